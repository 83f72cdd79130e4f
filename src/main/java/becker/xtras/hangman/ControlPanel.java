package becker.xtras.hangman;

import becker.util.IView;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 *  The panel containing the buttons to start a new game or forfeit
 *  the current game.<p>
 *
 *  Note that this class is only one reasonable way to divide
 *  up the full solution. You may have some other classes with the same
 *  name or with different names, all working together, to complete
 *  the solution. Or your entire solution might be in a single class.
 */
final class ControlPanel
extends JPanel
implements IView
{
    private IHangman game;    // the hangman puzzle that backs this panel

    private JButton forfeitButton = new JButton("Forfeit");
    private JButton newGameButton = new JButton("New Game");
    
    /**
     *  Construct a new ControlPanel for game.
     */
    public ControlPanel(IHangman game)
    {
        this.game = game;
        
        this.setLayout(new GridLayout(2,1));
        this.add(this.forfeitButton);
        this.add(this.newGameButton);

        this.forfeitButton.addActionListener(new ForfeitListener());
        this.newGameButton.addActionListener(new NewGameListener());
        
        // Registering before updateView makes the buttons correct from the start.
        this.game.addView(this);
        this.updateView();
    }
    
    /**
     *  Redisplay the buttons to keep them in synch with the underlying model.
     */
    public final void updateView()
    {
        // The two buttons are always opposite. Forfeit is enabled only during play, and New Game
        // only after a win or a loss.
        this.forfeitButton.setEnabled(!this.game.won() && !this.game.lost()); 
        this.newGameButton.setEnabled(this.game.won() || this.game.lost()); 
    }
    
    // This listener tells the model when the forfeit button has been pushed.
    private final class ForfeitListener
    implements ActionListener
    {
        public final void actionPerformed(ActionEvent evt)
        {
            // The buttons are not touched here. The game notifies its views, and updateView resets
            // them.
            game.forfeit();
        }
    }
    
    // This listener tells the model when the new game button has been pushed.
    private final class NewGameListener
    implements ActionListener
    {
        public final void actionPerformed(ActionEvent evt)
        {
            game.newGame();
        }
    }
}
