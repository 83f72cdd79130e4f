import becker.robots.City;
import becker.robots.Direction;
import becker.robots.IIterate;
import becker.robots.Intersection;
import becker.robots.Thing;
import becker.robots.Wall;

import java.awt.Color;

/**
* This class generates the map for the Hercules' Labours program. It has the 5
* x 5 city map and the Hero to be manipulated. When constructed, the map walls
* are drawn; the indexes of the hidden walls are kept in the hiddenWalls array.
* These walls are opened one after another as each labour is completed.
*/
public class Gods extends City {
	int TASKS = 3;
	Wall[] walls = new Wall[37];
	/**
	 * Indexes into walls of the three walls opened in turn: 3 (east of the centre), 4 (west of
	 * 3,2) and 16 (north of 1,3).
	 */
	int[] hiddenWalls = { 3, 4, 16 };
	Color intersectionColour = new Color(0xd3d3d3);
	/**
	 * Must equal the colour Hero.performLabourThree paints, because confirmLabourThree compares
	 * colours with equals.
	 */
	final Color GOLD = new Color(0xcea008);
	Hero hercules;

	/**
	* Creates the map with its walls and places the hero at the centre.
	*/
	public Gods() {
		this.setFrameTitle("Three Labours of Hercules");
		int street = 3;
		int avenue = 3;

		// Walls 0-3 box in the centre intersection 3,3, where the hero starts.
		walls[0] = new Wall(this, street, avenue, Direction.NORTH);
		walls[1] = new Wall(this, street, avenue, Direction.SOUTH);
		walls[2] = new Wall(this, street, avenue, Direction.WEST);
		walls[3] = new Wall(this, street, avenue, Direction.EAST);
		// Walls 4-15 ring the block of streets and avenues 2 to 4. Walls 16-36 ring streets and
		// avenues 1 to 5.
		walls[4] = new Wall(this, 3, 2, Direction.WEST);
		walls[5] = new Wall(this, 2, 2, Direction.WEST);
		walls[6] = new Wall(this, 2, 2, Direction.NORTH);
		walls[7] = new Wall(this, 2, 3, Direction.NORTH);
		walls[8] = new Wall(this, 2, 4, Direction.NORTH);
		walls[9] = new Wall(this, 2, 4, Direction.EAST);
		walls[10] = new Wall(this, 3, 4, Direction.EAST);
		walls[11] = new Wall(this, 4, 4, Direction.EAST);
		walls[12] = new Wall(this, 4, 4, Direction.SOUTH);
		walls[13] = new Wall(this, 4, 3, Direction.SOUTH);
		walls[14] = new Wall(this, 4, 2, Direction.SOUTH);
		walls[15] = new Wall(this, 4, 2, Direction.WEST);
		walls[16] = new Wall(this, 1, 3, Direction.NORTH);
		walls[17] = new Wall(this, 1, 4, Direction.NORTH);
		walls[18] = new Wall(this, 1, 5, Direction.NORTH);
		walls[19] = new Wall(this, 1, 5, Direction.EAST);
		walls[20] = new Wall(this, 1, 5, Direction.EAST);
		walls[21] = new Wall(this, 2, 5, Direction.EAST);
		walls[22] = new Wall(this, 3, 5, Direction.EAST);
		walls[23] = new Wall(this, 4, 5, Direction.EAST);
		walls[24] = new Wall(this, 5, 5, Direction.EAST);
		walls[25] = new Wall(this, 5, 5, Direction.SOUTH);
		walls[26] = new Wall(this, 5, 4, Direction.SOUTH);
		walls[27] = new Wall(this, 5, 3, Direction.SOUTH);
		walls[28] = new Wall(this, 5, 2, Direction.SOUTH);
		walls[29] = new Wall(this, 5, 1, Direction.SOUTH);
		walls[30] = new Wall(this, 5, 1, Direction.WEST);
		walls[31] = new Wall(this, 4, 1, Direction.WEST);
		walls[32] = new Wall(this, 3, 1, Direction.WEST);
		walls[33] = new Wall(this, 2, 1, Direction.WEST);
		walls[34] = new Wall(this, 1, 1, Direction.WEST);
		walls[35] = new Wall(this, 1, 1, Direction.NORTH);
		walls[36] = new Wall(this, 1, 2, Direction.NORTH);
		// Six things are exactly enough: one for labour one, four for labour two and one for
		// labour three.
		hercules = new Hero(this, 3, 3, Direction.NORTH, 6);
	}

