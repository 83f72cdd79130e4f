package becker.robots;

import becker.robots.icons.Icon;
import becker.robots.icons.StreetlightIcon;

import java.awt.Color;
import java.io.PrintWriter;

/**
 * <p>A streetlight that stands on one of the four corners
 * of an intersection and can be turned on or off.
 *
 * <p>Only one of the four corners (NORTHEAST, SOUTHEAST, SOUTHWEST,
 * NORTHWEST) can be used.
 */
public class Streetlight extends Light {
   /**
    * The glow's alpha is 100 of 255, so the lit light lets the city show through.
    */
   private static final Color
      GLOW_COLOR = new Color(255, 255, 150, 100),
      TRANSPARENT_COLOR = Icon.transparent,  
      FRAME_COLOR = Color.GRAY;

   private StreetlightIcon onIcon, offIcon;

    /**
     * Constructs a streetlight that stands on one of the four
     * corners of the intersection specified by street and avenue.
     *
     * <p><b>Precondition: </b>corner is <b>NOT</b>
     * NORTH, SOUTH, EAST or WEST.
     *
     * <p><b>Postcondition:<b> a streetlight will be constructed
     * with an image (icon) associated with it, and set
     * to its initial condition given by <code>state</code>.
     *
     * @param c the city where the streetlight is to be placed.
     * @param street the street position (y) that this streetlight will be placed at.
     * @param avenue the avenue position (x) that this streetlight will be placed at.
     * @param corner the corner that this streetlight stands on
     * @param state the condition of the streetlight upon creation
     */
	public Streetlight(City c, int street, int avenue, 
			    Direction corner, boolean state) {
		// Starts with no icon and off. The icon is set below once both icons exist.
		super(c, street, avenue, corner, false, null);

        // Only the four diagonal directions are accepted as a corner.
        if (corner.isCardinal())
            throw new IllegalArgumentException(
            "Precondition:  corner one of {" +
            "Directions.NORTHEAST, SOUTHEAST, " +
            "SOUTHWEST, NORTHWEST}");

		this.onIcon =
		   new StreetlightIcon(GLOW_COLOR,  FRAME_COLOR, 1.0d);
		this.offIcon=
		   new StreetlightIcon(TRANSPARENT_COLOR, FRAME_COLOR, 1.0d);

		// Now, set the icon to the desired state.
		if (state)
			this.turnOn();
		else 
			this.turnOff();
	}

  /**
    * <p>Constructs a streetlight that stands on one of the four
    * corners of the intersection specified by street and avenue.
    * The streetlight is <b>off</b>.
    *
    * <p><b>Precondition: </b>corner is <b>NOT</b>
    * NORTH, SOUTH, EAST or WEST.
    *
    * @param c the city where the streetlight is to be placed.
    * @param street the street position (y) that this streetlight will be placed at.
    * @param avenue the avenue position (x) that this streetlight will be placed at.
    * @param corner the corner that this streetlight stands on
    */
	public Streetlight(City c, int street, int avenue, Direction corner) {
		// default initial state, off
		this(c, street, avenue, corner, false);
	}

	/**
    * Turns the streetlight on and shows its lit icon.
    * 
    * @post {@link Light#isOn} returns true
    */
    @Override
	public void turnOn() {
	   // setIcon sends its own NEW_ICON event before the on/off state changes.
	   this.setIcon(this.onIcon);
		super.turnOn();
    }

    /**
     * Turns the streetlight off and shows its unlit icon.
     *
     * @post {@link Light#isOn} returns false
     */
    @Override
    public void turnOff() {
        this.setIcon(this.offIcon);
        super.turnOff();
    }

    @Override
    protected void save(String prefix, PrintWriter p) {
        super.save(prefix, p);
        // Adds the corner and the on state after the inherited fields, so a reader must expect
        // them in that order.
        p.print(" " + Direction.fromAngle(this.getAngle()));
        p.print(" " + this.isOn());
    }
    
    public String toString() {
        String objStr = super.toString();
        // Needs the inherited string to end in "]"; without one, lastIndexOf returns -1 and
        // substring throws.
        objStr = objStr.substring(0,objStr.lastIndexOf("]"));
        return objStr + ", corner=" + Direction.fromAngle(this.getAngle()) + 
                      ", isOn=" + this.isOn() + "]";
    }
}
