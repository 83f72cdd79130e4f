package becker.xtras.radio;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/*************************************************************************************
 * PresetPanel displays a series of buttons used to remember
 * locations on the tuner.
 *************************************************************************************
 */
final class PresetPanel extends JPanel 
{
    private RadioModel model;
    /**
     * Button labels run from 1 to NUM_PRESETS, matching the 1-based ids the tuner expects.
     */
    private JButton[] presetButtons = new JButton[ITuner.NUM_PRESETS];

    public PresetPanel( RadioModel model )
    {
        this.model = model;
        buildButtons();
    }

    private void buildButtons()
    {   // Build a panel with our presets on them
        GridLayout sl = new GridLayout( 1, ITuner.NUM_PRESETS );
        sl.setHgap( 10 );
        setBackground( Color.black );
        setLayout( sl );
        TitledBorder tb = new TitledBorder("Presets");
        tb.setTitleColor( Color.lightGray );
        setBorder( tb );
        // A single listener serves all buttons, so it keeps one pressTime and one hover flag for
        // all of them.
        PresetMouseListener mouseAdapter = new PresetMouseListener();
        for( int i = 0; i < presetButtons.length; i++ )
        {
            JButton b = new JButton( ""+(i+1));
            b.setForeground( Color.lightGray );
            b.setBackground( Color.darkGray );
            add( b );
            b.addMouseListener( mouseAdapter );
            b.setToolTipText("Click to recall frequency; click and hold to remember frequency.");
            presetButtons[i] = b;
        }
    }

    /**
     * PresetMousListener watches to see if a button is held played
     * for over half a second; if so, it remembers the frequency.
     * If the button is pressed and released immediately, the 
     * frequency is tuned
     *************************************************************************************
     */
    private final class PresetMouseListener implements MouseListener
    {
        private long pressTime;
        /**
         * A release after the pointer has left the button does nothing, because Swing still
         * delivers the release to the pressed button.
         */
        private boolean hovered = false; // set true if the mouse is hovering over a button

        /**
         * Clicks are ignored; recall and remember are decided by the press-to-release time.
         */
        public final void mouseClicked( MouseEvent e ) {}
        public final void mousePressed( MouseEvent e ) 
        {
            pressTime = System.currentTimeMillis();
        }

        public final void mouseReleased( MouseEvent e )
        {
            JButton b = (JButton)e.getSource();
            for( int i = 0; i < presetButtons.length; i++ )
            {
                if( b == presetButtons[i] )
                {
                    if( hovered )
                    {
                        // A hold under 500 ms recalls the preset, and anything longer stores the
                        // current frequency. For example, 300 ms recalls and 800 ms remembers.
                        if( System.currentTimeMillis() - pressTime < 500 )	{
                            model.recallFrequency( i+1 );
                        }
                    else {
                            model.rememberFrequency( i+1 );
                        }
                    }
                    return;
                }
            }
            // This is reached only if the source is not one of this panel's preset buttons.
            throw new IllegalArgumentException( "Button not found" );
        }

        public final void mouseEntered( MouseEvent e )
        {
            hovered = true;
        }

        public final void mouseExited( MouseEvent e ) 
        {
            hovered = false;
        }

    }

}
