package becker.xtras.hangman;

import java.awt.BorderLayout;
import java.security.AccessControlException;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *  Use this class to display the Hangman game to the user. 
 */
public class HangmanGUI
extends JFrame
{
    private PhrasePanel phrasePanel;
    private GallowsView gallows;
    private LetterPanel letterPanel;
    private ControlPanel controlPanel;    
    
    /**
     *  Set up a HangmanGUI with an underlying game object.
     *
     *@param  game  The game to display.
     */
    public HangmanGUI(IHangman game)
    {
        // Starting the game before building the panels means their first updateView reads a game
        // in progress.
        game.newGame();
        
        this.phrasePanel = new PhrasePanel(game);
        this.gallows = new GallowsView(game);
        this.letterPanel = new LetterPanel(game);
        this.controlPanel = new ControlPanel(game);
        
        JPanel basePane = new JPanel();
        basePane.setLayout(new BorderLayout());
        
        // Put the phrase panel at the bottom
        basePane.add(this.phrasePanel, BorderLayout.SOUTH);
        
        // Put the gallows view in the big area
        basePane.add(this.gallows, BorderLayout.CENTER);
        
        // Build a side area for the letter panel and command buttons
        JPanel controlStack = new JPanel();
        // The letters are stacked above the Forfeit and New Game buttons.
        controlStack.setLayout(new BoxLayout(controlStack, BoxLayout.Y_AXIS));
        controlStack.add(this.letterPanel);
        controlStack.add(this.controlPanel);
        basePane.add(controlStack, BorderLayout.EAST);
        
        this.setContentPane(basePane);
        this.setSize(500,500);
        // Under a security manager that forbids exiting the VM, this throws
        // AccessControlException, and the frame is disposed instead.
        try
        {
            this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        }
        catch (AccessControlException e)
        {
            this.dispose();
        }
        this.setVisible(true);
    }
}
