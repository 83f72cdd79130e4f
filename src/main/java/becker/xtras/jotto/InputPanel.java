package becker.xtras.jotto;

import becker.util.IObserver;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * InputPanel is where the player types a guess, asks for the hint chosen in the HintPanel and
 * starts a new game at a chosen difficulty.  It shows the model's messages: a word it does not
 * know, and the end of the game.
 *
**/
final class InputPanel extends JPanel implements IObserver
{
   ///////// instance variables
   private JottoModel model;
   private HintPanel  hintPanel;
   private WordField  wordField     = new WordField();
   private JButton    guessButton   = new JButton("Guess");
   private JButton    hintButton    = new JButton("Hint");
   private JButton    newGameButton = new JButton("New Game");
   private JComboBox<String> levelBox = new JComboBox<String>(JottoModel.LEVELS);

   /**
    * Creates the panel for playing <i>model</i>, giving hints from <i>hintPanel</i>.
   **/
   public InputPanel(JottoModel model, HintPanel hintPanel)
   {
      this.model = model;
      this.hintPanel = hintPanel;

      ActionListener guess = new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            String word = InputPanel.this.wordField.getText();
            InputPanel.this.wordField.setText("");
            InputPanel.this.model.makeGuess(word);
         }
      };
      this.wordField.setColumns(6);
      this.wordField.addActionListener(guess);
      this.guessButton.addActionListener(guess);
      this.hintButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         { InputPanel.this.hintPanel.giveHint(); }
      });
      this.newGameButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         { InputPanel.this.model.setRandomTarget(InputPanel.this.levelBox.getSelectedIndex()); }
      });

      JPanel guessRow = new JPanel();
      guessRow.add(this.wordField);
      guessRow.add(this.guessButton);
      guessRow.add(this.hintButton);
      JPanel gameRow = new JPanel();
      // The model's first game, given no target, takes a word of level 1.
      this.levelBox.setSelectedIndex(1);
      gameRow.add(this.levelBox);
      gameRow.add(this.newGameButton);
      this.setLayout(new GridLayout(2, 1));
      this.add(guessRow);
      this.add(gameRow);

      this.model.addObserver(this);
   }

   // Guesses are taken only while a game is on.
   private void setPlaying(boolean playing)
   {
      this.wordField.setEnabled(playing);
      this.guessButton.setEnabled(playing);
   }

   /**
    * Shows the model's messages and the end of the game, which stops guessing until a new game.
   **/
   public void update(Object observed, Object arg)
   {
      if (JottoModel.NEW_GAME.equals(arg))
         this.setPlaying(true);
      else if (arg instanceof GameOver)
      {
         this.setPlaying(false);
         JOptionPane.showMessageDialog(this, ((GameOver)arg).getMessage(), "Game Over",
            JOptionPane.INFORMATION_MESSAGE);
      }
      else if (arg instanceof String)
         JOptionPane.showMessageDialog(this, arg, "Jotto", JOptionPane.WARNING_MESSAGE);
   }
}
