package becker.robots;

import becker.robots.icons.RobotIcon;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * A robot in a city. It moves one intersection at a time along the streets and avenues, turns
 * left, and picks up, carries and puts down things. Its moves and turns are animated at the
 * speed of the city's simulation; while the simulation is stopped, it waits.
 *
 * <P>The first time any robot of a city acts, the city's window opens, unless the program shows
 * the city itself through a <code>RobotUIComponents</code>; the robot waits until the city is
 * shown.
 */
public class Robot extends Sim {
   /** Frames a second for moves and turns. */
   private static final int FRAMES_PER_SECOND = 25;

   /** The things carried, the one picked last at the end. */
   private final ArrayList<Thing> backpack = new ArrayList<Thing>();

   /** Shown beside the robot; null shows none. */
   String label;

   /** Where the robot stands when its current (or last) step ends; null before its first. */
   private Position stepEnd;

   /**
    * Constructs a robot carrying nothing.
    *
    * @param city the city the robot is in
    * @param street the street it starts on
    * @param avenue the avenue it starts on
    * @param dir the direction it faces
    */
   public Robot(City city, int street, int avenue, Direction dir) {
      this(city, street, avenue, dir, 0);
   }

   /**
    * Constructs a robot carrying some things.
    *
    * @param city the city the robot is in
    * @param street the street it starts on
    * @param avenue the avenue it starts on
    * @param dir the direction it faces
    * @param numThings how many things it starts carrying
    */
   public Robot(City city, int street, int avenue, Direction dir, int numThings) {
      super(city, street, avenue, dir, new RobotIcon(new Color(60, 90, 220)));
      for (int i = 0; i < numThings; i++) {
         Thing t = new Thing(city, street, avenue);
         t.carrier = this;
         this.backpack.add(t);
      }
   }

   /**
    * Moves one intersection the way the robot faces.
    *
    * @throws IllegalStateException if a thing where the robot stands blocks the exit on that
    * side, or a thing on the next intersection blocks the entry on the side the robot comes in
    * by; the robot then stays where it is
    */
   public void move() {
      this.waitForCity();
      Direction d = this.getDirection();
      int street = this.getStreet() - (int) Math.round(Math.sin(d.getAngle()));
      int avenue = this.getAvenue() + (int) Math.round(Math.cos(d.getAngle()));
      Thing t = blocker(this.getIntersection(), d, false);
      String how = "out of";
      if (t == null) {
         t = blocker(this.getCity().getIntersection(street, avenue), d.opposite(), true);
         how = "into";
      }
      if (t != null) {
         throw new IllegalStateException(this.where() + " cannot move " + d + ": a " +
            t.getClass().getSimpleName() + " blocks the way " + how + " street " +
            (int) t.getStreetPos() + ", avenue " + (int) t.getAvenuePos() + ".");
      }
      Position from = this.getPosition();
      this.animate(StateChangeEventType.BEGIN_MOVING, StateChangeEventType.MOVING,
                   StateChangeEventType.END_MOVING, new Position(avenue, street, from.angle));
   }

   /** Returns the first thing on i that blocks the entry (or exit) on the given side. */
   private static Thing blocker(Intersection i, Direction side, boolean entry) {
      for (Thing t : i.examineThings()) {
         if (entry ? t.blocksEntry(side) : t.blocksExit(side)) {
            return t;
         }
      }
      return null;
   }

   /** Turns a quarter turn to the left. */
   public void turnLeft() {
      this.turn(1);
   }

   /** Turns a number of quarter turns, to the left if positive, to the right if negative. */
   final void turn(int quarters) {
      this.waitForCity();
      Position from = this.getPosition();
      double angle = Direction.fromAngle(from.angle + quarters * Math.PI / 2).getAngle();
      this.animate(StateChangeEventType.BEGIN_TURNING, StateChangeEventType.TURNING,
                   StateChangeEventType.END_TURNING, new Position(from.avenue, from.street, angle));
   }

