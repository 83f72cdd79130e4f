package becker.robots;

/**
 * A robot with more abilities: it turns right and around, moves several intersections at once
 * and picks up all the things where it stands.
 */
public class RobotSE extends Robot {
   /**
    * Constructs a robot carrying nothing.
    *
    * @param city the city the robot is in
    * @param street the street it starts on
    * @param avenue the avenue it starts on
    * @param dir the direction it faces
    */
   public RobotSE(City city, int street, int avenue, Direction dir) {
      super(city, street, avenue, dir);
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
   public RobotSE(City city, int street, int avenue, Direction dir, int numThings) {
      super(city, street, avenue, dir, numThings);
   }

   /** Turns a quarter turn to the right. */
   public void turnRight() {
      this.turn(-1);
   }

   /** Turns half a turn. */
   public void turnAround() {
      this.turn(2);
   }

   /**
    * Moves a number of intersections the way the robot faces.
    *
    * @param howFar the number of moves; 0 moves none
    */
   public void move(int howFar) {
      for (int i = 0; i < howFar; i++) {
         this.move();
      }
   }

   /** Picks up every thing here that can be carried. */
   public void pickAllThings() {
      while (this.canPickThing()) {
         this.pickThing();
      }
   }
}
