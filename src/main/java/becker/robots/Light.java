package becker.robots;

import becker.robots.icons.Icon;

/**
 * A thing that can be turned on and off. Turning it on or off tells the city's observers with
 * an ON or OFF event.
 */
public class Light extends Thing {
   private boolean on = false;

   /**
    * Constructs a light that is off.
    *
    * @param city the city the light is in
    * @param street the street of its intersection
    * @param avenue the avenue of its intersection
    * @param orientation the direction the light faces, or the corner it stands on
    * @param canBeCarried whether a robot can pick the light up
    * @param icon the light's icon
    */
   public Light(City city, int street, int avenue, Direction orientation,
                boolean canBeCarried, Icon icon) {
      super(city, street, avenue, orientation, canBeCarried, icon);
   }

   /** Turns the light on. */
   public void turnOn() {
      this.on = true;
      this.notifyObservers(new StateChangeEvent(StateChangeEventType.ON, this));
   }

   /** Turns the light off. */
   public void turnOff() {
      this.on = false;
      this.notifyObservers(new StateChangeEvent(StateChangeEventType.OFF, this));
   }

   /**
    * Tells whether the light is on.
    *
    * @return true if the light is on
    */
   public boolean isOn() {
      return this.on;
   }
}
