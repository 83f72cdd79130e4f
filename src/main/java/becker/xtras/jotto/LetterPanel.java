package becker.xtras.jotto;

import becker.util.IObserver;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * LetterPanel shows the letter board: the 26 letters in three columns (not known yet, absent,
 * present), each headed by its colour.  Clicking a letter moves it to the next column, and makes
 * it the HintPanel's letter.  Letters used in guesses are shown in blue.
 *
**/
final class LetterPanel extends JPanel implements IObserver
{
   private final static String[] NAMES  = {"Not known", "Absent", "Present"};
   private final static Color[]  COLORS =
      {Color.WHITE, new Color(255, 175, 175), new Color(175, 235, 175)};

   ///////// instance variables
   private JottoModel model;
   private HintPanel  hintPanel;
   private JButton[]  buttons = new JButton[26];      // one per letter, 'A' first
   private int[]      column  = new int[26];          // the column each letter is shown in
   private JPanel[]   grids   = new JPanel[LetterBoard.NUM_COLUMNS];

   /**
    * Creates the panel showing the letter board of <i>model</i> in <i>font</i>; clicked
    * letters are given to <i>hintPanel</i>.
   **/
   public LetterPanel(JottoModel model, Font font, HintPanel hintPanel)
   {
      this.model = model;
      this.hintPanel = hintPanel;

      ActionListener click = new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            char ch = ((JButton)e.getSource()).getText().charAt(0);
            int col = (LetterPanel.this.column[ch-'A']+1) % LetterBoard.NUM_COLUMNS;
            LetterPanel.this.hintPanel.setLetter(ch);
            LetterPanel.this.model.markLetter(ch, col);
         }
      };
      for (int i = 0; i < 26; i++)
      {
         this.buttons[i] = new JButton(""+(char)('A'+i));
         this.buttons[i].setFont(font);
         this.buttons[i].setMargin(new Insets(2, 2, 2, 2));
         this.buttons[i].addActionListener(click);
      }

      this.setLayout(new GridLayout(1, LetterBoard.NUM_COLUMNS, 4, 0));
      for (int c = 0; c < LetterBoard.NUM_COLUMNS; c++)
      {
         JLabel header = new JLabel(NAMES[c], new ColorIcon(COLORS[c]), SwingConstants.CENTER);
         header.setHorizontalTextPosition(SwingConstants.CENTER);
         this.grids[c] = new JPanel(new GridLayout(13, 2));
         JPanel col = new JPanel(new BorderLayout());
         col.add(header, BorderLayout.NORTH);
         col.add(this.grids[c], BorderLayout.CENTER);
         this.add(col);
      }

      this.showBoard(model.getLetterBoard());
      model.addObserver(this);
   }

   // Puts each letter's button in its column of <i>board</i>.
   private void showBoard(LetterBoard board)
   {
      for (int c = 0; c < LetterBoard.NUM_COLUMNS; c++)
      {
         this.grids[c].removeAll();
         char[] letters = board.getLetters(c);
         for (char ch : letters)
         {
            JButton b = this.buttons[ch-'A'];
            b.setBackground(COLORS[c]);
            b.setForeground(board.wasGuessed(ch) ? Color.BLUE : Color.BLACK);
            this.column[ch-'A'] = c;
            this.grids[c].add(b);
         }
         // Blank cells keep the 13 by 2 grid, so buttons keep their size.
         for (int i = letters.length; i < 26; i++)
            this.grids[c].add(new JLabel());
      }
      this.revalidate();
      this.repaint();
   }

   /**
    * Shows each LetterBoard the model reports.
   **/
   public void update(Object observed, Object arg)
   {
      if (arg instanceof LetterBoard)
         this.showBoard((LetterBoard)arg);
   }
}
