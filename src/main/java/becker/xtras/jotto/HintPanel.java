package becker.xtras.jotto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * HintPanel lets the player choose one of the model's hints and its argument, and gives the
 * hint's words in a message.  It is also the IHintData the hints read: the letter chosen here
 * (or last clicked on the letter board), the letters of the board's PRESENT column, the guess
 * history and the known words.
 *
**/
final class HintPanel extends JPanel implements IHintData
{
   /** The most words a hint shows. **/
   private final static int NUM_WORDS = 10;

   ///////// instance variables
   private JottoModel model;
   private Hint[]     hints;
   private JComboBox<String>    hintBox   = new JComboBox<String>();
   private JComboBox<Character> letterBox = new JComboBox<Character>();

   /**
    * Creates the panel for the hints of <i>model</i>.
   **/
   public HintPanel(JottoModel model)
   {
      this.model = model;
      this.hints = model.getHints();
      for (Hint h : this.hints)
         this.hintBox.addItem(h.getDescription());
      for (char ch = 'A'; ch <= 'Z'; ch++)
         this.letterBox.addItem(ch);

      // The letter box is only for hints taking a LETTER.
      this.hintBox.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         { HintPanel.this.letterBox.setEnabled(
            HintPanel.this.selectedArgumentType() == Hint.LETTER); }
      });
      this.letterBox.setEnabled(this.selectedArgumentType() == Hint.LETTER);

      this.add(new JLabel("Words"));
      this.add(this.hintBox);
      this.add(this.letterBox);
      this.setBorder(BorderFactory.createTitledBorder("Hint"));
   }

   // The argument type of the hint chosen, or -1 when there are no hints.
   private int selectedArgumentType()
   {
      int i = this.hintBox.getSelectedIndex();
      if (i < 0)
         return -1;
      return this.hints[i].getArgumentType();
   }

   /**
    * Makes <i>ch</i> the letter given to hints taking a LETTER.
   **/
   void setLetter(char ch)
   { this.letterBox.setSelectedItem(ch); }

   /**
    * Shows, in a message, up to NUM_WORDS words found by the hint chosen.
   **/
   void giveHint()
   {
      int i = this.hintBox.getSelectedIndex();
      if (i < 0)
         return;
      Hint h = this.hints[i];
      String text = "Words "+h.getDescription();
      if (h.getArgumentType() == Hint.LETTER)
         text += " "+this.getLetter();
      else if (h.getArgumentType() == Hint.LETTERS)
         text += " "+new String(this.getLetters());
      text += ":";

      Word[] words = h.getHintWords(NUM_WORDS, this);
      if (words.length == 0)
         text += "\nnone found";
      for (int j = 0; j < words.length; j++)
         text += (j % 5 == 0 ? "\n" : " ")+words[j].getWord();
      JOptionPane.showMessageDialog(this, text, "Hint", JOptionPane.INFORMATION_MESSAGE);
   }

   /** Returns the letter chosen. **/
   public char getLetter()
   { return (Character)this.letterBox.getSelectedItem(); }

   /** Returns the letters in the letter board's PRESENT column. **/
   public char[] getLetters()
   { return this.model.getLetters(LetterBoard.PRESENT); }

   /** Returns the guess history. **/
   public Guess[] getGuessHistory()
   { return this.model.getGuesses(); }

   /** Returns the known words. **/
   public IWordList getKnownWords()
   { return this.model.getWordList(); }
}
