package becker.xtras.jotto;

/**
 * MatchCount counts the number of exact and partial matches found between two
 * Strings.  An exact match means that a letter matches in the same position in
 * the two Strings.  A partial match means that a letter in one String is found
 * in a different location in the other String.
 * <p>
 * MatchCount is used for storing the number of matches determined by an
 * IGuessEvaluator between two Strings.
 *
**/
public class MatchCount
{
   private int exact   = 0;
   private int partial = 0;

   /**
    * Constructor specifies the number of exact and partial matches found for a
    * particular set of characters.
    * @param numExact the number of exact letter matches
    * @param numPartial the number of partial (but not exact) letter matches.
   **/
   public MatchCount(int numExact, int numPartial)
   {
      // Counts must lie in 0..NUM_LETTERS, i.e. 0..5.
      if (numExact < 0 || numExact > JottoModel.NUM_LETTERS)
         throw new IllegalArgumentException("numExact = "+numExact+
             "; should be in range 0.."+JottoModel.NUM_LETTERS+".");
      if (numPartial < 0 || numPartial > JottoModel.NUM_LETTERS)
         throw new IllegalArgumentException("numPartial = "+numPartial
           +"; should be in range 0.."+JottoModel.NUM_LETTERS+".");
      // Each count may be in range while the sum is not. For example, 3 exact and 3 partial is
      // rejected, since 6 exceeds NUM_LETTERS (5).
      if (numExact+numPartial >  JottoModel.NUM_LETTERS)
         throw new IllegalArgumentException("numExact = "+numExact+
            " and numPartial = "+numPartial+" but sum should be in range 0.."+
            JottoModel.NUM_LETTERS+".");

      // Values are fixed here; there are no setters.
      this.exact   = numExact;
      this.partial = numPartial;
   }

   /**
    * Returns the number of exact matches.
   **/
   public int getExact()
   { return this.exact; }

   /**
    * Returns the number of partial matches.
   **/
   public int getPartial()
   { return this.partial; }
}
