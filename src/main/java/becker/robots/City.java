package becker.robots;

import becker.util.Observers;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A city of streets, running east and west, and avenues, running north and south, where
 * robots move among things such as walls and streetlights. Street numbers grow southward and
 * avenue numbers eastward.
 *
 * <P>The city opens its own window the first time one of its robots acts, unless the program
 * shows it through a <code>RobotUIComponents</code> of its own.
 */
public class City {
   /** All sims of this city: intersections first, then things, then robots. */
   final SimBag sims = new SimBag();

   /** Set by a display of this city once it has shown the city; robots wait for it. */
   volatile boolean ready = false;

   /** Whether displays show the number of things on each intersection. */
   volatile boolean showThingCounts = false;

   private final HashMap<Point, Intersection> intersections = new HashMap<Point, Intersection>();
   private final Observers observers = new Observers();
   private final SimulationSpeed control = new SimulationSpeed();
   /** The avenues (x) and streets (y) the city's own window shows. */
   private final Rectangle visible;
   private String frameTitle = "Robot City";
   private volatile boolean displayPrepared = false;

   /**
    * Constructs a city whose window shows the part of it that the settings name.
    */
   public City() {
      this(new Rectangle(Settings.getInt("FIRST_VISIBLE_AVENUE"),
                         Settings.getInt("FIRST_VISIBLE_STREET"),
                         Settings.getInt("NUM_VISIBLE_AVENUES"),
                         Settings.getInt("NUM_VISIBLE_STREETS")));
   }

   /**
    * Constructs a city whose window shows streets and avenues from 0 on.
    *
    * @param numStreets the number of streets shown
    * @param numAvenues the number of avenues shown
    */
   public City(int numStreets, int numAvenues) {
      this(new Rectangle(0, 0, numAvenues, numStreets));
   }

   private City(Rectangle visible) {
      this.visible = visible;
   }

   /**
    * Sets the title of the window the city opens.
    *
    * @param title the window's title
    */
   public void setFrameTitle(String title) {
      this.frameTitle = title;
   }

   /**
    * Sets whether the display shows the number of things that can be carried on each
    * intersection.
    *
    * @param show true to show the counts
    */
   public void showThingCounts(boolean show) {
      this.showThingCounts = show;
      this.observers.notifyObservers(this, null);
   }

   /**
    * Returns the intersection of a street and an avenue, making it if it was never asked for.
    *
    * @param street the intersection's street
    * @param avenue the intersection's avenue
    * @return the intersection
    */
   protected synchronized Intersection getIntersection(int street, int avenue) {
      Point key = new Point(avenue, street);
      Intersection i = this.intersections.get(key);
      if (i == null) {
         i = new Intersection(this, street, avenue);
         this.intersections.put(key, i);
      }
      return i;
   }

   /** Adds a sim, as it is built, and tells the observers. */
   final void addSim(Sim s) {
      this.sims.add(s);
      this.observers.notifyObservers(s, null);
   }

   /** Returns the observers of the city, which are told of every change to its sims. */
   final Observers getObservers() {
      return this.observers;
   }

   /** Returns the control that starts, stops and sets the speed of this city's robots. */
   final ISimulationControl getSimulationControl() {
      return this.control;
   }

   /** Tells the city that the program shows it itself, so it opens no window of its own. */
   final void prepareForDisplay() {
      this.displayPrepared = true;
   }

   /**
    * Tells whether the city has been shown, so robots may act. The first call opens the city's
    * own window, unless the program has a display of its own.
    */
   final boolean isReady() {
      if (!this.displayPrepared) {
         this.displayPrepared = true;
         SwingUtilities.invokeLater(this::openFrame);
      }
      return this.ready;
   }

   private void openFrame() {
      RobotUIComponents ui = new RobotUIComponents(this, this.visible.x, this.visible.y,
         this.visible.width, this.visible.height, Settings.getInt("INTERSECTION_SIZE"));
      JFrame frame = new JFrame(this.frameTitle);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setJMenuBar(ui.getMenuBar());
      frame.setContentPane(ui.getUI());
      frame.pack();
      frame.setVisible(true);
   }

   /**
    * Writes the city's text form: a line for each thing lying on an intersection, then one
    * for each robot, each built by the sim's <code>save</code>.
    *
    * @param prefix put in front of each line
    * @param p where the lines are written
    */
   void save(String prefix, PrintWriter p) {
      for (Thing t : this.sims.thingsMatching(
            s -> s instanceof Thing && ((Thing) s).carrier == null)) {
         t.save(prefix, p);
         p.println();
      }
      for (Robot r : this.sims.robotsMatching(IPredicate.anyRobot)) {
         r.save(prefix, p);
         p.println();
      }
   }
}
