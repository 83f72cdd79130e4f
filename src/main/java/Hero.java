import becker.robots.City;
import becker.robots.Direction;
import becker.robots.IIterate;
import becker.robots.RobotSE;
import becker.robots.Thing;
import becker.robots.Wall;

import java.awt.Color;

/**
* This class represents a hero. The hero can perform three tasks; put a thing
* down where he stands, place things at the four corners, and make the things
* at 5,3 gold and small.
*/
public class Hero extends RobotSE {

	/** Creates a robot with the same arguments as a RobotSE constructor. */
	public Hero(City c, int s, int a, Direction d, int n) {
		// The count of things carried is passed on unchanged, as in RobotSE; Gods gives 6.
		super(c, s, a, d, n);
	}

	/**
	* Robot's first task; put a thing down where he stands.
	*/
	public void performLabourOne() {
		putThing();
	}

	/** Turns right and moves one step in preparation of task 2.*/
	public void prepareForLabourTwo() {
		// After labour one the hero still faces north, so turning right faces east through the
		// opened wall 3 onto 3,4.
		turnRight();
		move();
	}

	/** Moves to 3,1 in preparation of task 3.*/
	public void prepareForLabourThree() {
		// Streets are travelled before avenues, so from 4,4 the hero goes up to street 3 and then
		// west through the centre and the opened wall 4.
		goTo(3, 1);
	}

	/** Goes to 0,3.*/
	public void prepareForRedemption() {
		// From 5,3 this goes north along avenue 3 and out past wall 16.
		goTo(0, 3);
	}

	/**
	* Place things in the 4 corners: 2,4 , 2,2, 4,2, 4,4.
	*/
	public void performLabourTwo() {
		// The corners are visited in this order so that every leg stays inside the ring of walls
		// 4-15.
		goTo(2, 4);
		putThing();
		goTo(2, 2);
		putThing();
		goTo(4, 2);
		putThing();
		goTo(4, 4);
		putThing();
	}

	/**
	 * Goes to 5,3 and puts a thing down. Then, for each thing there that is not
	 * a wall, picks a thing up, makes it gold and .25 in size, and puts it back.
	 */
	public void performLabourThree() {
		goTo(5, 3);
		putThing();
		IIterate<Thing> stuff = examineThings();

		while (stuff.hasNext()) {
			Thing thing = stuff.next();

			if (thing instanceof Wall)
				continue;
			else {
				pickThing();
				// This colour must match Gods.GOLD, or labour three is not confirmed.
				thing.setColor(new Color(0xcea008));
				thing.getIcon().setSize(.25);
				putThing();
			}
		}
	}

	/** Faces toward ave, either east or west. */
	private void faceAvenue(int ave) {
		int avenue = getAvenue();

		if (avenue > ave)
			face(Direction.WEST);
		else if (avenue < ave)
			face(Direction.EAST);
	}

	/** Goes East or West until the avenue positions match. */
	private void goToAvenue(int ave) {

		faceAvenue(ave);

		// Example: going from avenue 4 to avenue 1 gives three moves west. Equal avenues give zero
		// moves and no turn.
		int numMoves = Math.abs(getAvenue() - ave);

		move(numMoves);
	}

	/** Faces toward str, either NORTH or SOUTH. */
	private void faceStreet(int str) {
		int street = getStreet();

		if (street > str)
			face(Direction.NORTH);
		else if (street < str)
			face(Direction.SOUTH);
	}

	/** Goes NORTH or SOUTH until the street positions match. */
	private void goToStreet(int str) {
		faceStreet(str);
		move(Math.abs(getStreet() - str));
	}

	/** Goes to the given street first, then to the given avenue. */
	private void goTo(int str, int ave) {
		goToStreet(str);
		goToAvenue(ave);
	}

	/** Goes to 0,0. */
	private void goHome() {
		goTo(0, 0);
	}

	/** Faces a Direction. */
	private void face(Direction dir) {
		// If the robot already faces dir, no turn is made.
		if (getDirection().right().equals(dir))
			turnRight();
		else if (getDirection().left().equals(dir))
			turnLeft();
		else if (getDirection().opposite().equals(dir))
			turnAround();
	}
}
