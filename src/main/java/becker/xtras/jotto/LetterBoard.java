package becker.xtras.jotto;

/**
 * The LetterBoard is where the player sorts the 26 letters into columns while playing:
 * letters not known yet, letters absent from the target and letters present in it.  It also
 * remembers which letters have been used in guesses.
 *
**/
public class LetterBoard
{
   /** The column of letters not known yet; every letter starts there. **/
   public final static int UNKNOWN = 0;
   /** The column of letters absent from the target. **/
   public final static int ABSENT  = 1;
   /** The column of letters present in the target. **/
   public final static int PRESENT = 2;
   /** The number of columns. **/
   public final static int NUM_COLUMNS = 3;

   ///////// instance variables
   private int[]     column  = new int[26];       // the column of each letter, 'A' first
   private boolean[] guessed = new boolean[26];   // used in a guess?

   /**
    * Returns the letters in column <i>col</i>, in alphabetical order.
   **/
   public char[] getLetters(int col)
   {
      StringBuilder s = new StringBuilder();
      for (int i = 0; i < 26; i++)
         if (this.column[i] == col)
            s.append((char)('A'+i));
      return s.toString().toCharArray();
   }

   /**
    * Records that the letters of <i>guess</i> have been used in a guess.
   **/
   public void addGuess(String guess)
   {
      for (int i = 0; i < guess.length(); i++)
         this.guessed[guess.charAt(i)-'A'] = true;
   }

   /**
    * Returns true if <i>ch</i> has been used in a guess.
   **/
   public boolean wasGuessed(char ch)
   { return this.guessed[ch-'A']; }

   /**
    * Moves every letter of <i>word</i> to the ABSENT column.
   **/
   public void markAbsent(String word)
   {
      for (int i = 0; i < word.length(); i++)
         this.markLetter(word.charAt(i), ABSENT);
   }

   /**
    * Moves every letter of <i>word</i> to the PRESENT column.
   **/
   public void markPresent(String word)
   {
      for (int i = 0; i < word.length(); i++)
         this.markLetter(word.charAt(i), PRESENT);
   }

   /**
    * Moves the letter <i>ch</i> to column <i>col</i>.
   **/
   public void markLetter(char ch, int col)
   { this.column[ch-'A'] = col; }
}
