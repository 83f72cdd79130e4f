package becker.robots;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A listener that changes the runstate of a model when the
 * start/stop button is pressed.
 */
final class StartStopListener implements ActionListener {
    private StartStopButton button;

    StartStopListener(StartStopButton button) { 
        this.button = button;
    }
    
    public final void actionPerformed(ActionEvent a) {
        // Changes only the model. The button relabels itself when the model notifies it.
        button.model.toggleRunning();
    }
}
