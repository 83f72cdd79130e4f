/*
 * Tests the toll booth two ways. One test starts the demo program, finds its window by title,
 * reaches its fields, labels and buttons by their position in the content pane, and runs each edit
 * and click on the Swing event thread before reading the labels. Two further tests call
 * SampleTollBooth directly. Together they pin down the toll at 5 per axle plus 10 per started 1000
 * lb, the running totals, and Reset.
 */
package becker.xtras.tollBooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import becker.gui.Components;

import becker.xtras.demos.DemoTollBooth;

import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class TollBoothTest
{
    /**
     * Kept in a field so that dispose() can close the window even when the test fails partway.
     */
    private JFrame frame;

    @After
    public void dispose () throws Exception
    {
        // The field stays null if the test failed before the frame was found. invokeAndWait makes
        // the dispose finish on the event thread before the next test.
        if (frame != null)
            SwingUtilities.invokeAndWait (frame::dispose);
    }

    /** DemoTollBooth's job: charge two trucks, try an empty field, Reset. */
    @Test(timeout = 20000)
    public void demoChargesTrucksAndResets () throws Exception
    {
        DemoTollBooth.main (new String[0]);
        frame = Components.frame ("Toll Booth");
        Container pane = frame.getContentPane ();
        // The casts depend on the layout order: fields at 1 and 3, labels at 5, 7 and 9, buttons
        // at 10 and 11.
        JTextField axles = (JTextField) pane.getComponent (1);
        JTextField weight = (JTextField) pane.getComponent (3);
        JButton charge = (JButton) pane.getComponent (10);
        JButton reset = (JButton) pane.getComponent (11);

        // invokeAndWait returns only after the click's handler has run, so the labels read next
        // are already updated; 2 × 5 + 10 = 20.
        SwingUtilities.invokeAndWait (() -> { axles.setText ("2"); weight.setText ("1000"); charge.doClick (); });
        assertEquals ("$20 1 $20", shown (pane));
        // 25 for the axles plus 13 started half-tons × 10 = 155, for 2 trucks and receipts of 20 +
        // 155 = 175.
        SwingUtilities.invokeAndWait (() -> { axles.setText ("5"); weight.setText ("12001"); charge.doClick (); });
        assertEquals ("$155 2 $175", shown (pane));

        // An empty field gives a message and charges nothing.
        SwingUtilities.invokeAndWait (() -> weight.setText (""));
        // invokeLater is used because the click shows a JOptionPane dialog, and waiting on the
        // click would wait on that dialog.
        SwingUtilities.invokeLater (charge::doClick);
        JDialog dialog = null;
        // Polls every 50 ms for a showing JDialog; the test's 20 s timeout ends the loop if none
        // appears.
        while (dialog == null)
        {
            Thread.sleep (50);
            for (Window w : Window.getWindows ())
                if (w instanceof JDialog && w.isShowing ())
                    dialog = (JDialog) w;
        }
        JOptionPane message = (JOptionPane) dialog.getContentPane ().getComponent (0);
        // The message must name the emptied weight field.
        assertTrue (message.getMessage ().toString ().contains ("weight"));
        SwingUtilities.invokeAndWait (dialog::dispose);
        assertEquals ("$155 2 $175", shown (pane));

        SwingUtilities.invokeAndWait (reset::doClick);
        // Reset blanks the toll label and zeroes both totals.
        assertEquals (" 0 $0", shown (pane));
    }

    /** The toll, the trucks and the receipts as the window shows them. */
    private static String shown (Container pane)
    {
        // Joins the three labels with spaces, for example "$20 1 $20".
        return ((JLabel) pane.getComponent (5)).getText () + " "
            + ((JLabel) pane.getComponent (7)).getText () + " "
            + ((JLabel) pane.getComponent (9)).getText ();
    }

    /** A started half-ton counts whole: 1 to 1000 lb is one, 1001 lb two. */
    @Test
    public void tollAtAHalfTonsEdge ()
    {
        SampleTollBooth booth = new SampleTollBooth ();
        // Three axles with no weight give 15, so each axle costs 5.
        assertEquals (15, booth.chargeTruck (3, 0));
        assertEquals (10, booth.chargeTruck (0, 1));
        assertEquals (10, booth.chargeTruck (0, 1000));
        assertEquals (20, booth.chargeTruck (0, 1001));
    }

    /** Reset zeroes the totals, and they count again from there. */
    @Test
    public void resetStartsTheTotalsAgain ()
    {
        SampleTollBooth booth = new SampleTollBooth ();
        // This truck's 10 + 20 = 30 is cleared by reset.
        booth.chargeTruck (2, 1500);
        booth.reset ();
        assertEquals (0, booth.getTotalTrucks ());
        assertEquals (0, booth.getTotalReceipts ());
        // 4 × 5 + 3 × 10 = 50, counted as the first truck since the reset.
        booth.chargeTruck (4, 3000);
        assertEquals (1, booth.getTotalTrucks ());
        assertEquals (50, booth.getTotalReceipts ());
    }
}
