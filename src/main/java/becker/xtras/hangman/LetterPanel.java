package becker.xtras.hangman;

import becker.util.IView;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 *  The panel containing the 26 buttons representing the letters the user
 *  can guess.<p>
 *
 *  Note that this class is only one reasonable way to divide
 *  up the full solution. You may have some other classes with the same
 *  name or with different names, all working together, to complete
 *  the solution. Or your entire solution might be in a single class.
 */
final class LetterPanel
extends JPanel
implements IView
{
    /**
     * Package access lets LetterListener reach the game through this panel.
     */
    IHangman game;    // the hangman puzzle that backs this panel
    private LetterButton[] letterButtons = new LetterButton[IHangman.NUM_LETTERS];
    
    /**
     *  Construct a new LetterPanel with one button for each letter the user
     *  can guess.
     */
    public LetterPanel(IHangman game)
    {
        this.game = game;
        
        // Create the letter buttons
        int i = 0;
        char c = IHangman.FIRST_LETTER;
        while (c <= IHangman.LAST_LETTER)
        {
            LetterButton lb = new LetterButton(c);
            this.letterButtons[i] = lb;
            i++;
            c++;
        }
        
        this.layoutButtons();
        this.attachListeners();
        
        this.game.addView(this);
        this.updateView();
    }    
    
    /**
     *  Redisplay the buttons to keep them in synch with the underlying model.
     */
    public final void updateView()
    {
        // Every button is recomputed from the model each time. After newGame, letters no longer
        // guessed are enabled again.
        for (int i=0; i<IHangman.NUM_LETTERS; i++) 
        {
            char c = letterButtons[i].getLetter();
            boolean guessed = this.game.wasGuessed(c);
            this.letterButtons[i].setEnabled(!guessed); 
        }
    }
    
    /**
     *  Lay out the 26 buttons.
     */
    private void layoutButtons()
    {
        // 13 rows by 2 columns gives 26 cells, which equals NUM_LETTERS. Changing the letter range
        // needs a matching grid.
        this.setLayout(new GridLayout(13,2));
        for (int i=0; i<this.letterButtons.length; i++)
        {
            this.add(this.letterButtons[i]);
        }
    }
    
    /**
     *  Attach listeners to the 26 buttons to "do the right thing" when one
     *  is pushed.
     */
    private void attachListeners()
    {
        // One listener is shared by every button. It tells letters apart by the event source.
        ActionListener listener = new LetterListener(this);
        for (int i=0; i<this.letterButtons.length; i++) 
        {
			LetterButton lb = this.letterButtons[i];
            lb.addActionListener(listener);
        }
    }
}
