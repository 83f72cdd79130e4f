package becker.robots;

import becker.util.IObservable;

/**
 * Starts and stops a simulation and sets its speed. Its observers are told of each change.
 */
interface ISimulationControl extends IObservable {
   /** Returns false iff the simulation is stopped. */
   boolean isRunning();

   /** Stops a running simulation, or starts a stopped one. */
   void toggleRunning();

   /** Returns the index of the fastest speed; the slowest is 0. */
   int getMaxIndex();

   /** Returns the index of the current speed. */
   int getSpeedIndex();

   /** Sets the speed by its index, from 0 to <code>getMaxIndex()</code>. */
   void setSpeedIndex(int index);

   /** Sets the speed one grade faster. */
   void faster();

   /** Sets the speed one grade slower. */
   void slower();

   /** Returns the animation delay of one move or turn, in seconds, at the current speed. */
   double getSpeed();
}
