package becker.robots;

/**
 * Where a sim is and which way it faces: an avenue (x), a street (y) and an angle in radians.
 * Between intersections, as while a robot moves, avenue and street have fractions.
 */
final class Position {
   final double avenue;
   final double street;
   final double angle;

   Position(double avenue, double street, double angle) {
      this.avenue = avenue;
      this.street = street;
      this.angle = angle;
   }

   public String toString() {
      return "Position[avenue=" + this.avenue + ", street=" + this.street +
             ", angle=" + this.angle + "]";
   }
}
