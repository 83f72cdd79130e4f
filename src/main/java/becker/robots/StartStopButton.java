package becker.robots;

import becker.util.IObserver;

import javax.swing.JButton;

/**
 * <code>StartStopButton</code> is a button that displays a
 * label "Start" when the model is stopped, and a label "Stop" when
 * the model is running.  Pressing the button toggles the
 * running state.
 */
final class StartStopButton extends JButton implements IObserver {
    ISimulationControl model;

    public StartStopButton(ISimulationControl m) {
        // The first label comes from the model's state at construction.
        super(m.isRunning() ? "Stop" : "Start");   // Text.
        this.model = m;
        m.addObserver(this);
        // Centres the button in the vertical box of the control panel.
        this.setAlignmentX(0.5f);
        this.addActionListener(new StartStopListener(this));
    }

    /**
     * Updates the button with the stop/start text.
     * @invariant the button text matches whether the model is running or not
     */
    public final void update(Object observed, Object arg) {
        // Any notice from the control, including a speed change, re-reads the running state, so
        // the label always matches it.
        if (observed instanceof ISimulationControl) {
            ISimulationControl m = (ISimulationControl)observed;
            this.setText(m.isRunning() ? "Stop" : "Start");
        }
    }
}
