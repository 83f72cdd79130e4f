/*
 * Puts a random pile on each of streets 1 to 5 at avenue 1, then lets a HistogramRobot spread each
 * pile along its street.
 */
package becker.xtras.demos;

import becker.robots.City;
import becker.robots.Direction;
import becker.robots.Thing;

/**
    Uses a robot to turn random piles of things into a histogram.
*/
public class DemoRobotsL2
{
  public static void main (String[] args)
  {
    City city = new City (7, 8);
    city.setFrameTitle ("Make a Histogram");
    for (int street = 1; street <= 5; street++)
    {
        // Math.random() is in [0, 1), so each pile holds 1 to 6 things.
        int numThings = (int)(Math.random () * 6 + 1);
        for (int thing = 0; thing < numThings; thing ++)
            new Thing (city, street, 1);
    }
    city.showThingCounts (true);

    HistogramRobot robot = new HistogramRobot (city, 1, 1, Direction.EAST);
    robot.buildHistogram ();
  }
}
