package becker.xtras.grapher;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

//==============================================================================
/**
* A GUI table that allows the user to view and edit a function using a function table.
*/
final class GraphPanel extends JPanel
{
   private JTable table;
   protected GraphPanel(GraphComponent view, 
                        IPolynomialFunction function, 
                        char functionType)
   {
      // The table model gets the graph component and the function, together with the type letter.
      table = new JTable(new FunctionTableModel(view, function, functionType));
     
      this.setLayout(new BorderLayout());
      // A JTable shows its column headers only inside a scroll pane; the preferred 100 by 80 size
      // keeps the side panel narrow.
      JScrollPane sP = new JScrollPane(table);
      sP.setPreferredSize(new Dimension(100, 80));
      this.add(sP, BorderLayout.CENTER);
   }
}
