package becker.xtras.jotto;

/**
 * IGuessEvaluator abstracts the decisions of how Jotto guesses are
 * evaluated.
 *
**/

public interface IGuessEvaluator
{
   /** Returns how many exact and partial matches the guess has with the
    * target word. **/
   MatchCount countMatches(String guess, String targetWord);
}
