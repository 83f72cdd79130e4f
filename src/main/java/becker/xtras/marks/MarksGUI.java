package becker.xtras.marks;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
  MarksGUI shows a class's marks in a table: a row a student,
  a column a piece of work, and a last column with the
  student's average.<p>

  @see IMarks
  @see SampleMarks
*/
public class MarksGUI
{
    private IMarks marks;

    /**
      Builds and shows the window.

      @param marks The marks to show
    */
    public MarksGUI (IMarks marks)
    {
        this.marks = marks;
        JTable table = new JTable (new MarksTable ());
        // The window fits the whole table rather than the scroll pane's default size.
        table.setPreferredScrollableViewportSize (table.getPreferredSize ());

        JFrame frame = new JFrame ("Marks");
        frame.setContentPane (new JScrollPane (table));
        frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        frame.pack ();
        frame.setVisible (true);
    }


    // Column 0 holds the names, then one column a piece of work, then the averages.
    private final class MarksTable extends AbstractTableModel
    {
        public int getRowCount ()
        {
            return marks.getNumStudents ();
        }

        public int getColumnCount ()
        {
            return marks.getNumWorks () + 2;
        }

        public String getColumnName (int col)
        {
            if (col == 0)
                return "Name";
            if (col == getColumnCount () - 1)
                return "Average";
            return marks.getWorkName (col - 1);
        }

        // Numbers are right-aligned, and the average is shown to at most three decimals.
        public Class<?> getColumnClass (int col)
        {
            if (col == 0)
                return String.class;
            if (col == getColumnCount () - 1)
                return Double.class;
            return Integer.class;
        }

        public Object getValueAt (int row, int col)
        {
            if (col == 0)
                return marks.getStudentName (row);
            if (col == getColumnCount () - 1)
                return marks.getAverage (row);
            return marks.getMark (row, col - 1);
        }
    }
}
