package becker.xtras.jotto;

/**
 * SampleHintWithSomeLetters selects words from the known words that
 * contain at least a given number of the letters provided by the hint data.
 *
**/
public class SampleHintWithSomeLetters extends Hint
{
   private char[] letters;
   private int minimumCount;

   public SampleHintWithSomeLetters(int minimum)
   {
      super("containing "+minimum+" of the letters", Hint.LETTERS);
      this.minimumCount = minimum;
   }

   public boolean isOK(Word w)
   {
      String s = w.getWord();
      int count = 0;
      // Each entry of letters counts separately, so a letter repeated in the array counts twice
      // when present.
      for(int i=0; i<letters.length; i++)
         if (s.indexOf(letters[i]) >= 0) ++count;
      // A minimum of 0 or less accepts every word.
      if (count >= this.minimumCount)
         return true;
      return false;
   }

   public Word[] getHintWords(int max, IHintData iModel)
   {
      this.letters = iModel.getLetters();
      return iModel.getKnownWords().getWords(max, this);
   }
}
