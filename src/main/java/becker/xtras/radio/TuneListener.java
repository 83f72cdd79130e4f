package becker.xtras.radio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*************************************************************************************
 * TuneListener looks after button pressed on the tune panel's buttons.
 *************************************************************************************
 */
final class TuneListener implements ActionListener
{
    private TunePanel panel;

    /**
     * Set the panel.
     **/
    TuneListener( TunePanel panel )
    {
        this.panel = panel;
    }

    /** Send the model the appropriate message */
    public final void actionPerformed( ActionEvent e )
    {
        // Sources are matched by identity with the panel's buttons; any other source throws.
        if( e.getSource() == panel.upButton )
            panel.model.tuneUp();
        else if( e.getSource() == panel.downButton )
            panel.model.tuneDown();
        else 
            throw new IllegalArgumentException( "Unknown event source." );
    }
}
