package becker.xtras.jotto;

/**
 * IHintData specifies how Hints access the model of the Jotto
 * game in order to provide hints.
 *
**/

public interface IHintData
{
   /** Return the letter used as a hint argument. **/
   char getLetter();
   /** Return the letters used as a hint argument. **/
   char[] getLetters();
   /** Return the guess history. **/
   Guess[] getGuessHistory();
   /** Return the list of known words. **/
   IWordList getKnownWords();
}
