package becker.xtras.tollBooth;

import becker.gui.FormLayout;
import becker.gui.JIntField;
import becker.util.IView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
  TollBoothGUI is the standard user interface for toll booths.
  It provides fields for a truck's axles and weight, a button that
  charges the truck and shows its toll, the booth's totals and a
  button that resets them.<p>
*/
public class TollBoothGUI implements IView
{
    private ITollBooth booth;
    private JIntField axlesField = new JIntField (7);
    private JIntField weightField = new JIntField (7);
    private JLabel tollLabel = new JLabel ();
    private JLabel trucksLabel = new JLabel ();
    private JLabel receiptsLabel = new JLabel ();
    private JFrame frame;

    /**
     * Builds and shows the window: the two fields, the toll and the totals in a form, with the
     * Charge and Reset buttons at the bottom.
     */
    public TollBoothGUI (ITollBooth booth)
    {
        this.booth = booth;
        JButton chargeButton = new JButton ("Charge");
        JButton resetButton = new JButton ("Reset");
        chargeButton.addActionListener (new ChargeListener ());
        resetButton.addActionListener (new ResetListener ());

        JPanel pane = new JPanel (new FormLayout ());
        pane.add (new JLabel ("Axles"));
        pane.add (axlesField);
        pane.add (new JLabel ("Weight (lb)"));
        pane.add (weightField);
        pane.add (new JLabel ("Toll"));
        pane.add (tollLabel);
        pane.add (new JLabel ("Trucks"));
        pane.add (trucksLabel);
        pane.add (new JLabel ("Receipts"));
        pane.add (receiptsLabel);
        pane.add (chargeButton);
        pane.add (resetButton);
        pane.setBorder (BorderFactory.createEmptyBorder (10, 10, 10, 10));

        this.booth.addView (this);
        updateView ();

        frame = new JFrame ("Toll Booth");
        frame.setContentPane (pane);
        frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        frame.pack ();
        frame.setVisible (true);
    }

    /**
     * Shows the booth's totals.
     */
    public void updateView ()
    {
        trucksLabel.setText ("" + booth.getTotalTrucks ());
        receiptsLabel.setText ("$" + booth.getTotalReceipts ());
    }

    private final class ChargeListener implements ActionListener
    {
        public final void actionPerformed (ActionEvent ev)
        {
            // getInt throws NumberFormatException for an empty field or a lone sign.
            try
            {
                int toll = booth.chargeTruck (axlesField.getInt (), weightField.getInt ());
                tollLabel.setText ("$" + toll);
            }
            catch (NumberFormatException ex)
            {
                JOptionPane.showMessageDialog (frame,
                    "Enter the number of axles and the weight in pounds.");
            }
        }
    }

    private final class ResetListener implements ActionListener
    {
        public final void actionPerformed (ActionEvent ev)
        {
            booth.reset ();
            tollLabel.setText ("");
        }
    }
}
