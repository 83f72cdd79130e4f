package becker.xtras.hangman;

import becker.util.IView;

/**
 *  An interface to a Hangman game. Use a class that implements this
 *  interface to represent a game.<p>
 *
 *  Users may make up to 6 incorrect guesses before losing the game.<p>
 *
 *  Note that this interface is not complete. There may be other ways that
 *  can be used to talk to this object (e.g., other get/set methods or
 *  functions). However, they cannot be used for testing.
 */
public interface IHangman 
{
    /**
     *  The first letter of the English alphabet.
     */
    public static final char FIRST_LETTER = 'A';

    /**
     *  The last letter of the English alphabet.
     */
    public static final char LAST_LETTER = 'Z';

    /**
     *  The number of letters in the English alphabet. (This number assumes
     *  FIRST_LETTER is listed first.) 
     */
    public static final int NUM_LETTERS = LAST_LETTER-FIRST_LETTER+1;
    
    /**
     *  The number of letters the user can guess incorrectly before losing 
     *  the game.
     */
    public static final int MAX_WRONG_GUESSES = 6;
    
    /**
     *  Begin a new Game of Hangman using phrase as the input to pick a
     *  word from.<p>
     *
     *  newGame(" ") should behave the same as {@link #newGame()}.
     *
     *@param  phrase  A phrase containing one or more words, spaces optional.
     *   If phrase is an empty string, this method does nothing.
     */
    public void newGame(String phrase);
    
    /**
     *  Begin a new game with a random phrase.
     */
    public void newGame();
    
    /**
     *  Find how many wrong guesses have been made thus far.<p>
     *
     *  See the class description for restrictions on the return value.
     *
     *@return   Number of incorrect guesses thus far.
     */
    public int numWrongGuesses();
    
    /**
     *@return   true if the user has guessed 6 wrong guesses. See the class 
     *  description for restrictions on the return value.
     */
    public boolean lost();
    
    /**
     *@return   true if the user has guessed all the letters before exceeding 
     *  6 incorrect guesses. See the class description for restrictions on the 
     *  return value.
     */
    public boolean won();
    
    /**
     *  Process a guess that the user makes, if it is legal.<p>
     *
     *  A guess is only legal if it has not already been guessed and there
     *  have been fewer than 6 incorrect guesses.<p>
     *
     *  guessLetter will be a capital letter between 'A' and 'Z'. If it is not,
     *  then the requirements of this method are undefined.
     *
     *@param  guessLetter  A letter, 'A' through 'Z' to guess.
     */
    public void processGuess(char guessLetter);
    
    /**
     *  Has a letter already been guessed? If the user hasn't pressed the 
     *  button, it hasn't been guessed. Otherwise, it has.<p>
     *
     *  guessLetter will be a capital letter between 'A' and 'Z'. If it is not,
     *  then the requirements of this method are undefined.
     *
     *@param  guessLetter  A letter, 'A' through 'Z'.
     *@return              true if guessLetter has been guessed; false otherwise.
     */
    public boolean wasGuessed(char guessLetter);
    
    /**
     *  Immediately end the game as a loss for the user. Future calls to 
     *  newGame() for this object will begin a new game.
     */
    public void forfeit();
    
    /**
     *  Get the phrase being guessed.<p>
     *
     *  The returned string will be of the same length as the phrase in 
     *  the constructor. All letters that have not been guessed will be
     *  represented by '_' characters. Spaces and other punctuation must be
     *  part of phrase; they cannot be guessed.<p>
     *
     *  Note that a common error for implementing this class is to make the
     *  string empty if no letters have been guessed. The string should always
     *  be phrase.length() characters long.
     *
     *@return   The phrase with correct guesses filled in. The length of this
     *          string will always equal the length of phrase.
     */
    public String getGuessedPhrase();
    
    /**
     *  Add a view to the object. This view will be notified whenever
     *  the state of the game changes.<P>
     *
     *  You don't need to implement this method to satisfy the requirements
     *  for testing. However, if you wish to use this interface in a 
     *  program with a graphical interface, you will have to implement it.
     *
     *@param  v  A view of this object.
     */
    public void addView(IView v);
}
