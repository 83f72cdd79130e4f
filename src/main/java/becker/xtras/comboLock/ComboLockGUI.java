/*
 * Opens a window where a user sets three numbers from 0 to 100 on sliders with matching text
 * fields, then presses one button to unlock or lock the given IComboLock. One SliderFieldListener
 * keeps each slider and its field in step in both directions, and a LockButtonListener sends the
 * slider values to the lock. The GUI and a LockView both register as views of the lock, so each
 * lock() or unlock() on a lock that notifies its views, like ComboLock, calls updateView to
 * relabel the button and redraw the padlock.
 */
package becker.xtras.comboLock;

import becker.util.IView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.security.AccessControlException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
  ComboLockGUI is the standard user interface for
  combo locks. ComboLockGUI provides three sliders
  and text fields as well as a button for locking
  and unlocking.<p>
*/
public class ComboLockGUI implements IView
{
    private IComboLock lock;
    private JSlider[] sliders;
    private JTextField[] textFields;
    private JButton button;
    private LockView lockView;
    private JFrame frame;

    public ComboLockGUI (IComboLock lock)
    {
        sliders = new JSlider[3];
        textFields = new JTextField[3];
        button = new JButton ("Unlock");
        
        this.lock = lock;
        frame = new JFrame ("Combination Lock");
        lockView = new LockView (this.lock);

        JPanel pane = new JPanel ();
        pane.setLayout (new GridBagLayout ());
        GridBagConstraints gbc = new GridBagConstraints ();
        // A single listener instance serves all three sliders and fields; its handlers loop over
        // every index instead of checking the event source.
        SliderFieldListener sliderFieldListener = new SliderFieldListener ();
        gbc.ipady = 5;
        gbc.ipadx = 5;
        gbc.weighty = .30;
        for (int i = 0; i < 3; i++)
        {
            // Range 0 to 100 with initial value 0, so each text field starts as "0".
            sliders[i] = new JSlider (JSlider.HORIZONTAL, 0, 100, 0);
            sliders[i].addChangeListener (sliderFieldListener);
            sliders[i].addFocusListener (sliderFieldListener);
            sliders[i].setMajorTickSpacing (10);
            sliders[i].setPaintTicks (true);
                
            textFields[i] = new JTextField (5);
            textFields[i].setText (sliders[i].getValue () + "");
            textFields[i].addActionListener (sliderFieldListener);
            textFields[i].addFocusListener (sliderFieldListener);
                
            gbc.weightx = 0.4;
            // Slider in column 1 and its field in column 2, both on row i.
            gbc.gridx = 1;
            gbc.gridy = i;
            pane.add (sliders[i], gbc);

            gbc.gridx++;
            gbc.weightx = .10;
            pane.add (textFields[i], gbc);
        }
        gbc.gridx = 1;
        // After the loop gridy is 2, so the button lands on row 3, under the sliders in column 1.
        gbc.gridy++;
        pane.add (button, gbc);
        // The label is set from the lock's current state because the lock may be passed in already
        // unlocked.
        if (lock.isLocked ())
            button.setText ("Unlock");
        else
            button.setText ("Lock");
        button.addActionListener (new LockButtonListener ());
        // Registering here is what makes later lock state changes reach updateView.
        lock.addView (this);

        gbc.gridx = 3;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        // Spanning four rows puts the padlock drawing in column 3 beside all three slider rows and
        // the button row.
        gbc.gridheight = 4;
        gbc.weightx = .5;
        pane.add (lockView, gbc);

        frame.setContentPane (pane);

        try
        {
            // This call can throw AccessControlException under a security manager; the frame is
            // then disposed instead.
            frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        }
        catch (AccessControlException ex)
        {
            frame.dispose ();
        }

        frame.setSize (500, 300);
        frame.setVisible (true);
    }
    

    /**
     * The label names the action the button will take next: "Unlock" while locked, "Lock" while
     * open.
     */
    public void updateView ()
    {
        if (lock.isLocked ())
            button.setText ("Unlock");
        else
            button.setText ("Lock");
    }
    
    
    private final class LockButtonListener implements ActionListener
    {
        public final void actionPerformed (ActionEvent ev)
        {
            if (lock.isLocked ())
            {
                // Only slider values are sent; typed text counts only once Enter or focus loss has
                // copied it onto a slider.
                lock.unlock (sliders[0].getValue (), sliders[1].getValue (), sliders[2].getValue ());
            }
            else
            {
                lock.lock ();
                // Locking resets all dials to 0, so the last combination is not left showing.
                for (int i = 0; i < sliders.length; i++)
                {
                    sliders[i].setValue (0);
                    textFields[i].setText ("0");
                }
            }
        }
    }
    
    private final class SliderFieldListener implements ActionListener, FocusListener, ChangeListener
    {
        public final void stateChanged (ChangeEvent e)
        {
            for (int i = 0; i < sliders.length; i++)
            {
                textFields[i].setText (sliders[i].getValue () + "");
            }
        }
        
        public final void actionPerformed (ActionEvent ev)
        {
            for (int i = 0; i < sliders.length; i++)
            {
                try
                {
                    // JSlider clamps out-of-range values, so typing 150 moves the slider to 100,
                    // and the change event then rewrites the field as "100".
                    int newValue = Integer.parseInt (textFields[i].getText ());
                    sliders[i].setValue (newValue);
                }
                catch (NumberFormatException ex)
                {
                    // Text that is not an integer, such as "abc", reverts to the slider's current
                    // value.
                    textFields[i].setText (sliders[i].getValue () + "");
                }
            }
        }

        public final void focusGained (FocusEvent e)
        {
            Object source = e.getSource ();
            if (source instanceof JTextField)
            {
                ((JTextField) source).selectAll ();
            }
            else
            if (source instanceof JSlider)
            {
                ((JSlider) source).transferFocus ();
            }
        }
        
        public final void focusLost (FocusEvent e)
        {
            Object source = e.getSource ();
            // Only a text field losing focus commits typed values; slider focus changes are
            // ignored.
            if (! (source instanceof JTextField))
                return;
            for (int i = 0; i < sliders.length; i++)
            {
                try
                {
                    int newValue = Integer.parseInt (textFields[i].getText ());
                    sliders[i].setValue (newValue);
                }
                catch (NumberFormatException ex)
                {
                    textFields[i].setText (sliders[i].getValue () + "");
                }
            }
        }
    }
}
