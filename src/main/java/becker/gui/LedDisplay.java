package becker.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** 
 * An LED (Light Emitting Diode) Display can be used to represent
 * a numeric readout in a clock-like display.  
 *  
 * <p>The constructor takes a "picture", represented by a String,
 * that describes the layout of the display, e.g.
 * <pre>
 * LedDisplay led = new LedDisplay ("dddddd");
 * // 6 digit led display
 *
 * LedDisplay led = new LedDisplay ("dd:dd");
 * // 4 digit display with a colon.
 * 
 * // This is used to just show a colon in the display.
 * LedDisplay led = new LedDisplay (":");
 * </pre>
 * Only 'd' and ':' are valid characters in the picture.
 * 
 * <p>After creation, use the <code>setDisplay( String )</code> to
 * change the value of the display.  A '.' in the value does not
 * take a cell of its own; it is shown on a neighbouring cell.
 */
public class LedDisplay extends JPanel
{

// *************************************************************************
//  Constructor
// *************************************************************************
    /** Creates a Led Display with specified picture */
    public LedDisplay( String picture)
    {
        // Null colours make the panel take its parent's colours.
        this.setBackground( null );
        this.setForeground( null );
        // There is one grid column per picture character, so a ':' also takes a cell.
        this.setLayout( new GridLayout( 1, picture.length() ) );
        a = new c[picture.length()];
        for (int c = 0; c < a.length; c++)
        {
            switch (picture.charAt(c))
            {
            	case 'd': a[c] = new a(); break;
            	case ':': a[c] = new b(); break;
                default: throw new IllegalArgumentException ("'" + picture.charAt(c) + "' " +
                    "is not a valid character in the picture.");
            }
            this.add( a[ c ] );
        }
    }

// *************************************************************************
//  Class Instance Variables
// *************************************************************************

    public static final int RIGHT  = 4;
    public static final int LEFT   = 2;
    public static final int CENTER = 0;

    /** Keeps an array of the Cells of the display */   
    private c[] a;
    /** Should the display be LEFT/RIGHT/CENTERED */
    private int b = LEFT;

// *************************************************************************
//  Accessor Methods
// *************************************************************************
    public void setHorizontalAlignment(int a)
    {
        if (a != RIGHT &&
            a != LEFT &&
            a != CENTER)
        {
            throw new IllegalArgumentException("Invalid alignment");
        }
        this.b = a;
    }

// *************************************************************************
//  User Methods
// *************************************************************************

    /** 
     * Each character in d is used to make the display correspond to
     * what is in d.
     */
    public void setDisplay (String d)
    {
    	int curWrite;
    	int curRead;
    	int delta;	// Amount to increment per character.
                    // Used differently for left or right alignment

    	// If right, and the last character is a decimal, then
    	// assume zero at the end, e.g. 5.
    	if (this.b == RIGHT)
    	{
    		// Without the added '0', reading backwards would put the '.' one cell past the last.
    		if (d.charAt(d.length()-1) == '.')
    		{
    			d = d+'0';
    		}
    	}

        
        // make sure that we don't have too many digits
        int num;
        // Only digits count toward capacity; "123.456" has six digits and fits "dddddd".
        if ((num=a (d)) > a.length)
        {            
            throw new IllegalArgumentException ("String is too long (" + num + " digits);  led is only " + a.length + ".");
        }
        // clear all digits from the display
        for (int c = 0; c < a.length; c++) a[c].a(' ');

        // set up values for positioning/scanning read and write.
        curRead=0; curWrite=0; delta=1;
        // if we right justify, we need to go backwards through
        // the string
        if (this.b==RIGHT)
        {
        	// Right alignment reads d backwards and writes from the last cell.
        	curRead = d.length()-1; curWrite = a.length-1;
        	delta = -1;
        }
        // if centered, start somewhere in the middle of the display
        else if (this.b==CENTER)
        {
        	// Example: six cells and "1.00", which has three digits, start writing at cell 1.
        	curWrite = (a.length-a(d))/2;
        }


        // write the string to the display    
        for (int c = 0; c < d.length(); c++)
        {
        	char ch;
        	// A '.' never advances the write position. In both directions it lands on the cell of
        	// the digit that follows it in d. For "1.00" that is cell 1 when left-aligned and cell
        	// 4 of six when right-aligned.
        	if ((ch=d.charAt( curRead ))=='.')
        	{
        		// Don't increment write if passing by a
                // decimal
        		if (delta==-1)
        		{
                    // if going left, then put the decimal
        			// after the write.
        			a[curWrite+1].a('.');
    			}
                else
                {
                    // otherwise (ltr) put decimal before the
                    // write position.
                    a[curWrite].a('.');
    			}
    	        curRead += delta;
            }
            else
            {
                // normal character case
    	        a[curWrite].a( ch );
    	        curRead += delta;
    	        curWrite+=delta;
            }
        }
    }
    
