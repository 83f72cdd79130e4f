package becker.robots;

import becker.robots.icons.Icon;
import becker.robots.icons.ThingIcon;

import java.io.PrintWriter;
import java.util.EnumSet;

/**
 * A thing that lies on an intersection of a city. A robot can pick it up, carry it and put it
 * down, unless it was made so that it cannot be carried, like a wall or a streetlight. A thing
 * can block robots from entering or leaving its intersection on some of its sides.
 */
public class Thing extends Sim {
   /** False for things such as walls and streetlights, which stay where they are built. */
   final boolean canBeCarried;

   /** The robot carrying this thing, or null while it lies on an intersection. */
   Robot carrier;

   private final EnumSet<Direction> entryBlocked = EnumSet.noneOf(Direction.class);
   private final EnumSet<Direction> exitBlocked = EnumSet.noneOf(Direction.class);

   /**
    * Constructs a thing that can be carried and blocks nothing.
    *
    * @param city the city the thing is in
    * @param street the street of its intersection
    * @param avenue the avenue of its intersection
    */
   public Thing(City city, int street, int avenue) {
      this(city, street, avenue, Direction.NORTH, true, new ThingIcon());
   }

   /**
    * Constructs a thing that blocks nothing until told to.
    *
    * @param city the city the thing is in
    * @param street the street of its intersection
    * @param avenue the avenue of its intersection
    * @param orientation the direction the thing faces
    * @param canBeCarried whether a robot can pick the thing up
    * @param icon the thing's icon
    */
   public Thing(City city, int street, int avenue, Direction orientation,
                boolean canBeCarried, Icon icon) {
      super(city, street, avenue, orientation, icon);
      this.canBeCarried = canBeCarried;
   }

   /**
    * Sets whether this thing stops robots entering its intersection from one side.
    *
    * @param side NORTH, SOUTH, EAST or WEST
    * @param blocks true to block entry from that side
    */
   public void setBlocksEntry(Direction side, boolean blocks) {
      setBlocked(this.entryBlocked, side, blocks);
   }

   /**
    * Sets, for each side of its intersection, whether this thing stops robots entering there.
    */
   public void setBlocksEntry(boolean north, boolean south, boolean east, boolean west) {
      this.setBlocksEntry(Direction.NORTH, north);
      this.setBlocksEntry(Direction.SOUTH, south);
      this.setBlocksEntry(Direction.EAST, east);
      this.setBlocksEntry(Direction.WEST, west);
   }

   /**
    * Sets whether this thing stops robots leaving its intersection by one side.
    *
    * @param side NORTH, SOUTH, EAST or WEST
    * @param blocks true to block exit by that side
    */
   public void setBlocksExit(Direction side, boolean blocks) {
      setBlocked(this.exitBlocked, side, blocks);
   }

   /**
    * Sets, for each side of its intersection, whether this thing stops robots leaving there.
    */
   public void setBlocksExit(boolean north, boolean south, boolean east, boolean west) {
      this.setBlocksExit(Direction.NORTH, north);
      this.setBlocksExit(Direction.SOUTH, south);
      this.setBlocksExit(Direction.EAST, east);
      this.setBlocksExit(Direction.WEST, west);
   }

   private static void setBlocked(EnumSet<Direction> set, Direction side, boolean blocks) {
      if (blocks) {
         set.add(side);
      } else {
         set.remove(side);
      }
   }

   final boolean blocksEntry(Direction side) {
      return this.entryBlocked.contains(side);
   }

   final boolean blocksExit(Direction side) {
      return this.exitBlocked.contains(side);
   }

   /**
    * Tells whether this thing lies, not carried, on the intersection where <code>s</code> is.
    */
   final boolean isAt(Sim s) {
      return this.carrier == null && this.getAvenuePos() == s.getAvenuePos() &&
             this.getStreetPos() == s.getStreetPos();
   }

   /**
    * Returns the intersection the thing lies on, or that of the robot carrying it.
    */
   @Override
   protected Intersection getIntersection() {
      if (this.carrier != null) {
         return this.carrier.getIntersection();
      }
      return this.getCity().getIntersection((int) this.getStreetPos(), (int) this.getAvenuePos());
   }

   /**
    * Writes this thing's line of the city's text form, without its end: the class name, the
    * street and the avenue, each after a space. Subclasses add their fields after it.
    *
    * @param prefix put in front of the line
    * @param p where the line is written
    */
   protected void save(String prefix, PrintWriter p) {
      p.print(prefix + this.getClass().getName() + " " + (int) this.getStreetPos() + " " +
              (int) this.getAvenuePos());
   }
}
