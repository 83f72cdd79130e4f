package becker.xtras.jotto;

import becker.util.IObserver;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * HistoryPanel lists the guesses of the current game, each with its exact and partial matches.
 *
**/
final class HistoryPanel extends JPanel implements IObserver
{
   ///////// instance variables
   private DefaultTableModel rows = new DefaultTableModel(
      new String[] {"Guess", "Exact", "Partial"}, 0)
   {
      public boolean isCellEditable(int row, int col)
      { return false; }
   };
   private JTable table = new JTable(this.rows);

   /**
    * Creates the panel listing the guesses made in <i>model</i>.
   **/
   public HistoryPanel(JottoModel model)
   {
      this.table.setPreferredScrollableViewportSize(new Dimension(240,
         JottoModel.MAX_GUESSES*this.table.getRowHeight()));
      this.add(new JScrollPane(this.table));
      this.setBorder(BorderFactory.createTitledBorder("Guesses"));
      model.addObserver(this);
   }

   /**
    * Adds each Guess the model reports, and clears the list when a new game begins.
   **/
   public void update(Object observed, Object arg)
   {
      if (arg instanceof Guess)
      {
         Guess g = (Guess)arg;
         this.rows.addRow(new Object[] {g.getWord(), g.getExact(), g.getPartial()});
      }
      else if (JottoModel.NEW_GAME.equals(arg))
         this.rows.setRowCount(0);
   }
}
