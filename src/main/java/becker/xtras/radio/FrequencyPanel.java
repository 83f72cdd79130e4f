/*
 * Assembles the radio's main window panel and keeps its LED frequency readout current. The tune,
 * seek and band controls stack on the left, the display sits above the presets in the centre, and
 * the signal meter is on the right. Each child panel receives the same RadioModel. The panel
 * registers itself as a view last, once the display and formatter are configured, because
 * RadioModel.addView calls updateView at once and also registers the view with both tuners, so
 * frequency changes on either band reach this readout.
 */
package becker.xtras.radio;

import becker.gui.LedDisplay;
import becker.util.IView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.text.NumberFormat;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/*************************************************************************************
 * FrequencyPanel containts a frequency led display and the buttons to control
 * it.  
 *************************************************************************************
 */
final class FrequencyPanel extends JPanel implements IView
{
    private RadioModel      model;
    private SeekPanel       seekPanel;
    private TunePanel       tunePanel;
    private LedDisplay      display = new LedDisplay( "dddd" );
    private SignalMeter     signalMeter;
    private PresetPanel     presetPanel;
    private BandPanel       bandPanel;
    private NumberFormat    formatter = NumberFormat.getNumberInstance();

    /**
     * Create a new frequency panel.
     **/
    public FrequencyPanel( RadioModel model )
    {  this.model = model;
       seekPanel = new SeekPanel( this.model );
       tunePanel = new TunePanel( this.model );
       signalMeter = new SignalMeter( this.model );
       presetPanel = new PresetPanel( this.model );
       bandPanel = new BandPanel( this.model );
       // Without this, an AM value such as 1090 could show as "1,090" in locales that group
       // thousands.
       formatter.setGroupingUsed( false );
       display.setForeground( Color.red.darker() );
       setBackground( Color.black );
       display.setHorizontalAlignment( SwingConstants.RIGHT );
       TitledBorder tb = new TitledBorder("Frequency");
       tb.setTitleColor( Color.lightGray );
       display.setBorder( tb );

       JPanel panel = new JPanel( new GridLayout(3,1) );
       panel.add( tunePanel );
       panel.add( seekPanel );
       panel.add( bandPanel );

       JPanel p = new JPanel( new BorderLayout() );
       p.setBackground( Color.black );
       p.add( display, BorderLayout.CENTER );
       p.add( presetPanel, BorderLayout.SOUTH );

       setLayout( new BorderLayout() );
       add( panel, BorderLayout.WEST );
       add( p, BorderLayout.CENTER );
       add( signalMeter, BorderLayout.EAST );
       this.model.addView( this );
    }

    /** Values have changed; readjust all views */
    public final void updateView()
    {
        // The format is chosen on every update because the band can switch between calls; FM shows
        // one decimal (100 becomes "100.0"), AM shows whole numbers.
        if( model.isFm() )
        {
            formatter.setMaximumFractionDigits( 1 );
            formatter.setMinimumFractionDigits( 1 );
            formatter.setMaximumIntegerDigits( 3 );
        }
        else
        {
            // Setting the maximum to 0 also lowers the minimum fraction digits that the FM branch
            // raised to 1, so 1090 prints as "1090".
            formatter.setMaximumFractionDigits( 0 );
            formatter.setMaximumIntegerDigits( 4 );
        }
        display.setDisplay( formatter.format( model.getFrequency() ) );
    }
}
