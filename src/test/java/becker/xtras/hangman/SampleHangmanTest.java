/*
 * Plays SampleHangman through HangmanGUI's letter buttons and also directly through its methods.
 * The GUI test checks that the shown phrase masks letters with underscores but keeps punctuation,
 * that used letter buttons are disabled, and that Forfeit and New Game swap their enabled state as
 * games end and start. The other tests cover repeated guesses, guesses made after a game ends, a
 * loss at the wrong-guess limit, and the empty, blank and letterless phrases that newGame treats
 * specially.
 */
package becker.xtras.hangman;

import static org.junit.Assert.*;

import becker.gui.Components;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.Test;

public class SampleHangmanTest
{
    /**
     * Clicks, in order, the button whose label is each character, so the characters must match the
     * buttons' capital-letter labels.
     */
    private static void click(HangmanGUI gui, String letters)
    {
        for (char c : letters.toCharArray())
        {
            Components.button(gui, "" + c).doClick();
        }
    }
    
    @Test
    public void demoPlaysThroughTheGUI()
    {
        // As DemoHangman builds it.
        SampleHangman game = new SampleHangman();
        HangmanGUI gui = new HangmanGUI(game);
        try
        {
            JLabel phrase = Components.all(gui, JLabel.class).get(0);
            AbstractButton forfeit = Components.button(gui, "Forfeit");
            AbstractButton newGame = Components.button(gui, "New Game");
            assertTrue(phrase.getText().contains("_"));
            assertTrue(forfeit.isEnabled() && !newGame.isEnabled());
            
            // A known phrase replaces the random one so the mask can be checked exactly: the
            // letters become underscores, while the comma, space and "!" stay as they are.
            game.newGame("Go, go!");
            assertEquals("__, __!", phrase.getText());
            click(gui, "G");
            assertEquals("G_, G_!", phrase.getText());
            assertFalse(Components.button(gui, "G").isEnabled());
            // None of A through E is in "GO, GO!", so these make five wrong guesses, one short of
            // the limit.
            click(gui, "ABCDE");
            assertEquals(5, game.numWrongGuesses());
            assertFalse(game.lost());
            click(gui, "F");                    // the sixth wrong letter: "Sorry, Game Over"
            assertTrue(game.lost() && !game.won());
            assertTrue(!forfeit.isEnabled() && newGame.isEnabled());
            
            // New Game starts a fresh random phrase and enables every letter button again.
            newGame.doClick();
            assertTrue(phrase.getText().contains("_"));
            assertTrue(Components.button(gui, "G").isEnabled());
            assertTrue(forfeit.isEnabled() && !newGame.isEnabled());
            // The phrase is given in lower case but shown in upper case once its letters are
            // guessed.
            game.newGame("go");
            click(gui, "OG");                   // "Congratulations!"
            assertEquals("GO", phrase.getText());
            assertTrue(game.won() && newGame.isEnabled());
            
            newGame.doClick();
            // Forfeiting counts as a loss and enables New Game again.
            forfeit.doClick();
            assertTrue(game.lost() && newGame.isEnabled());
        }
        finally
        {
            gui.dispose();
        }
    }
    
    @Test
    public void illegalGuessesAreIgnored()
    {
        SampleHangman game = new SampleHangman();
        game.newGame("ab");
        // Z is not in "ab", so it is a wrong guess.
        game.processGuess('Z');
        game.processGuess('Z');                 // a repeat counts once
        assertEquals(1, game.numWrongGuesses());
        // A correct letter guessed twice reveals the letter and adds no wrong guess.
        game.processGuess('A');
        game.processGuess('A');
        assertEquals("A_", game.getGuessedPhrase());
        assertEquals(1, game.numWrongGuesses());
        
        game.processGuess('B');                 // won: later guesses are ignored
        game.processGuess('Y');
        assertTrue(game.won());
        // The guess of Y after the win is not recorded at all.
        assertFalse(game.wasGuessed('Y'));
        assertEquals(1, game.numWrongGuesses());
        
        game.newGame("ab");
        game.forfeit();
        // After a forfeit the phrase stays masked and the guess of A is ignored.
        game.processGuess('A');
        assertTrue(game.lost() && !game.won());
        assertEquals("__", game.getGuessedPhrase());
        
        game.newGame("ab");
        // C through H are six letters, none of them in "AB", so the loop alone reaches the
        // wrong-guess limit.
        for (char c = 'C'; c <= 'H'; c++)
        {
            game.processGuess(c);
        }
        game.processGuess('A');                 // lost at six wrong guesses
        assertTrue(game.lost());
        assertEquals(IHangman.MAX_WRONG_GUESSES, game.numWrongGuesses());
        assertEquals("__", game.getGuessedPhrase());
    }
    
    @Test
    public void blankAndEmptyPhrases()
    {
        SampleHangman game = new SampleHangman();
        game.newGame("hi");
        game.processGuess('H');
        game.newGame("");                       // does nothing
        assertEquals("H_", game.getGuessedPhrase());
        
        game.newGame(" ");                      // as newGame(): a random phrase
        String p = game.getGuessedPhrase();
        assertTrue(p.length() > 1 && p.contains("_"));
        assertFalse(game.wasGuessed('H'));
        // A phrase with no letters would show no underscores, so this assertion shows the phrase
        // is not used as given.
        game.newGame("1, 2!");
        assertTrue(game.getGuessedPhrase().contains("_"));
    }
}
