/*
 * Checks the jotto word list read from a three-word text, the LetterBoard's marking of letters,
 * and WordDocument's filtering of typed text. The list has one word at each of difficulty levels
 * 0, 1 and 2.
 */
package becker.xtras.jotto;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;

/** The word list, the letter board and WordDocument. */
public class JottoRulesTest
{
   /**
    * Each line is a word followed by its difficulty level.
    */
   private SampleWordList list = new SampleWordList(new Scanner("ABACK 0\nQUACK 1\nNYMPH 2\n"));

   @Test
   public void wordListReadsAndChoosesByLevel()
   {
      assertEquals(3, this.list.numWords());
      assertTrue(this.list.contains("QUACK"));
      assertFalse(this.list.contains("QUICK"));
      Set<String> any = new HashSet<String>();
      // Choice is random, so the checks repeat 100 times. Level 3 must turn up all three words
      // over those tries.
      for (int i = 0; i < 100; i++)
      {
         for (int lvl = 0; lvl < 3; lvl++)
            assertEquals(lvl, this.list.randomWord(lvl).getDifficulty());
         any.add(this.list.randomWord(3).getWord());
      }
      assertEquals(3, any.size());
   }

   @Test
   public void getWordsKeepsToTheLimit()
   {
      Word[] two = this.list.getWords(2, w -> true);
      assertEquals(2, two.length);
      assertNotEquals(two[0].getWord(), two[1].getWord());
      // Asking for five words from a three-word list gives all three and no more.
      assertEquals(3, this.list.getWords(5, w -> true).length);
      // ABACK and QUACK contain an A, but NYMPH does not.
      assertEquals(2, this.list.getWords(w -> w.getWord().indexOf('A') >= 0).length);
      assertNull(this.list.getWord(w -> false));
   }

   @Test
   public void boardMarksLetters()
   {
      LetterBoard b = new LetterBoard();
      b.markAbsent("QUAKE");
      b.markPresent("ZEBRA");
      // QUAKE is marked absent first, then ZEBRA marks A and E present again. This leaves K, Q and
      // U absent, returned sorted.
      assertEquals("KQU", new String(b.getLetters(LetterBoard.ABSENT)));
      assertEquals("ABERZ", new String(b.getLetters(LetterBoard.PRESENT)));
      b.markLetter('Z', LetterBoard.UNKNOWN);
      assertEquals("ABER", new String(b.getLetters(LetterBoard.PRESENT)));
      // Z is back to unknown, so 26 letters minus KQU and ABER leaves 19.
      assertEquals(19, b.getLetters(LetterBoard.UNKNOWN).length);
      b.addGuess("ZEBRA");
      assertTrue(b.wasGuessed('Z'));
      assertFalse(b.wasGuessed('Q'));
   }

   @Test
   public void wordDocumentTakesFiveLettersUpperCased() throws Exception
   {
      assertEquals("", new WordField().getText());
      WordDocument d = new WordDocument();
      // The digit and the space are dropped and the letters are made upper case, giving "ABC".
      d.insertString(0, "ab1 c", null);
      assertEquals("ABC", d.getText(0, d.getLength()));
      d.insertString(3, "d\u00e9fgh", null);
      // The accented letter is dropped. D and F fill the text to five letters, so G and H are
      // refused.
      assertEquals("ABCDF", d.getText(0, d.getLength()));
   }
}