    /** Counts the digits in d */
    private static int a(String d)
    {
        // Only digits are counted; '.' and any other characters are skipped.
        int count = 0;
        for (int c = 0; c < d.length(); c++)
        {   
            if (Character.isDigit(d.charAt(c)))
            {
                count++;
            }
    }
        return count;
    }


// *************************************************************************
//  Validation
// *************************************************************************       
    
    
    /**
     * A simple application to demonstrate alignment for left, right,
     * and center justification.
     */
    public static void main ( String[] argv)
    {
        new d ( "1.00", RIGHT, "dddddd" );
        new d ( "1.00", LEFT,  "dddddd" );
        new d ( "1.00", CENTER, "dddddd" );

        new d ( "1.", RIGHT, "dddddd" );

        new d ( "123.456", RIGHT, "dddddd" );
        new d ( "123.456", LEFT,  "dddddd" );
        new d ( "123.456", CENTER,"dddddd" );
    }

// *************************************************************************
//  Cells
// *************************************************************************

    /**
     * One cell of the display. It shows a character and, to its left, a decimal point,
     * both in the display's foreground colour.
     */
    abstract static class c extends JComponent
    {
        /** The character shown; ' ' for none */
        char a = ' ';
        /** Whether the decimal point is lit */
        boolean b = false;

        c()
        {
            this.setPreferredSize( new Dimension( 24, 40 ) );
        }

        /**
         * ' ' clears the cell, '.' lights the point and keeps the character,
         * anything else sets the character and keeps the point.
         */
        void a(char ch)
        {
            if (ch == ' ')
            {
                this.a = ' ';
                this.b = false;
            }
            else if (ch == '.')
            {
                this.b = true;
            }
            else
            {
                this.a = ch;
            }
            this.repaint();
        }

        protected void paintComponent(Graphics g)
        {
            super.paintComponent( g );
            g.setColor( this.getForeground() );
            int w = this.getWidth(), h = this.getHeight();
            // The point goes first, at the bottom left, so it stands before the digit.
            if (this.b)
            {
                g.fillOval( 0, h*7/8, w/6, w/6 );
            }
            this.a( g, w/6 + 1, 2, w - w/6 - 3, h - 4, Math.max( 2, w/8 ) );
        }

        /** Draws the cell's character in the box x, y, w, h with lines t wide */
        abstract void a(Graphics g, int x, int y, int w, int h, int t);
    }

    /** A cell that shows a digit in seven segments. */
    static class a extends c
    {
        /**
         * The lit segments of each digit, as bits: 1 top, 2 upper right, 4 lower right,
         * 8 bottom, 16 lower left, 32 upper left, 64 middle.
         */
        private static final int[] SEGMENTS =
            { 63, 6, 91, 79, 102, 109, 125, 7, 127, 111 };

        void a(Graphics g, int x, int y, int w, int h, int t)
        {
            if (!Character.isDigit( this.a ))
            {
                return;
            }
            int s = SEGMENTS[this.a - '0'];
            int m = y + h/2 - t/2;
            if ((s & 1) != 0)  g.fillRect( x, y, w, t );
            if ((s & 2) != 0)  g.fillRect( x + w - t, y, t, h/2 );
            if ((s & 4) != 0)  g.fillRect( x + w - t, y + h/2, t, h - h/2 );
            if ((s & 8) != 0)  g.fillRect( x, y + h - t, w, t );
            if ((s & 16) != 0) g.fillRect( x, y + h/2, t, h - h/2 );
            if ((s & 32) != 0) g.fillRect( x, y, t, h/2 );
            if ((s & 64) != 0) g.fillRect( x, m, w, t );
        }
    }

    /** A cell that always shows a colon. */
    static class b extends c
    {
        void a(Graphics g, int x, int y, int w, int h, int t)
        {
            g.fillRect( x + w/2 - t/2, y + h/3 - t/2, t, t );
            g.fillRect( x + w/2 - t/2, y + 2*h/3 - t/2, t, t );
        }
    }

    /** A small window that shows one value in one alignment and picture, for main. */
    static class d extends JFrame
    {
        /** Windows opened so far, to place each below the one before */
        private static int a = 0;

        d(String value, int alignment, String picture)
        {
            super( value + (alignment == RIGHT ? " right" : alignment == LEFT ? " left" : " center") );
            LedDisplay led = new LedDisplay( picture );
            led.setHorizontalAlignment( alignment );
            led.setDisplay( value );
            JPanel p = new JPanel( new GridLayout( 1, 1 ) );
            p.setBackground( java.awt.Color.BLACK );
            p.setForeground( new java.awt.Color( 200, 0, 0 ) );
            p.add( led );
            this.setContentPane( p );
            this.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
            this.pack();
            this.setLocation( 20, 20 + a++ * (this.getHeight() + 10) );
            this.setVisible( true );
        }
    }
}