	/**
	* Has the hero perform the three labours, checking each one before opening
	* the way to the next.
	*/
	public void commandHero() {
		hercules.performLabourOne();

		// A failed check stops here and leaves every later wall closed, so the hero stays boxed
		// in.
		if (confirmLabourOne()) {
			modifyWalls(0, Direction.EAST);

			hercules.prepareForLabourTwo();
			hercules.performLabourTwo();

			if (confirmLabourTwo()) {
				modifyWalls(1, Direction.WEST);

				hercules.prepareForLabourThree();
				hercules.performLabourThree();

				if (confirmLabourThree()) {
					// Only the north exit of wall 16 is cleared, which lets the hero leave the
					// outer ring along avenue 3.
					removeWall(hiddenWalls[2], Direction.NORTH);

					hercules.prepareForRedemption();

					if (hercules.getStreet() == 0 && hercules.getAvenue() == 3)
						hercules.setLabel("Redemption");
				}
			}
		}
	}

	/**
	* Makes the walls before the next hidden wall block no entry or exits, then
	* removes the hidden wall picked by which.
	*/
	private void modifyWalls(int which, Direction dir) {
		// The bound is the index of the next hidden wall, so which must be 0 or 1. With which 0,
		// walls 0-3 are opened fully and wall 3 is repainted. With which 1, walls 0-15 are opened
		// and wall 4 is repainted.
		for (int i = 0; i < hiddenWalls[which + 1]; i++) {
			walls[i].setBlocksEntry(false, false, false, false);
			walls[i].setBlocksExit(false, false, false, false);
		}
		removeWall(hiddenWalls[which], dir);
	}

	/** Removes the walls in a Direction. */
	private void removeWall(int which, Direction dir) {
		// Only the exit in dir is cleared; entry blocking stays as it was.
		walls[which].setColor(intersectionColour);
		walls[which].setBlocksExit(dir, false);
	}

	/** Uses super class to find an intersection object. */
	@Override
	protected Intersection getIntersection(int street, int avenue) {
		return super.getIntersection(street, avenue);
	}

	/**
	* Ensures Hercules labour one was done: the centre intersection must hold
	* five things.
	*/
	public boolean confirmLabourOne() {
		Intersection intersection = getIntersection(3, 3);

		// Walls count as things here: the four walls 0-3 plus the one thing put down make five.
		if (intersection.countThings() == 5)
			return true;
		else {
			return false;
		}
	}

	/**
	* Ensures that in task 2 each of the four corners contains 3 things.
	*/
	public boolean confirmLabourTwo() {
		Intersection intersection1 = getIntersection(2, 4);
		Intersection intersection2 = getIntersection(2, 2);
		Intersection intersection3 = getIntersection(4, 2);
		Intersection intersection4 = getIntersection(4, 4);

		// Each corner holds two ring walls plus one placed thing, giving three.
		if ((intersection1.countThings() == 3) && (intersection2.countThings() == 3)
				&& (intersection3.countThings() == 3) && (intersection4.countThings() == 3))
			return true;
		else {
			return false;
		}
	}

	/**
	* Checks that the first thing at 5,3 that is not a wall is gold and .25 in
	* size.
	*/
	public boolean confirmLabourThree() {
		Intersection intersection = getIntersection(5, 3);
		IIterate<Thing> stuff = intersection.examineThings();

		// Only the first thing that is not a wall decides the result. An intersection with no such
		// thing gives false.
		while (stuff.hasNext()) {
			Thing thing = stuff.next();

			if (thing instanceof Wall)
				continue;
			else if (thing.getColor().equals(GOLD) && thing.getIcon().getSize() == .25) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}
