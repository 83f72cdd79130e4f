/*
 * Runs one game of guessing a phrase letter by letter, keeping the upper-case phrase, which
 * letters were tried, the number of misses and whether the player gave up. newGame sets the phrase
 * and clears that state; processGuess records a letter and counts a miss when the phrase lacks it.
 * won, lost and getGuessedPhrase only read this state. Each method that changes state then updates
 * every view added with addView.
 */
package becker.xtras.hangman;

import becker.util.IView;
import becker.util.ViewList;

import java.util.Random;

/**
 *  A sample implementation of a Hangman game, following the rules in
 *  {@link IHangman}. Every change of state updates the views added with
 *  {@link #addView}.
 *
 *@see  HangmanGUI
 */
public class SampleHangman
implements IHangman
{
    // The phrases newGame() picks from.
    private static final String[] PHRASES = {
        "HELLO, WORLD!", "OBJECTS FIRST", "CLASSES AND OBJECTS",
        "THINK BEFORE YOU CODE", "PROGRAMMING IS FUN"
    };
    
    private Random random = new Random();
    private ViewList views = new ViewList();
    
    private String phrase;                      // the phrase being guessed, upper case
    private boolean[] guessed = new boolean[NUM_LETTERS];
    private int numWrong;
    private boolean forfeited;
    
    /**
     *  Construct a game on a phrase picked at random.
     */
    public SampleHangman()
    {
        this.newGame();
    }
    
    public void newGame(String phrase)
    {
        // An empty phrase leaves the current game untouched and tells no view.
        if (phrase.length() == 0)
        {
            return;
        }
        String p = phrase.toUpperCase();
        boolean hasLetter = false;
        for (int i = 0; i < p.length(); i++)
        {
            hasLetter = hasLetter || isLetter(p.charAt(i));
        }
        // A phrase with nothing to guess is swapped for one picked at random from PHRASES.
        if (!hasLetter)
        {
            this.newGame();
            return;
        }
        
        this.phrase = p;
        this.guessed = new boolean[NUM_LETTERS];
        this.numWrong = 0;
        this.forfeited = false;
        this.views.updateAllViews();
    }
    
    public void newGame()
    {
        this.newGame(PHRASES[this.random.nextInt(PHRASES.length)]);
    }
    
    public int numWrongGuesses()
    {
        return this.numWrong;
    }
    
    public boolean lost()
    {
        // Giving up loses at once, even with no wrong guesses.
        return this.forfeited || this.numWrong >= MAX_WRONG_GUESSES;
    }
    
    public boolean won()
    {
        if (this.lost())
        {
            return false;
        }
        for (int i = 0; i < this.phrase.length(); i++)
        {
            // Won only when no letter of the phrase is still hidden.
            if (this.hidden(this.phrase.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }
    
    public void processGuess(char guessLetter)
    {
        // A letter tried before, or any guess after the game ends, changes nothing, so a repeated
        // miss is not counted twice.
        if (this.wasGuessed(guessLetter) || this.won() || this.lost())
        {
            return;
        }
        // guessLetter - FIRST_LETTER must be from 0 to NUM_LETTERS - 1, or the array access
        // throws.
        this.guessed[guessLetter - FIRST_LETTER] = true;
        // The phrase is upper case, so only an upper-case guess can match it.
        if (this.phrase.indexOf(guessLetter) < 0)
        {
            this.numWrong++;
        }
        this.views.updateAllViews();
    }
    
    public boolean wasGuessed(char guessLetter)
    {
        return this.guessed[guessLetter - FIRST_LETTER];
    }
    
    public void forfeit()
    {
        this.forfeited = true;
        this.views.updateAllViews();
    }
    
    public String getGuessedPhrase()
    {
        StringBuilder s = new StringBuilder(this.phrase.length());
        for (int i = 0; i < this.phrase.length(); i++)
        {
            char c = this.phrase.charAt(i);
            // Unguessed letters show as '_'; other characters show as they are.
            s.append(this.hidden(c) ? '_' : c);
        }
        return s.toString();
    }
    
    public void addView(IView v)
    {
        this.views.addView(v);
    }
    
    // Is c a letter, 'A' through 'Z'?
    private static boolean isLetter(char c)
    {
        return c >= FIRST_LETTER && c <= LAST_LETTER;
    }
    
    // Is c a letter of the phrase not yet guessed?
    private boolean hidden(char c)
    {
        return isLetter(c) && !this.wasGuessed(c);
    }
}
