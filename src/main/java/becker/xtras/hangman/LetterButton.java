/*
 * A button labelled with a single letter, which it keeps so a shared listener can read it back
 * from the event source.
 */
package becker.xtras.hangman;

import javax.swing.JButton;

final class LetterButton
extends JButton
{
    private char letter;
    
    /**
     * Construct a LetterButton.
     */
    public LetterButton(char letter)
    {
        super("" + letter);
        this.letter = letter;
    }
    
    /**
     * @return letter
     */
    public final char getLetter()
    {
        return this.letter;
    }
}
