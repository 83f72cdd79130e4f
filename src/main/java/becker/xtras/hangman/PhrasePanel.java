package becker.xtras.hangman;

import becker.util.IView;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 *  Use this class to represent the current phrase being guessed.<p>
 *
 *  Note that this class is only one reasonable way to divide
 *  up the full solution. You may have some other classes with the same
 *  name or with different names, all working together, to complete
 *  the solution. Or your entire solution might be in a single class.
 */
final class PhrasePanel
extends JPanel
implements IView
{
    private IHangman game;    // the hangman puzzle that backs this panel 
    private JLabel phraseLabel = new JLabel(); // The display of the phrase
    
    /**
     *  Construct a new PhrasePanel to show the phrase created by the user and
     *  increasingly exposed by the user's guesses.
     */
    public PhrasePanel(IHangman game)
    {
        this.game = game;
        
        // Set up the label showing the guessed phrase.
        this.phraseLabel.setFont(new Font("Courier", Font.BOLD, 24));
        this.phraseLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.add(this.phraseLabel);
        
        // Registering and then calling updateView shows the phrase at once.
        this.game.addView(this);
        this.updateView();
    }
    
    /**
     *  Update the state of the GUI to reflect what is going on in the 
     *  underlying model.
     */
    public final void updateView()
    {
        // getGuessedPhrase keeps the full phrase length, with '_' for each unguessed letter.
        this.phraseLabel.setText(this.game.getGuessedPhrase());
    }
}