   /**
    * Shows the change from the robot's position to <code>to</code> in frames, at the
    * simulation's speed, telling the city's observers of each.
    */
   private void animate(StateChangeEventType begin, StateChangeEventType during,
                        StateChangeEventType end, Position to) {
      ISimulationControl control = this.getCity().getSimulationControl();
      this.waitWhileStopped(control);
      Position from = this.getPosition();
      this.stepEnd = to;
      // The shorter way round, so a left turn from south to east turns left.
      double turn = Math.IEEEremainder(to.angle - from.angle, 2 * Math.PI);
      double seconds = control.getSpeed();
      int frames = (int) Math.max(1, Math.min(50, seconds * FRAMES_PER_SECOND));
      this.notifyObservers(new StateChangeEvent(begin, this, from, to));
      for (int i = 1; i < frames; i++) {
         this.sleep(seconds / frames);
         this.waitWhileStopped(control);
         double f = (double) i / frames;
         Position p = new Position(from.avenue + f * (to.avenue - from.avenue),
                                   from.street + f * (to.street - from.street),
                                   from.angle + f * turn);
         this.setPosition(p);
         this.notifyObservers(new StateChangeEvent(during, this, p, to));
      }
      this.sleep(seconds / frames);
      this.setPosition(to);
      this.notifyObservers(new StateChangeEvent(end, this, from, to));
   }

   private void sleep(double seconds) {
      try {
         Thread.sleep((long) (seconds * 1000));
      } catch (InterruptedException e) {
         // An interrupt ends the pause early.
      }
   }

   private void waitWhileStopped(ISimulationControl control) {
      while (!control.isRunning()) {
         this.sleep(0.05);
      }
   }

   /**
    * Picks up a thing that can be carried from the robot's intersection and puts it in its
    * backpack.
    *
    * @throws IllegalStateException if there is no such thing here
    */
   public void pickThing() {
      this.waitForCity();
      this.waitWhileStopped(this.getCity().getSimulationControl());
      Thing t = this.carriableHere();
      if (t == null) {
         throw new IllegalStateException(this.where() +
            " cannot pick a thing up: there is none here that can be carried.");
      }
      t.carrier = this;
      this.backpack.add(t);
      t.notifyObservers();
   }

   /**
    * Puts down on the robot's intersection the thing it picked up last.
    *
    * @throws IllegalStateException if the backpack is empty
    */
   public void putThing() {
      this.waitForCity();
      this.waitWhileStopped(this.getCity().getSimulationControl());
      if (this.backpack.isEmpty()) {
         throw new IllegalStateException(this.where() +
            " cannot put a thing down: its backpack is empty.");
      }
      Thing t = this.backpack.remove(this.backpack.size() - 1);
      t.alignToIntersection(this.getIntersection());
      t.carrier = null;
      t.notifyObservers();
   }

   /**
    * Tells whether there is a thing here that the robot can pick up.
    *
    * @return true if <code>pickThing</code> would succeed
    */
   public boolean canPickThing() {
      return this.carriableHere() != null;
   }

   /** The thing that came into the city last among those here that can be carried. */
   private Thing carriableHere() {
      return (Thing) this.getCity().sims.findLast(
         s -> s instanceof Thing && ((Thing) s).canBeCarried && ((Thing) s).isAt(this));
   }

   /**
    * Counts the things in the robot's backpack.
    *
    * @return the number of things carried
    */
   public int countThingsInBackpack() {
      return this.backpack.size();
   }

   /**
    * Returns the things on the robot's intersection.
    *
    * @return an iteration over the things here, carried things not included
    */
   public IIterate<Thing> examineThings() {
      return this.getIntersection().examineThings();
   }

   /** Returns the street the robot is on. */
   public int getStreet() {
      return (int) Math.round(this.getStreetPos());
   }

   /** Returns the avenue the robot is on. */
   public int getAvenue() {
      return (int) Math.round(this.getAvenuePos());
   }

   /** Returns the direction the robot faces. */
   public Direction getDirection() {
      return Direction.fromAngle(this.getAngle());
   }

   /**
    * Sets the label shown beside the robot.
    *
    * @param label the text shown; null shows none
    */
   public void setLabel(String label) {
      this.label = label;
      this.notifyObservers(new StateChangeEvent(StateChangeEventType.LABEL, this));
   }

   /** Returns the robot's intersection. */
   @Override
   protected Intersection getIntersection() {
      return this.getCity().getIntersection(this.getStreet(), this.getAvenue());
   }

   /**
    * Writes this robot's line of the city's text form, without its end: the class name, the
    * street, the avenue, the direction and the number of things carried. In the middle of a
    * move or turn, the intersection and direction are those the step ends on.
    *
    * @param prefix put in front of the line
    * @param p where the line is written
    */
   protected void save(String prefix, PrintWriter p) {
      Position at = this.stepEnd == null ? this.getPosition() : this.stepEnd;
      p.print(prefix + this.getClass().getName() + " " + Math.round(at.street) + " " +
              Math.round(at.avenue) + " " + Direction.fromAngle(at.angle) + " " +
              this.countThingsInBackpack());
   }

   private String where() {
      return "The robot on street " + this.getStreet() + ", avenue " + this.getAvenue();
   }
}
