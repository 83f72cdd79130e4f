package becker.robots;

/**
 * A test that picks out some of the sims in a city, e.g. to iterate over or count them.
 */
interface IPredicate {
   /** Accepts robots only. */
   IPredicate anyRobot = s -> s instanceof Robot;

   /** Accepts things only, lights and walls included. */
   IPredicate anyThing = s -> s instanceof Thing;

   /**
    * Tells whether a sim passes the test.
    *
    * @param s the sim to test
    * @return true if <code>s</code> passes
    */
   boolean isOK(Sim s);
}
