package becker.gui;

/** Used by FormLayout to keep track of sizes for the layout */
class FormLayout$a
{
	/** Width of the left column */
	int a = 0;
	/** Width of the right column */
	int b = 0;
	/** Total height */
	int c = 0;
	
	private FormLayout$a(byte b)
	{
		
	}
		
	/** Use this constructor */
	FormLayout$a( )
	{
		// All fields start at zero, and FormLayout accumulates the sizes into them.
		this((byte)0);
	}
};
