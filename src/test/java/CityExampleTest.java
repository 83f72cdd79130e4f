/*
 * Runs the example program on its own thread, waits until a showing window holds a ready city,
 * sets that city to the fastest speed, and then checks the city's saved lines and that the only
 * showing frame is the one titled "City example".
 */
import static org.junit.Assert.assertEquals;

import becker.robots.City;
import becker.robots.CityWindow;

import java.awt.Frame;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;

public class CityExampleTest {
	@After
	public void closeWindows() throws Exception {
		CityWindow.closeAll();
	}

	/** The example's one window shows the city; the robot walks by and the light ends off. */
	@Test(timeout = 20000)
	public void robotWalksPastTheStreetlightInTheProgramsOwnWindow() throws Exception {
		// The program runs apart from the test thread so the test can find its city and raise the
		// speed while it is still stepping; as a daemon thread it cannot keep the JVM alive.
		Thread program = new Thread(() -> CityExample.main(null));
		program.setDaemon(true);
		program.start();
		City city = CityWindow.shown();
		CityWindow.fastest(city);
		// join waits for main to return, so the save below sees the final state.
		program.join();
		assertEquals(Arrays.asList("becker.robots.Streetlight 1 2 SOUTHEAST false",
		                           "becker.robots.Robot 1 4 EAST 0"), CityWindow.saved(city));
		assertEquals(Arrays.asList("City example"), Stream.of(Frame.getFrames())
			.filter(Frame::isShowing).map(Frame::getTitle).toList());
	}
}
