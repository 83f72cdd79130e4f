package becker.xtras.jotto;

import becker.util.Test;

/**
 * Hint provide the foundation for the Jotto hints, which provide answers to
 * questions about what words might be the target of the game.  For example,
 * a hint might be "A 5 letter word without a 'Z'" or "A 5 letter word without
 * a 'Q'".  <p>
 * Hints contain descriptions of themselves, hints can be tested for whether one
 * word is OK for that hint, and hints can find random words for themselves.
 *
**/

public abstract class Hint implements IWordPredicate
{
   /** The argument type must be one of LETTER, LETTERS, GUESSES,
     * NONE, DIFFICULTY */
   public final static int LETTER=0;
   /** @see #LETTER **/
   public final static int LETTERS=1;
   /** @see #LETTER **/
   public final static int GUESSES=2;
   /** @see #LETTER **/
   public final static int NONE=3;
   /** @see #LETTER **/
   public final static int DIFFICULTY=4;

   /**
    * Both fields are set once in the constructor and never change, so a hint's description and
    * argument type are fixed for its lifetime.
    */
   private final String description;
   private final int argumentType;

   /**
    * Creates a hint with the provided description and argument type (from among
    * {LETTER, LETTERS, GUESSES, DIFFICULTY, NONE}).
    * @param description the hint's description, as might appear
    *                        in a <CODE>JOptionPane.showMessageDialog</CODE> message.
    * @param argType the argument type must be one of {LETTER, LETTERS, GUESSES, DIFFICULTY, NONE}.
   **/
   public Hint(String description, int argType)
   {
      // The check relies on the five constants being the consecutive values LETTER to
      // DIFFICULTY, so a new argument type must also widen this bound.
      if (argType < LETTER  ||  argType > DIFFICULTY)
         throw new IllegalArgumentException("argType must be one of "
            +"{LETTER, LETTERS, GUESSES, DIFFICULTY, NONE}.");
      this.description = description;
      this.argumentType = argType;
   }

   /**
    * The description of this Hint, used in a <CODE>JOptionPane.showMessageDialog</CODE>
    * message.
   **/
   public final String getDescription()
   { return this.description; }

   /**
    * Returns the Hint's argument type description, as one of
    * {LETTER, LETTERS, GUESSES, DIFFICULTY, NONE}.
   **/
   public final int getArgumentType()
   { return this.argumentType; }

   /**
    * Determines if the provided word is OK under this Hint.
   **/
   public abstract boolean isOK(Word w);

   /**
    * The heart of the hint code.  Up to <i>count</i> random words
    * that satisfy the hint are returned as an array.
    * The IHintData parameter structures and restricts how  Hint
    * classes communicate with the rest of the game.
   **/
   public abstract Word[] getHintWords(int count, IHintData iModel);


   /**
    * Extends Hint to create a Hint that is always true.  This class
    * is used for testing Hint.
   **/
   private static final class AnyHint extends Hint
   {
       AnyHint(String desc, int argType)
       { super(desc, argType); }

       /**
        * Accepts every word, so tests using AnyHint never depend on word content.
        */
       public final boolean isOK(Word word)
       { return true; }

       /**
        * AnyHint returns null here rather than an array, so it suits only the constructor and
        * getter tests below.
        */
       public final Word[] getHintWords(int count, IHintData iModel)
       { return null; }

   }

   /**
    * Tests the Hint class constructor and descriptions.
   **/
   public static void main(String[] args)
   {
      System.out.println("\n    Testing Hint");

      // Tests argType range
      Test.ckIsBetween("argType range", Hint.LETTER, Hint.DIFFICULTY, Hint.DIFFICULTY);
      Test.ckIsBetween("argType range", Hint.LETTER, Hint.GUESSES, Hint.DIFFICULTY);
      Test.ckIsBetween("argType range", Hint.LETTER, Hint.LETTER, Hint.DIFFICULTY);
      Test.ckIsBetween("argType range", Hint.LETTER, Hint.LETTERS, Hint.DIFFICULTY);
      Test.ckIsBetween("argType range", Hint.LETTER, Hint.NONE, Hint.DIFFICULTY);

      // Any valid argument type would do here, since AnyHint ignores it.
      Hint h = new AnyHint("test", Hint.LETTER);

      // Simple test
      Test.ckEquals("arg type", Hint.LETTER, h.getArgumentType());
      Test.ckEquals("descr", "test", h.getDescription());

      // Illegal argument Test
      try
      {
         // DIFFICULTY+1 is 5, one past the top of the valid range.
         new AnyHint("test2", Hint.DIFFICULTY+1);
         Test.fail("Illegal argument exception not thrown -- 1");
      }
      catch(IllegalArgumentException ex)
      { Test.pass("illegal argument -- 1"); }

      // Illegal argument Test
      try
      {
         // LETTER-1 is -1, one below the bottom of the valid range.
         new AnyHint("test2", Hint.LETTER-1);
         Test.fail("Illegal argument exception not thrown -- 2");
      }
      catch(IllegalArgumentException ex)
      { Test.pass("illegal argument -- 2"); }

   }

}
