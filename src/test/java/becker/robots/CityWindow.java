package becker.robots;

import becker.gui.Components;

import java.awt.Window;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Helps tests of robot programs: sets a city's speed, finds the city a window shows, reads
 * what the city saves and closes the windows.
 */
public final class CityWindow {
   private CityWindow() {
   }

   /** Sets the fastest speed, as the slider at its top does. */
   public static void fastest(City city) {
      ISimulationControl control = city.getSimulationControl();
      control.setSpeedIndex(control.getMaxIndex());
   }

   /** Waits for a window that has shown a city, and returns that city. */
   public static City shown() throws InterruptedException {
      while (true) {
         for (Window w : Window.getWindows()) {
            for (CityView view : Components.all(w, CityView.class)) {
               if (w.isShowing() && view.getDisplay().city.ready) {
                  return view.getDisplay().city;
               }
            }
         }
         Thread.sleep(20);
      }
   }

   /** Returns the lines the city's save writes. */
   public static List<String> saved(City city) {
      StringWriter s = new StringWriter();
      city.save("", new PrintWriter(s));
      return Arrays.asList(s.toString().split("\\R"));
   }

   /** Returns the label shown beside a robot. */
   public static String label(Robot robot) {
      return robot.label;
   }

   /** Disposes every window. */
   public static void closeAll() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         for (Window w : Window.getWindows()) {
            w.dispose();
         }
      });
   }
}
