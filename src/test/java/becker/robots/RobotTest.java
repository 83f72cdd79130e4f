/*
 * Unit tests of robots in a City set to the fastest speed before each test: moves blocked by walls
 * and the messages they give, picking and putting things, where a save taken in the middle of a
 * step places a robot, and where streetlights may stand and the events they send. Each test ends
 * with every window disposed.
 */
package becker.robots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RobotTest {
   private City city;

   @Before
   public void fastCity() {
      this.city = new City();
      CityWindow.fastest(this.city);
   }

   @After
   public void closeWindows() throws Exception {
      CityWindow.closeAll();
   }

   /**
    * Passes only if move throws IllegalStateException whose message contains why; a move that
    * succeeds fails the test, and the real message is shown when it does not match.
    */
   private static void assertBlocked(Robot r, String why) {
      try {
         r.move();
         fail("moved");
      } catch (IllegalStateException e) {
         assertTrue(e.getMessage(), e.getMessage().contains(why));
      }
   }

   /** A wall blocks the exit by the side it faces and the entry from that side; opened, not. */
   @Test(timeout = 10000)
   public void wallsBlockExitAndEntry() {
      Robot r = new Robot(this.city, 1, 1, Direction.NORTH);
      Wall north = new Wall(this.city, 1, 1, Direction.NORTH);
      // This wall stands on the west side of avenue 2, so it later blocks the robot's entry from
      // avenue 1 rather than its exit.
      new Wall(this.city, 1, 2, Direction.WEST);
      assertBlocked(r, "cannot move NORTH: a Wall blocks the way out of street 1, avenue 1");
      assertEquals(1, r.getStreet());
      assertEquals(Direction.NORTH, r.getDirection());
      // Three left turns from NORTH leave the robot facing EAST, toward that wall.
      r.turnLeft();
      r.turnLeft();
      r.turnLeft();
      assertBlocked(r, "cannot move EAST: a Wall blocks the way into street 1, avenue 2");
      assertEquals(1, r.getAvenue());

      // A fourth left turn faces NORTH again; with all four exit flags of the north wall false,
      // the move takes the robot from street 1 to street 0.
      r.turnLeft();
      north.setBlocksExit(false, false, false, false);
      r.move();
      assertEquals(0, r.getStreet());
   }

   /** Nothing to pick, a wall that cannot be carried, and an empty backpack. */
   @Test(timeout = 10000)
   public void pickOrPutWithNothingFails() {
      // The wall counts as a thing on the intersection (the count of 1 below) yet cannot be
      // picked, so canPickThing is false and pickThing throws.
      new Wall(this.city, 1, 1, Direction.EAST);
      Robot r = new Robot(this.city, 1, 1, Direction.NORTH);
      assertFalse(r.canPickThing());
      try {
         r.pickThing();
         fail("picked");
      } catch (IllegalStateException e) {
         assertTrue(e.getMessage().contains("street 1, avenue 1 cannot pick a thing up"));
      }
      try {
         r.putThing();
         fail("put");
      } catch (IllegalStateException e) {
         assertTrue(e.getMessage().contains("its backpack is empty"));
      }
      // Neither failure changes the backpack or the intersection.
      assertEquals(0, r.countThingsInBackpack());
      assertEquals(1, this.city.getIntersection(1, 1).countThings());
   }

   private static List<Thing> things(Intersection i) {
      List<Thing> list = new ArrayList<Thing>();
      for (Thing t : i.examineThings()) {
         list.add(t);
      }
      return list;
   }

   /**
    * countThings counts walls but neither robots nor carried things; picking and putting back
    * keeps the order of things; a carried thing goes where it is put.
    */
   @Test(timeout = 10000)
   public void carryAndPutMoveThingsAndCountThingsCountsThoseLying() {
      new Thing(this.city, 1, 1);
      new Wall(this.city, 1, 1, Direction.SOUTH);
      new Thing(this.city, 1, 1);
      // The last argument is the backpack count: it starts at 1, a pick makes 2, the put makes 1,
      // pickAllThings takes both things to make 3, and the final put leaves 2.
      RobotSE r = new RobotSE(this.city, 1, 1, Direction.EAST, 1);
      Intersection here = this.city.getIntersection(1, 1);
      Intersection next = this.city.getIntersection(1, 2);
      // Two things and a wall make 3; the robot standing here is not counted.
      assertEquals(3, here.countThings());

      List<Thing> before = things(here);
      // putThing must put the picked thing back where it came from, so the list of things equals
      // the one taken before.
      r.pickThing();
      assertEquals(2, here.countThings());
      assertEquals(2, r.countThingsInBackpack());
      r.putThing();
      assertEquals(before, things(here));

      r.pickAllThings();
      assertEquals(1, here.countThings());
      r.move();
      r.putThing();
      assertEquals(1, next.countThings());
      assertEquals(2, r.countThingsInBackpack());
   }

   /** A save in the middle of a turn or a move gives where the step ends. */
   @Test(timeout = 10000)
   public void saveMidStepGivesTheStepsEnd() {
      ISimulationControl control = this.city.getSimulationControl();
      control.setSpeedIndex(control.getMaxIndex() - 4);   // two frames a step: one halfway
      Robot r = new Robot(this.city, 1, 1, Direction.NORTH);
      List<String> saved = new ArrayList<String>();
      // The observer saves the whole city on each TURNING or MOVING event; each save is one line,
      // and the two lines show that the turn already ends at WEST and the westward move at avenue
      // 0.
      this.city.getObservers().addObserver((o, arg) -> {
         if (arg instanceof StateChangeEvent && ((StateChangeEvent) arg).getType().name()
               .matches("TURNING|MOVING")) {
            saved.addAll(CityWindow.saved(this.city));
         }
      });
      r.turnLeft();
      r.move();
      assertEquals(List.of("becker.robots.Robot 1 1 WEST 0", "becker.robots.Robot 1 0 WEST 0"),
                   saved);
   }

   /** A streetlight stands only on a corner; turning it on and off tells the observers. */
   @Test
   public void streetlightsStandOnCorners() {
      // NORTH is a side, not a corner, so the build is refused with a Precondition message, while
      // SOUTHWEST below is accepted.
      try {
         new Streetlight(this.city, 1, 1, Direction.NORTH);
         fail("built on a side");
      } catch (IllegalArgumentException e) {
         assertTrue(e.getMessage().contains("Precondition"));
      }
      List<StateChangeEventType> events = new ArrayList<StateChangeEventType>();
      // The observer is added after the refused build, so only the events of building the light on
      // and turning it off are recorded.
      this.city.getObservers().addObserver((o, arg) -> {
         if (arg instanceof StateChangeEvent) {
            events.add(((StateChangeEvent) arg).getType());
         }
      });
      Streetlight light = new Streetlight(this.city, 1, 1, Direction.SOUTHWEST, true);
      assertTrue(light.isOn());
      light.turnOff();
      assertFalse(light.isOn());
      assertEquals(List.of(StateChangeEventType.NEW_ICON, StateChangeEventType.ON,
                           StateChangeEventType.NEW_ICON, StateChangeEventType.OFF), events);
   }
}
