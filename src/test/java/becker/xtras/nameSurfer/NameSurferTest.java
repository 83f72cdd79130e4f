/*
 * Drives SampleNameSurferView over a model built from names-data.txt, as DemoNameSurfer does. It
 * graphs two names typed in any case, refuses one the list lacks, and clears, checking the model's
 * names, a counting view, colored pixels on the chart and the message label. Other tests write
 * small lists to a temporary file to check case-insensitive lookup, turning rank 0 into a y
 * position, and the error for a missing file.
 */
package becker.xtras.nameSurfer;

import static org.junit.Assert.*;

import becker.gui.Components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NameSurferTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder ();

    /**
     * Writes text to names.txt in the temporary folder and loads it. TemporaryFolder.newFile
     * refuses a name that already exists, so this can be called only once per test.
     */
    private SampleNameList list (String text) throws Exception
    {
        File file = folder.newFile ("names.txt");
        Files.writeString (file.toPath (), text);
        return new SampleNameList (file.getPath ());
    }

    /** DemoNameSurfer's job: graph two names, try one the list lacks, then Clear. */
    @Test
    public void demoGraphsTwoNamesRefusesAnUnknownOneAndClears () throws Exception
    {
        SampleNameSurferModel model = new SampleNameSurferModel (new SampleNameList ("names-data.txt"));
        SampleNameSurferView view = new SampleNameSurferView (model);
        int[] told = {0};
        // The counting view is added to the model after the real view, so told counts every
        // notification the model sends.
        model.addView (() -> told[0]++);
        JFrame frame = new JFrame ("NameSurfer");
        frame.setSize (600, 500);
        frame.setContentPane (view);
        frame.setVisible (true);
        try
        {
            // The controls are found by their place in the view's BorderLayout: in the north
            // panel, index 1 is the field, 2 is Graph and 3 is Clear.
            BorderLayout layout = (BorderLayout) view.getLayout ();
            JPanel controls = (JPanel) layout.getLayoutComponent (BorderLayout.NORTH);
            JTextField field = (JTextField) controls.getComponent (1);
            JButton graph = (JButton) controls.getComponent (2);
            JButton clear = (JButton) controls.getComponent (3);
            JLabel message = (JLabel) layout.getLayoutComponent (BorderLayout.SOUTH);
            JComponent chart = (JComponent) layout.getLayoutComponent (BorderLayout.CENTER);

            // Both names are stored with a capital first letter and the trailing space is dropped,
            // so "mary" becomes "Mary" and "JOHN " becomes "John".
            SwingUtilities.invokeAndWait (() -> {
                field.setText ("mary");
                graph.doClick ();
                field.setText ("JOHN ");
                graph.doClick ();
            });
            assertArrayEquals (new String[] {"Mary", "John"}, model.getNames ());
            // Each graphed name is drawn in its own color, and both colors cover more than 100
            // pixels.
            assertTrue (Components.pixels (chart, Color.blue) > 100 && Components.pixels (chart, Color.red) > 100);

            SwingUtilities.invokeAndWait (() -> { field.setText ("Zzyzx"); graph.doClick (); });
            assertEquals (2, model.getNames ().length);
            assertTrue (message.getText ().contains ("Zzyzx"));

            assertEquals ("Clear", clear.getText ());
            SwingUtilities.invokeAndWait (clear::doClick);
            assertEquals (0, model.getNames ().length);
            // Two graphs and one clear make three notifications, because the refused name sent
            // none.
            assertEquals (3, told[0]);
            assertEquals (0, Components.pixels (chart, Color.blue));
            // The message label goes back to a single space.
            assertEquals (" ", message.getText ());
        }
        finally
        {
            frame.dispose ();
        }
    }

    @Test
    public void findsANameWhateverItsCase () throws Exception
    {
        SampleNameList names = list ("Mary 1 1 1 1 1 1 1 2 4 9 30\n");
        assertEquals ("Mary", names.find ("mARY"));
        // Index 10 is the eleventh and last rank on the line, 30.
        assertEquals (30, names.getRanks ("MARY")[10]);
        assertNull (names.find ("Marie"));
    }

    @Test
    public void anUnrankedDecadeIsDrawnAtTheBottom () throws Exception
    {
        // A rank of 0 means unranked. With a height of 400 it lands at y 380, the same place as
        // MAX_RANK, while rank 1 lands at 20, so there are 20 pixels at each edge.
        int[] ranks = list ("Liam 0 0 0 0 0 0 0 0 640 150 1\n").getRanks ("Liam");
        assertEquals (0, ranks[0]);
        assertEquals (380, SampleNameSurferView.rankToY (ranks[0], 400));
        assertEquals (380, SampleNameSurferView.rankToY (INameList.MAX_RANK, 400));
        assertEquals (20, SampleNameSurferView.rankToY (ranks[10], 400));
    }

    @Test
    public void aMissingFileFailsNamingIt ()
    {
        try
        {
            new SampleNameList ("no-such-names.txt");
            fail ();
        }
        catch (UncheckedIOException e)
        {
            // The exception's message names the file that could not be read.
            assertTrue (e.getMessage ().contains ("no-such-names.txt"));
        }
    }
}
