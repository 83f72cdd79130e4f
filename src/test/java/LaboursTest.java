/*
 * Builds the Gods city, sets it to the fastest speed before Hercules is commanded, then checks
 * each of the three labour confirmations, that he ends on street 0, avenue 3, and the label
 * CityWindow reads beside him.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import becker.robots.CityWindow;

import org.junit.After;
import org.junit.Test;

public class LaboursTest {
	@After
	public void closeWindows() throws Exception {
		CityWindow.closeAll();
	}

	/** Labours.main's two steps, at the fastest speed. */
	@Test(timeout = 30000)
	public void herculesDoesTheThreeLaboursAndIsRedeemed() {
		Gods gods = new Gods();
		CityWindow.fastest(gods);
		gods.commandHero();
		assertTrue(gods.confirmLabourOne());
		assertTrue(gods.confirmLabourTwo());
		assertTrue(gods.confirmLabourThree());
		assertEquals(0, gods.hercules.getStreet());
		assertEquals(3, gods.hercules.getAvenue());
		assertEquals("Redemption", CityWindow.label(gods.hercules));
	}
}
