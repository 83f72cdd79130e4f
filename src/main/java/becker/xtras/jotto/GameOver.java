package becker.xtras.jotto;

/**
 * A GameOver is sent to JottoModel's observers when a game ends: the target was found, or the
 * guesses ran out.
 *
**/
public class GameOver
{
   ///////// instance variables
   private int    reason;
   private String target;

   /**
    * Constructs the notice of a game's end.
    * @param reason 0 when the target was found, 2 when the guesses ran out
    * @param target the word sought
   **/
   public GameOver(int reason, String target)
   {
      this.reason = reason;
      this.target = target;
   }

   /**
    * Returns the message that announces the end of the game.
   **/
   public String getMessage()
   {
      if (this.reason == 0)
         return "You found the word "+this.target+".";
      return "No guesses left. The word was "+this.target+".";
   }
}
