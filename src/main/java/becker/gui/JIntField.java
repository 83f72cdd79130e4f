package becker.gui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A JIntField class provides a user interface which allows
 * a user to enter integer-only data.
 */
public class JIntField extends JTextField
{
    // ***************************************************************
    // JIntField CLASS CONSTRUCTORS
    // ***************************************************************

    /**
     * Constructs a new text field that uses the given number of columns.
     * Initially, <code>int</code> value is set to 0.  Calling
     * <code>setInt()</code> assigns a new integer as the text of this
     * object.
     */
    public JIntField( int columns )
    {
        this( columns, 0 );
    }
    
    /**
     * Constructs a new text field with a column count of 0.<p>
     * Initially, <code>int</code> value is set to 0.  Calling
     * <code>setInt()</code> assigns a new integer as the text of this
     * object.
     */
    public JIntField()
    {
        this( 0 , 0 );
    }

    /**
     * Constructs a new text field that uses the given number of columns.<p>
     * Initially, <code>int</code> value is set to <code>value</code>.
     */
    public JIntField( int columns, int value )
    {
        super( columns );
        // super(columns) has already installed the integer-only document, so the initial value
        // also passes through its filter.
        setInt( value );
    }

    // ***************************************************************
    // JIntField METHODS
    // ***************************************************************

    /**
     * returns an integer value.
     */
    public int getInt()
    {
        // This throws NumberFormatException when the text is empty, because deletions are not
        // filtered.
        return Integer.parseInt( getText() );
    }

    /**
     * sets the text field with a provided int value.
     */
    public void setInt( int value )
    {
        setText( "" + value );
    }

    /**
     * creates a default document that only accepts integer text.
     */
    @Override
    protected Document createDefaultModel()
    {
        // JTextField's constructor calls this, so every JIntField uses the filtered document.
        return new a();
    }

    /**
     * A Document that only allows whole numbers.
     * Allows a leading '-' or '+'.
     * Useful for JIntField.
     */
    static final class a extends PlainDocument
    {
        @Override
        public final void insertString
            ( int offset, String str, AttributeSet a) throws BadLocationException
        {
            if ( str == null ) return;

            char chars[] = str.toCharArray();
            char c;

            // remove any characters which are not digits.
            // Only allow '+' and '-' if in the first position.
            int i=0; 
            int len = 0;
            // Kept characters are packed to the front of chars, and len counts them; "1a2" becomes
            // "12". A sign is kept only when it is the first inserted character at offset 0.
            for ( i=0; i<chars.length; i++)
            {
                c=chars[i];
                if ( Character.isDigit( c ) )
                    chars[ len++ ] = c;
                else if ( ( c == '-' || c == '+' ) && i == 0 && offset == 0 )
                    chars[ len++ ] = c;
            }

            // If there are any digits left, add it to the text.
            if ( len > 0 )
            {
                // check that the resulting text is still a valid integer.
                StringBuffer originalBuffer = new StringBuffer ( getText( 0, getLength() ) );
                String insert = new String( chars, 0, len );        // new text to insert to the document
                String result;
                
                try
                {
                    result = originalBuffer.insert( offset, insert ).toString();
                    Integer.parseInt( result );
                }
                // Number format exception.. don't add the string
                catch (NumberFormatException en )
                {
                    // The whole insertion is dropped, not just the offending part.
                    return;
                }

                // The filtered text is inserted, not str.
                super.insertString( offset, insert, a );
            }
        }
    }

}
