package becker.xtras.jotto;

/**
 * SampleHintContainsLetter hints at words that contain a specific letter.
 *
**/
public final class SampleHintContainsLetter extends LetterHint
{
   /**
    * Constructs a new hint.
   **/
   public SampleHintContainsLetter()
   { super("containing the letter"); }

   /**
    * Determines if the letter <i>this.letter</i> is contained in the word.
   **/
   public final boolean isOK(Word w)
   {
      String s = w.getWord();
      // indexOf is case-sensitive, so the letter and the word must use the same case.
      if (s.indexOf(this.letter) >= 0)
         return true;   // it does contain the letter
      return false;
   }
}
