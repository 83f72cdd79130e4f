package becker.xtras.jotto;

/**
 * SampleHintWithAllLetters selects words from the known words that
 * contain all of the letters provided by the hint data.
 *
**/
public class SampleHintWithAllLetters extends Hint
{
   private char[] letters;

   public SampleHintWithAllLetters()
   { super("containing all the letters", Hint.LETTERS); }

   public boolean isOK(Word w)
   {
      String s = w.getWord();
      // letters comes from getHintWords. An empty array accepts every word.
      for(int i=0; i<letters.length; i++)
         if (s.indexOf(letters[i]) < 0) return false;
      return true;
   }

   public Word[] getHintWords(int max, IHintData iModel)
   {
      // The letters must be stored before getWords, because isOK reads them.
      this.letters = iModel.getLetters();
      return iModel.getKnownWords().getWords(max, this);
   }
}
