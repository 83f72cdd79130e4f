/*
 * Runs two demo robots at the fastest speed and compares the city's saved lines with what should
 * result. The first runs DemoRobotsL1.main on a daemon thread and waits for its window to show a
 * ready city; the second builds its own city with piles of known sizes on avenue 1 and runs a
 * HistogramRobot directly on the test thread.
 */
package becker.xtras.demos;

import static org.junit.Assert.assertEquals;

import becker.robots.City;
import becker.robots.CityWindow;
import becker.robots.Direction;
import becker.robots.Thing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class DemoRobotsTest {
    @After
    public void closeWindows() throws Exception {
        CityWindow.closeAll();
    }

    /** The robot picks the four things and ends where it began, facing south. */
    @Test(timeout = 20000)
    public void l1RobotPicksTheFourThings() throws Exception {
        Thread program = new Thread(() -> DemoRobotsL1.main(null));
        program.setDaemon(true);
        program.start();
        City city = CityWindow.shown();
        CityWindow.fastest(city);
        program.join();
        assertEquals(Arrays.asList("becker.robots.Wall 2 2 NORTH", "becker.robots.Wall 2 2 SOUTH",
                                   "becker.robots.Wall 2 2 EAST", "becker.robots.Wall 2 2 WEST",
                                   "becker.robots.Robot 1 1 SOUTH 4"), CityWindow.saved(city));
    }

    /** DemoRobotsL2's city with piles of known sizes: each pile becomes a bar. */
    @Test(timeout = 20000)
    public void l2RobotTurnsEachPileIntoABar() {
        City city = new City(7, 8);
        int[] piles = {3, 1, 6, 2, 4};
        List<String> expected = new ArrayList<String>();
        // Piles of 3, 1, 6, 2 and 4 go on streets 1 to 5 at avenue 1; thing i of a pile is
        // expected on avenue i + 2, so street 3's six things should lie on avenues 2 to 7.
        for (int street = 1; street <= 5; street++) {
            for (int i = 0; i < piles[street - 1]; i++) {
                new Thing(city, street, 1);
                expected.add("becker.robots.Thing " + street + " " + (i + 2));
            }
        }
        city.showThingCounts(true);
        CityWindow.fastest(city);
        new HistogramRobot(city, 1, 1, Direction.EAST).buildHistogram();

        // The robot's line comes last, on street 6 facing EAST with an empty backpack; the thing
        // lines are sorted on both sides, so their order in the save does not matter.
        List<String> saved = new ArrayList<String>(CityWindow.saved(city));
        assertEquals("becker.xtras.demos.HistogramRobot 6 1 EAST 0",
                     saved.remove(saved.size() - 1));
        Collections.sort(saved);
        Collections.sort(expected);
        assertEquals(expected, saved);
    }
}
