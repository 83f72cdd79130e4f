package becker.xtras.jotto;

import becker.util.Test;

import java.io.StringReader;
import java.util.Scanner;

/**
 * SampleHintWithoutLetter hints at words that do not contain a specific letter.
 *
**/
public final class SampleHintWithoutLetter extends LetterHint
{
   public SampleHintWithoutLetter()
   { super("without the letter"); }

   public final boolean isOK(Word w)
   {
      String s = w.getWord();
      if (s.indexOf(this.letter) < 0)
         return true;   // does not contain the letter
      return false;
   }

   ///////////////////////////// testing //////////////////////////

   /**
    * main(String[] args) is used to test SampleHintWithoutLetter.
   **/
   public static void main(String[] args)
   {
      System.out.println("\n    Testing SampleHintWithoutLetter");

      // Simulate a hint model
      Hint h = new SampleHintWithoutLetter();
      // The stub supplies only the letter 'A' and a word list. Letters and guess history are null,
      // since this hint does not read them.
      final IHintData mock = new IHintData() {
         public char   getLetter()
         { return 'A'; }
         public char[] getLetters()
         { return null; }
         public Guess[] getGuessHistory()
         { return null; }
         public IWordList getKnownWords()
         {
            // Every call builds a new word list from these three lines.
            return new SampleWordList(new Scanner(
               new StringReader("ABACK 0\nQUACK 2\nNYMPH 2\n")));
         }
      };

      // Test that hint
      Word[] w = h.getHintWords(3, mock);
      // Of ABACK, QUACK and NYMPH, only NYMPH lacks 'A'. The result holds one word even though up
      // to 3 were requested.
      Test.ckEquals("hint length", 1, w.length);
      Test.ckEquals("hint", "NYMPH", w[0].getWord());
   }

}
