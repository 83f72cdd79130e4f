package becker.xtras.radio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*************************************************************************************
 * SeekListener looks after button pressed on the seek panel's buttons.
 *************************************************************************************
 */
final class SeekListener implements ActionListener
{
    private SeekPanel panel;

    /**
     * Set the panel.
     **/
    SeekListener( SeekPanel panel )
    {
        this.panel = panel;
    }

    /** Send the model the appropriate message */
    public final void actionPerformed( ActionEvent e )
    {
        // Sources are matched by identity with the panel's buttons; any other source throws.
        if( e.getSource() == panel.upButton )
            panel.model.seekUp();
        else if( e.getSource() == panel.downButton )
            panel.model.seekDown();
        else 
            throw new IllegalArgumentException( "Unknown event source." );
    }
}
