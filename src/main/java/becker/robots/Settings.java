package becker.robots;

import java.awt.Color;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/**
 * The settings of the robot city, such as the part of the city shown and the colour of walls.
 * The defaults ship in <code>settings.properties</code> beside this class; the values saved in
 * the user's home folder override them.
 */
final class Settings {
   private static final File FILE =
      new File(System.getProperty("user.home"), ".robotcity.properties");
   private static final Properties VALUES = load();

   private Settings() {
   }

   private static Properties load() {
      Properties defaults = new Properties();
      try (InputStream in = Settings.class.getResourceAsStream("settings.properties")) {
         defaults.load(in);
      } catch (IOException e) {
         throw new IllegalStateException("The default settings cannot be read", e);
      }
      Properties p = new Properties(defaults);
      if (FILE.exists()) {
         try (Reader r = new FileReader(FILE)) {
            p.load(r);
         } catch (IOException e) {
            // An unreadable saved file leaves the defaults.
         }
      }
      return p;
   }

   /** Returns the value of a key as an int. */
   static int getInt(String key) {
      return Integer.parseInt(VALUES.getProperty(key).trim());
   }

   /** Returns the value of a key. */
   static String getString(String key) {
      return VALUES.getProperty(key);
   }

   /** Returns the value of a key, written as <code>#RRGGBB</code>, as a colour. */
   static Color getColor(String key) {
      return Color.decode(VALUES.getProperty(key).trim());
   }

   /** Sets the value of a key for this run, and for later runs once saved. */
   static void setString(String key, String value) {
      VALUES.setProperty(key, value);
   }

   /** Writes every value, defaults included, where the next run reads them. */
   static void save() {
      Properties all = new Properties();
      for (String key : VALUES.stringPropertyNames()) {
         all.setProperty(key, VALUES.getProperty(key));
      }
      try (Writer w = new FileWriter(FILE)) {
         all.store(w, "Robot city settings");
      } catch (IOException e) {
         // Settings that cannot be saved are lost; the program goes on.
      }
   }
}
