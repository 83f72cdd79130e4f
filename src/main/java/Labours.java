/**
* This program has Hercules perform the three tasks given to him by the gods.
*/
public class Labours {

	/**
	* Main only creates a City and tells its Robot to perform its labours.
	*/
	public static void main(String[] args) {
		// Constructing Gods draws the walls and places the hero; commandHero then runs all the
		// labours.
		Gods gods = new Gods();
		gods.commandHero();
	}
}
