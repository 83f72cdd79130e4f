package becker.xtras.jotto;

/**
 * SampleHintConsistentWithGuesses illustrates how to use guesses as
 * Hint arguments.
 *
**/
public class SampleHintConsistentWithGuesses extends Hint
{
   private IGuessEvaluator evaluator;
   private Guess[] guesses;

   public SampleHintConsistentWithGuesses(IGuessEvaluator evaluator)
   {
      super("consistent with previous guesses", Hint.GUESSES);
      this.evaluator = evaluator;
   }

   public boolean isOK(Word w)
   {
      String s = w.getWord();

      // guesses must be set, via getHintWords or setArgument, before isOK is called; while null,
      // this loop throws NullPointerException.
      for(int i=0; i<this.guesses.length; i++) {
         Guess g = this.guesses[i];
         String gWord = g.getWord();

         // A word qualifies only if, as a target, it would have given every past guess exactly the
         // recorded score.
         MatchCount mc = this.evaluator.countMatches(s, gWord);
         if (mc.getExact() != g.getExact() ||
             mc.getPartial() != g.getPartial()) return false;
      }
      return true;
   }

   /**
    * Lets a caller supply the guesses directly instead of through getHintWords.
    */
   public void setArgument(Guess[] g)
   { this.guesses = g; }

   // This method is the heart of the hint code.
   public Word[] getHintWords(int max, IHintData iModel)
   {
      // get the guess history from the model.
      this.guesses = iModel.getGuessHistory();

      // Ask for that data.
      return iModel.getKnownWords().getWords(max, this);
   }
}
