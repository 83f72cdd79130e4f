/*
 * A robot starting at street 1, avenue 1 walks a square around the walled intersection at street
 * 2, avenue 2, picking up the one thing at each corner.
 */
package becker.xtras.demos;

import becker.robots.City;
import becker.robots.Direction;
import becker.robots.Robot;
import becker.robots.Thing;
import becker.robots.Wall;

/**
    Uses a robot to pick up the things around a walled intersection.
*/
public class DemoRobotsL1
{
  public static void main (String[] args)
  {
    City city = new City ();
    city.setFrameTitle ("Pick Things Up");
    
    Robot robot = new Robot (city, 1, 1, Direction.SOUTH);
    
    // Four walls box in intersection (2, 2), so the robot must go around it.
    Wall wall1 = new Wall (city, 2, 2, Direction.NORTH);
    Wall wall2 = new Wall (city, 2, 2, Direction.SOUTH);
    Wall wall3 = new Wall (city, 2, 2, Direction.EAST);
    Wall wall4 = new Wall (city, 2, 2, Direction.WEST);    
    
    Thing thing = new Thing (city, 1, 1);
    Thing thing1 = new Thing (city, 3, 1);
    Thing thing2 = new Thing (city, 1, 3);
    Thing thing3 = new Thing (city, 3, 3);
    
    robot.pickThing ();
    // Trace: south to (3,1), east to (3,3), north to (1,3), west back to (1,1), picking at each
    // corner.
    robot.move ();
    robot.move ();
    robot.turnLeft ();
    robot.pickThing ();
    robot.move ();
    robot.move ();
    robot.turnLeft ();
    robot.pickThing ();
    robot.move ();
    robot.move ();
    robot.turnLeft ();
    robot.pickThing ();
    robot.move ();
    robot.move ();
    // The fourth left turn restores the starting south heading.
    robot.turnLeft ();
    
  }
}
