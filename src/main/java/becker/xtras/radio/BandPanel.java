package becker.xtras.radio;

import becker.util.IView;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/*************************************************************************************
 * BandPanel displays the AM and FM band buttons and responds to them.
 *************************************************************************************
 */
final class BandPanel extends JPanel implements IView
{
    RadioModel model;

    private JRadioButton    amButton = new JRadioButton("AM");
    /**
     * This is package-visible because BandListener compares the event source against it. amButton
     * only needs to belong to the group.
     */
    JRadioButton            fmButton = new JRadioButton("FM");

    /**
     * Create a new panel that interacts with the GUI components.
     **/
    public BandPanel( RadioModel model )
    {  this.model = model;
       // The group keeps AM and FM mutually exclusive, so selecting FM in updateView clears AM.
       ButtonGroup bg = new ButtonGroup();
       bg.add( amButton );
       bg.add( fmButton );
       setBackground( Color.black );
       TitledBorder tb = new TitledBorder("Band");
       tb.setTitleColor( Color.lightGray );
       setBorder( tb );
       amButton.setForeground( Color.lightGray );
       amButton.setBackground( Color.black );
       fmButton.setForeground( Color.lightGray );
       fmButton.setBackground( Color.black );
       setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
       add( amButton );
       add( fmButton );
       ActionListener al = new BandListener( this );
       amButton.addActionListener( al );
       fmButton.addActionListener( al );
       // Register last: addView calls updateView at once, and that needs the buttons ready. The
       // model also registers this panel with both tuners.
       this.model.addView( this );
    }

    /** When things change, keep the band buttons up to date */
    public final void updateView()
    {
        // The group ignores deselecting a button, so the band's own button is selected.
        amButton.setSelected( !model.isFm() );
        fmButton.setSelected( model.isFm() );
    }
}
