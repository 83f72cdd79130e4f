package becker.xtras.jotto;

/**
 * A Guess has the word guessed and the number of exact and partial
 * matches found for the guess.
 *
**/
public class Guess extends MatchCount
{
   ///////// instance variables
   private String word;

   /**
    * Constructor specifies the guess and what was found by that guess.
    * @param word the guess
    * @param numExact the number of exact letter matches
    * @param numPartial the number of partial (but not exact) letter matches.
   **/
   public Guess(String word, int numExact, int numPartial)
   {
      // MatchCount's constructor rejects either count outside 0..NUM_LETTERS or a sum above
      // NUM_LETTERS, so an impossible score never becomes a Guess.
      super(numExact, numPartial);
      // The word is stored as given; null is not rejected here.
      this.word = word;
   }

   /**
    * Returns the word that was guessed.
   **/
   public String getWord()
   { return this.word; }
}
