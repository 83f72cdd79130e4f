package becker.robots;

import becker.robots.icons.IntersectionIcon;

/**
 * The crossing of a street and an avenue, where things lie and robots stand. A city makes its
 * intersections when they are first asked for.
 */
public class Intersection extends Sim {
   /** Accepts the things lying here; carried things are not. */
   private final IPredicate thingsHere = s -> s instanceof Thing && ((Thing) s).isAt(this);

   Intersection(City city, int street, int avenue) {
      super(city, street, avenue, Direction.NORTH, new IntersectionIcon());
   }

   /** Returns this intersection. */
   @Override
   protected Intersection getIntersection() {
      return this;
   }

   /**
    * Counts the things on this intersection, walls and lights included. Robots, and the things
    * they carry, are not counted.
    *
    * @return the number of things here
    */
   public int countThings() {
      return this.getCity().sims.count(this.thingsHere);
   }

   /**
    * Returns an iteration over the things on this intersection, in the order they came into the
    * city.
    *
    * @return the things here
    */
   public IIterate<Thing> examineThings() {
      return this.getCity().sims.thingsMatching(this.thingsHere);
   }
}
