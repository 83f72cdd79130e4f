package becker.robots;

/**
 * The directions a robot can face: the four compass points, and the four corners of an
 * intersection, where a streetlight stands.
 *
 * <P>Angles are in radians, counterclockwise from east, as on a map with north at the top:
 * east is 0, north is pi/2.
 */
public enum Direction {
   NORTH(90), SOUTH(270), EAST(0), WEST(180),
   NORTHEAST(45), SOUTHEAST(315), SOUTHWEST(225), NORTHWEST(135);

   private final int degrees;

   private Direction(int degrees) {
      this.degrees = degrees;
   }

   /**
    * Returns the angle of this direction in radians, counterclockwise from east.
    *
    * @return the angle of this direction
    */
   public double getAngle() {
      return Math.toRadians(this.degrees);
   }

   /**
    * Returns the direction nearest to an angle.
    *
    * @param angle an angle in radians, counterclockwise from east; any multiple of 2 pi may be
    * added
    * @return the direction whose angle is nearest
    */
   public static Direction fromAngle(double angle) {
      // Rounds to the nearest eighth of a turn, then brings it into 0..359 degrees.
      int deg = (int) Math.round(Math.toDegrees(angle) / 45) * 45;
      deg = ((deg % 360) + 360) % 360;
      for (Direction d : values()) {
         if (d.degrees == deg) {
            return d;
         }
      }
      throw new AssertionError(deg);
   }

   /**
    * Tells whether this is one of NORTH, SOUTH, EAST and WEST.
    *
    * @return true for the four compass points, false for the four corners
    */
   public boolean isCardinal() {
      return this.degrees % 90 == 0;
   }

   /**
    * Returns the direction a quarter turn to the left.
    *
    * @return the direction to the left of this one
    */
   public Direction left() {
      return fromAngle(this.getAngle() + Math.PI / 2);
   }

   /**
    * Returns the direction a quarter turn to the right.
    *
    * @return the direction to the right of this one
    */
   public Direction right() {
      return fromAngle(this.getAngle() - Math.PI / 2);
   }

   /**
    * Returns the direction half a turn away.
    *
    * @return the opposite direction
    */
   public Direction opposite() {
      return fromAngle(this.getAngle() + Math.PI);
   }
}
