/*
 * Checks SampleMarks, both through MarksGUI with marks.txt and on its own with bad input. The GUI
 * test needs each student's name in column 0 and the average in column 5. Error messages for a bad
 * mark, a short line and a missing file must name the file, and for the first two also the line.
 */
package becker.xtras.marks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import becker.gui.Components;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MarksTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder ();

    /** DemoMarks's job: every student of marks.txt, with the right average, in the table. */
    @Test
    public void demoShowsEveryStudentWithAverage ()
    {
        new MarksGUI (new SampleMarks ("marks.txt"));
        JFrame frame = Components.frame ("Marks");
        try
        {
            JTable table = Components.all (frame, JTable.class).get (0);
            String[] names = {"Ann", "Ben", "Chloe", "Dev", "Emma"};
            // Emma's average of 80.25 is not a whole number, so the compare allows a small delta.
            double[] averages = {85, 67, 93, 53, 80.25};
            assertEquals (names.length, table.getRowCount ());
            assertEquals ("Average", table.getColumnName (5));
            for (int r = 0; r < names.length; r++)
            {
                assertEquals (names[r], table.getValueAt (r, 0));
                assertEquals (averages[r], (Double) table.getValueAt (r, 5), 1e-9);
            }
        }
        finally
        {
            frame.dispose ();
        }
    }

    @Test
    public void badMarkOrMissingFileNamesFileAndLine () throws Exception
    {
        File f = tmp.newFile ("bad.txt");
        Files.writeString (f.toPath (), "Lab1 Lab2\nAnn 80 90\nBen 70 x\n");
        expectMessage (f.getPath (), f.getPath () + ", line 3");
        Files.writeString (f.toPath (), "Lab1 Lab2\nAnn 80\n");
        expectMessage (f.getPath (), f.getPath () + ", line 2");
        String missing = new File (tmp.getRoot (), "none.txt").getPath ();
        expectMessage (missing, missing);
    }

    /**
     * Fails if the constructor returns normally. Only IllegalArgumentException is caught, so any
     * other exception ends the test as an error.
     */
    private static void expectMessage (String fileName, String part)
    {
        try
        {
            new SampleMarks (fileName);
            fail ("no error for " + fileName);
        }
        catch (IllegalArgumentException ex)
        {
            assertTrue (ex.getMessage (), ex.getMessage ().contains (part));
        }
    }
}
