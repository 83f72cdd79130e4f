package becker.xtras.jotto;

/**
 * A Word is one word known to the Jotto game, with its difficulty: an index into
 * {@link JottoModel#LEVELS}.
 *
**/
public class Word
{
   ///////// instance variables
   private String word;
   private int    difficulty;

   /**
    * Constructs a word.
    * @param word the word itself
    * @param difficulty its difficulty, an index into <CODE>JottoModel.LEVELS</CODE>
   **/
   public Word(String word, int difficulty)
   {
      this.word = word;
      this.difficulty = difficulty;
   }

   /**
    * Returns the word itself.
   **/
   public String getWord()
   { return this.word; }

   /**
    * Returns the word's difficulty, an index into <CODE>JottoModel.LEVELS</CODE>.
   **/
   public int getDifficulty()
   { return this.difficulty; }
}
