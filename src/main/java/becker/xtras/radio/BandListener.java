package becker.xtras.radio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*************************************************************************************
 * BandListener looks after button pressed on the band panel's buttons.
 *************************************************************************************
 */
final class BandListener implements ActionListener
{
    private BandPanel panel;

    /**
     * Set the panel.
     **/
    BandListener( BandPanel panel )
    {
        this.panel = panel;
    }

    /** Send the model the appropriate message */
    public final void actionPerformed( ActionEvent e )
    {
        // Any source other than fmButton, including amButton, selects AM.
        panel.model.setFm( ( e.getSource() == panel.fmButton ) );
    }
}
