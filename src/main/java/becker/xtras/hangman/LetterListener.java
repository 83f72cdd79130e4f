package becker.xtras.hangman;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  The listener the letter buttons use to tell the model when one of
 *  them has been pushed.
 */
final class LetterListener
implements ActionListener
{
    private LetterPanel lp;
    
    /**
     * Construct a LetterListener.
     */
    LetterListener(LetterPanel lp)
    {
        this.lp = lp;
    }
    
    public final void actionPerformed(ActionEvent evt)
    {
        // Only LetterButtons get this listener. Attached to any other source, the cast throws
        // ClassCastException.
        LetterButton b = (LetterButton)evt.getSource();
        lp.game.processGuess(b.getLetter());
    }
}
