package becker.robots;

import becker.robots.icons.WallIcon;

import java.io.PrintWriter;

/**
 * This class is used to construct walls inside of cities.
 * Only walls that face north, south, east or west can be constructed.
 * A wall blocks both entry to and exit from its intersection
 * on the side it faces.
 */
public class Wall extends Thing {

    /**
     * Constructs a <code>Wall</code> object in the city <code>city</code>.
     * The <code>Wall</code> has <code>orientation</code> that can
     * be only one of {NORTH, SOUTH, EAST, WEST}.
     *
     * <p><b>Precondition:</b> Orientation is one of NORTH, SOUTH, EAST, WEST.
     * 
     * <p><b>Postcondition:</b> a wall will be added into the city,
     * on the given intersection, with the given orientation.
     *
     * @param city the city to place the wall in
     * @param street the street of the wall's intersection
     * @param avenue the avenue of the wall's intersection
     * @param orientation the orientation of the wall
     */
    public Wall(City city, int street, int avenue, Direction orientation) {
    	
        // The wall colour is read from Settings when each wall is built.
        super(city, street, avenue, orientation, false, new WallIcon(Settings.getColor("WALL_COLOR")));
        // Only the four cardinal directions are accepted as an orientation.
        if (!orientation.isCardinal()) {
	   throw new IllegalArgumentException(
	       "Precondition: Orientation must be one of NORTH, SOUTH, EAST, WEST.");
	}
	// Blocks both ways through the side the wall faces; the other three sides stay open.
	this.setBlocksEntry(orientation, true);
	this.setBlocksExit(orientation, true);
    }

    @Override
    protected void save(String prefix, PrintWriter p) {
       super.save(prefix, p);
       // Adds the orientation after the inherited fields.
       p.print(" " + Direction.fromAngle(this.getAngle()));
    }
}
