package becker.xtras.demos;

import becker.robots.City;
import becker.robots.Direction;
import becker.robots.RobotSE;

/**
    A robot that spreads each pile of things along its street
    to form a histogram.
*/
final class HistogramRobot extends RobotSE
{
    // Always starts at street 1, avenue 1
    public HistogramRobot (City city, int street, int avenue, Direction dir)
    {
        // The street and avenue arguments are ignored.
        super (city, 1, 1, dir);
    }
        
    public final void buildHistogram ()
    {
        // A pile of 3 ends up as one thing on each of avenues 2, 3 and 4. The robot walks back
        // west to the emptied avenue 1, then moves one street down, and it stops at the first
        // street with no pile.
        while (canPickThing ())
        {
            pickAllThings ();
            while (countThingsInBackpack () > 0)
            {
                move ();
                putThing ();
            }
            turnAround ();
            while (canPickThing ())
                move ();
            turnLeft ();
            move ();
            turnLeft ();
        }
    }
}
