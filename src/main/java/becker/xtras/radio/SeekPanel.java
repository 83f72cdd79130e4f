/*
 * Builds the Seek box, with Up above Dn, and hands every press to one shared SeekListener. That
 * listener reads the model and both button fields straight from this panel and picks the direction
 * by comparing the event source with them. This panel does not register as a view, since it shows
 * no model state.
 */
package becker.xtras.radio;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/*************************************************************************************
 * SeekPanel displays the Seek up and down buttons and responds to them.
 *************************************************************************************
 */
final class SeekPanel extends JPanel 
{
    /**
     * Package-visible so SeekListener can call seekUp or seekDown on it.
     */
    RadioModel model;

    /**
     * These must stay the same instances that get the listener, because SeekListener matches
     * events by identity and throws for any other source.
     */
    JButton     upButton = new JButton("Up"),
                downButton = new JButton("Dn");

    /**
     * Create a new panel that interacts with the GUI components.
     **/
    public SeekPanel( RadioModel model )
    {  this.model = model;
       setBackground( Color.black );
       upButton.setForeground( Color.lightGray );
       upButton.setBackground( Color.darkGray );
       downButton.setForeground( Color.lightGray );
       downButton.setBackground( Color.darkGray );
       TitledBorder tb = new TitledBorder("Seek");
       tb.setTitleColor( Color.lightGray );
       setBorder( tb );
       setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
       add( upButton );
       add( downButton );
       ActionListener al = new SeekListener( this );
       upButton.addActionListener( al);
       downButton.addActionListener( al );
    }
}
