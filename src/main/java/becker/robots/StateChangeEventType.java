package becker.robots;

/**
 * The kinds of state changes reported by a <code>StateChangeEvent</code>,
 * such as moving, turning, turning on or off, a change in color,
 * a change in icon, and so on.
 */
public enum StateChangeEventType {

   /**
    * Moves and turns each have begin, end and in-progress kinds.
    */
   BEGIN_MOVING, END_MOVING, MOVING, BEGIN_TURNING,
   END_TURNING, TURNING, ON, OFF, NEW_ICON, COLOR, LABEL;

   
}
