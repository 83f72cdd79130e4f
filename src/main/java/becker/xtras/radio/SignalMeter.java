/*
 * Draws a vertical bar meter of the current model's signal strength, lit bars from the bottom up
 * and dark bars above them. It registers with the model as a view, so any change repaints it, and
 * the strength is read at paint time.
 */
package becker.xtras.radio;

import becker.util.IView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

/*************************************************************************************
 * SignalMeter contains the graphical signal meter component
 *************************************************************************************
 */
final class SignalMeter extends JComponent implements IView
{
    private RadioModel model;

    /**
     * Create a new signal meter with the model it looks after.
     **/
    public SignalMeter( RadioModel m )
    {
        this.model = m;
        TitledBorder tb = new TitledBorder("Signal");
        tb.setTitleColor( Color.lightGray );
        setBorder( tb );
        setPreferredSize( new Dimension(50, 150) );
        setBackground( Color.black );
        setForeground( Color.red.darker() );
        model.addView( this );
    }

    /** When things change, repaint the meter */
    public final void updateView()
    {
        repaint();
    }
    
    /**
     * Paint the image.
     *  <p>
     * @param g - use this Graphics object to paint
     **/
    @Override
    public final void paintComponent( Graphics g )
    {
        super.paintComponent( g );
        int w = getWidth();
        int h = getHeight();
        Insets s = getInsets();
        g.setColor( getBackground() );
        g.fillRect( 0, 0, w, h );
        g.setColor( getForeground() );
        double sig = model.getSignalStrength();
        // Each block is four forty-ninths of the inner height, and the gaps share the remainder;
        // with an inner height of 98, blkh is 392/49 = 8 and blksep is (98 - 80)/9 = 2.
        int blkh = ( (( h - s.top - s.bottom ) << 2 ) / 49 ),
            blksep = (( h - s.top - s.bottom ) - ( blkh * 10 ) ) / 9,
            limit,
            cury;
        // Worked through: h 120, top 20, bottom 2, sig 0.5 gives limit 120 - 49 - 2 = 69. cury
        // starts at 109, so the blocks at 109, 99, 89 and 79 are lit.
        limit = h - (int)(sig*(h-s.top-s.bottom)) - s.bottom;
        cury = h - s.bottom - blkh - 1;        
        while( cury > limit )
        {
            g.fillRect( s.right, cury, w-s.left-s.right, blkh );
            cury -= ( blkh + blksep );
        }
        g.setColor( Color.darkGray );        
        // Continuing the same example, the blocks at 69, 59, 49, 39 and 29 are drawn dark, and
        // drawing stops at 19 because it is above the top inset.
        while( cury > s.top )
        {
            g.fillRect( s.right, cury, w-s.left-s.right, blkh );
            cury -= ( blkh + blksep );
        }
    }
}
