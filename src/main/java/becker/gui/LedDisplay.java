package becker.gui;

import java.awt.GridLayout;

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
        if (this.b != RIGHT &&
            this.b != LEFT &&
            this.b != CENTER)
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
}
