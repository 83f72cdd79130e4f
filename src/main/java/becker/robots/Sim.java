package becker.robots;

import becker.robots.icons.Icon;

import java.awt.Color;

/**
 * <P><B>Intended for system developers.</B>
 *
 * <P>This is the superclass of all objects that can be placed in a
 * <code>City</code> object, such as Robots, Walls, etc.
 *
 * <P>The class provides a number of abilities on behalf of its subclasses:
 *   <OL>
 *   <LI> The ability to manage position, icons, and color.
 *   <LI> The ability to notify the observers of the
 *   city about state or position changes related to the
 *   object.
 *   <LI> The ability to wait until the city is ready.
 *   </OL>
 *
 * <P>This class depends upon other classes in
 * the <code>icons</code> package to provide an icon for displaying
 * an object in a city.
 */
public abstract class Sim {
   /**
    * Every sim belongs to exactly one city, fixed at construction; observer notices go through it.
    */
   private City city;  // Back pointer to City.
   private Position position;

   private Icon icon;
    
   /**
    * Constructs a <code>Sim</code>.  Subclasses will call this
    * constructor to link up to a city.
    *
    * @param city the city that this object is destined to
    * live in, always the first parameter in the call to the subclass's
    * constructor
    * @param street the subclass's street position when created
    * @param avenue the subclass's avenue position when created
    * @param d the subclass's direction when created
    * @param icon the subclass's icon
    */
   public Sim(City city, int street, int avenue, Direction d, Icon icon) {
      // Arguments arrive as street, avenue, but Position takes avenue first, since avenue is x and
      // street is y.
      this.position = new Position(avenue, street, d.getAngle());
      this.city = city;
      this.icon = icon;
      // This runs inside the superclass constructor, so the city receives the object before any
      // subclass fields are set.
      city.addSim(this);
   }

   /**
    * Set the color of the icon and notify the observers of the change.
    *
    * @param c the color for the icon
    */
   public void setColor(Color c) {
       this.icon.setColor(c);
       // Observers get a COLOR event that records the sim's position at this moment.
       this.notifyObservers(new StateChangeEvent(StateChangeEventType.COLOR, this));
   }

   /**
    * Returns the color of the icon.
    *
    * @return the color of the icon.
    */
   public Color getColor() {
      return this.icon.getColor();
   }

  /**
   * <P>Gets the current icon for the sim.
   *
   * @post - the icon for this item will be returned.
   */
   public Icon getIcon() {
      return this.icon;
   }

   /**
    * <P>Sets the icon used to display the sim and notifies the
    * observers of the change.</P>
    *
    * @param icon the new icon
    */
   public void setIcon(Icon icon) {
      // 1.  Establish the new icon.
      this.icon = icon;   
      
      // 2.  Let the world know that it has been altered.
      this.notifyObservers(new StateChangeEvent(StateChangeEventType.NEW_ICON, this));
   }

   /**
    * Informs the observers of the city that this sim has changed.
    */
   public void notifyObservers() { 
      // A null argument tells observers that something changed without giving details.
      this.notifyObservers(null); 
   }

   /**
    * <P>This method is used to notify observers that
    * something associated with this object has changed its 
    * state or position.</P>
    *
    * @param obj an optional parameter that contains information
    * that should be distributed to the city's observers.
    */
   protected void notifyObservers(Object obj) {
      this.city.getObservers().notifyObservers(this, obj);
   }
   
   /**
    * Returns the intersection that the sim is in.
    *
    * @return the intersection that the sim is in
    */
   protected abstract Intersection getIntersection();

   /**
    * A method in which a developer may provide behavior for
    * a particular key press.  By default it does nothing.
    */
   protected void keyTyped(char ignored_k) { }

   /**
    * getClass reports the runtime subclass name, e.g. "becker.robots.Wall[avenue=2.0, street=1.0,
    * angle=...]".
    */
   public String toString() {
      return this.getClass().getName() + "[" + "avenue=" + this.position.avenue + ", street=" +
             this.position.street + ", angle="   + this.position.angle + "]";
   }
   
   /*
    *********************************
    *                               *
    *           Package           *
    *                               *
    *********************************
    */

   /**
    * Aligns this <code>Sim</code> to <code>intersection</code>,
    * i.e this sim's avenue and street change to those of
    * <code>intersection</code>, but its angle remains
    * the same.
    * 
    * @pre intersection has been fully created.
    */
   final void alignToIntersection(Intersection intersection)
   {
       // The cast gives access to the intersection's private position. Only avenue and street are
       // copied; the heading stays.
       this.position = new Position(((Sim) intersection).position.avenue,
                                    ((Sim) intersection).position.street, 
                                    this.position.angle);
   }
   
   /**
    * <P>Returns the avenue position of this object.</P>
    * 
    * @pre none
    * @post @return the avenue position of this object.
    */
   final double getAvenuePos() {
      return this.position.avenue;
   }

   /**
    * <P>Returns the street position of this object.</P>
    * 
    * @pre none
    * @post @return the street position of this object.
    */
   final double getStreetPos() {
      return this.position.street;
   }

   /**
    * <P>Returns the angle of this object.<P>
    * 
    * @pre none
    * @post @return the angle of this object.
    */
   final double getAngle() {
      return this.position.angle;
   }

   final void setPosition(Position p) {
      this.position = p;
   }
   
   final Position getPosition() {
      return this.position;
   }


   /**
    * Waits until the city is ready, checking every 100 milliseconds.
    * Returns early if the thread is interrupted.
    */
   final synchronized void waitForCity() {
      // The wait needs this object's monitor, hence synchronized. It polls every 100 ms, so no
      // notify is needed when the city becomes ready.
      try {
         while (!this.city.isReady()) { 
            // An interrupt ends the wait silently and clears the thread's interrupted status.
            wait(100); 
         }
      }
      catch (InterruptedException e) {}  
   }


    /**
     * <P>Provides direct access to this sim's city.</P>
     *
     * @pre - none
     *
     * @post @return the city object, a <code>City</code> on
     * which all sim objects reside on in comon.
     */
   public City getCity() {
      return this.city;
   }

}
