package becker.robots;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.KeyStroke;

/**
 * A utility class for setting up a city.  This
 * class creates a displayable UI from a City object; it cannot be
 * reused to create multiple displays.  If multiple displays of a City are
 * desired, then multiple RobotUIComponents objects must be instantiated.
 * I.e.,
 * <pre><code>
 * City myCity = new City();
 * RobotUIComponents window1 = new RobotUIComponents(myCity);
 * RobotUIComponents window2 = new RobotUIComponents(myCity);
 * JFrame f1 = new JFrame("Window 1"), f2 = new JFrame("Window 2");
 * f1.getContentPane().add(window1.getUI());
 * f2.getContentPane().add(window2.getUI());
 * f1.pack(); f2.pack();
 * f1.setVisible(true); f2.setVisible(true);
 * </code></pre>
 */
public class RobotUIComponents {   

    /**
     * Accessed without an accessor by package classes such as the save and print listeners below.
     */
    CityView cityView;
    City city;
    private SpeedSlider speedSlider;
    private StartStopButton startStopButton;
    private JPanel rightPanel;
    private ZoomSlider zoom;

    /*
     * Builds the Swing components that comprise a UI for the city.
     */
    private RobotUIComponents(City c, Rectangle r, int intersectionSize) {
        super();
        this.city = c;
        this.city.prepareForDisplay();
        this.cityView = new CityView(c, r, intersectionSize);
        CityDisplay view = this.cityView.getDisplay();
        this.city.getObservers().addObserver(view);
        // The button and the speed slider share the city's single simulation control, so every
        // display of one city starts and stops together.
        this.startStopButton = new StartStopButton(c.getSimulationControl());
        this.speedSlider = new SpeedSlider(c.getSimulationControl());
        this.zoom = new ZoomSlider(view);

        // Place the components into a layout.
        JPanel rightPanel = new JPanel();
        // Vertical box: the button on top, the slider pair under it, and glue at the bottom that
        // pushes both to the top.
        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
        rightPanel.setBorder(BorderFactory.createTitledBorder("Controls"));
        rightPanel.add(this.startStopButton);
        // Keeps a fixed 10-pixel gap under the button and gives the column a 90-pixel minimum
        // width.
        rightPanel.add(Box.createRigidArea(new Dimension(90, 10))); 
        // One row, two equal cells, so the speed and zoom sliders sit side by side.
        JPanel p = new JPanel(new GridLayout(1,2));
        p.add(this.speedSlider);
        p.add(this.zoom);
        rightPanel.add(p);
        rightPanel.add(Box.createVerticalGlue());
        // The local variable shadows the field until this point, so this assignment is what
        // publishes the finished panel.
        this.rightPanel = rightPanel;
    }
    
    /**
     * Constructs a <code>City</code> user-interface from a <code>City</code> object.
     */
    public RobotUIComponents(City c) {
        // The visible region and intersection size come from Settings, so changing those keys
        // changes every default-built display.
        this(c, Settings.getInt("FIRST_VISIBLE_AVENUE"),
            Settings.getInt("FIRST_VISIBLE_STREET"),
            Settings.getInt("NUM_VISIBLE_AVENUES"),
            Settings.getInt("NUM_VISIBLE_STREETS"),
            Settings.getInt("INTERSECTION_SIZE"));
    }

    /**
     * Constructs a <code>City</code> graphical user interface from a
     * <code>City</code> object.
     *
     * @param avenue GUI starting avenue (x)
     * @param street GUI starting street (y)
     * @param numAvenues number of avenues to display in the GUI
     * @param numStreets number of streets to display in the GUI
     * @param intersectionSize size of intersections
     */
    public RobotUIComponents(City c, int avenue, int street, int numAvenues,
        int numStreets, int intersectionSize) {
        // Rectangle maps x to avenue, y to street, width to avenue count and height to street
        // count.
        this(c, new Rectangle(avenue, street, numAvenues, numStreets), intersectionSize);
    }

    /**
     * Constructs a <code>City</code> user-interface from a <code>City</code> object.
     *
     * @param avenue GUI starting avenue (x)
     * @param street GUI starting street (y)
     * @param numAvenues number of avenues to display in the GUI
     * @param numStreets number of streets to display in the GUI
     */
    public RobotUIComponents(City c, int avenue, int street, int numAvenues,
        int numStreets) {
        // Uses 48 as the intersection size when none is given.
        this(c, new Rectangle(avenue, street, numAvenues, numStreets),
            48);
    }

    /**
     * Return the control that regulates the speed of
     * the robots on this objects display.
     * @post - Returns the speed slide that goes with this object.
     */
    public JSlider getSpeedSlider() {
        return this.speedSlider;
    }

    /**
     * Return the Start/Stop button that can start or stop
     * <b>all</b> the robots in this City.
     * @post - Returns the start/stop button for this City.
     */
    public JButton getStartStopButton() {
        return this.startStopButton;
    }

    /**
     * Return the CityView, i.e., the UI component that
     * displays the robot city on the screen.  Most GUI developers
     * will not call this method.
     * @post - Returns the cityView object for this City.
     */
    public CityView getCityView() {
        return this.cityView;
    }

    /**
     * Gets the display of the city view.
     */
    final CityDisplay getViewObserver() {
        return this.cityView.getDisplay();
    }

    /**
     * Gets the Zoom slider.
     */
    public JSlider getZoom() {
        return this.zoom;
    }

    /**
     * Obtain a <code>JPanel</code> that contains the
     * start/stop button, the speed slider and the zoom slider.
     * @post - A JPanel that contains the controls of the city UI.
     */
    public JPanel getControlPanel() {
        return this.rightPanel;
    }

    /**
     * Obtain a <code>JPanel</code> that contains the city view
     * and the control panel.
     * @post - A JPanel that contains all the components 
     *         that make up the city UI, including
     *         the buttons, speed slider, and
     *         display area.
     */
    public JPanel getUI() {
        // A new wrapper is made on each call, but it holds the same cityView and rightPanel. Swing
        // allows one parent per component, so a second call takes them out of the first wrapper.
        JPanel r = new JPanel(new BorderLayout());
        r.add(this.cityView, BorderLayout.CENTER);
        r.add(this.rightPanel, BorderLayout.EAST);
        return r;
    }

    /**
     * Get a standard menu bar for the City UI.
     * <table>
     * <tr><td>File</td></tr>
     * <tr><td align=center>Save... (S)</td></tr>
     * <tr><td align=center>Print... (P)</td></tr>
     * <tr><td align=center>Exit (X)</td></tr>
     * </table>
     * followed by a menu for the robots.
     * @post - a normal menu bar associated with the City will be created.
     */
    public JMenuBar getMenuBar() {    
        // 1.  Create a menu bar.
        JMenuBar menuBar = new JMenuBar();
        
        // 2.  Create the File menu and add it to the menu bar.
        JMenu file = new JMenu("File");
        file.setMnemonic(KeyEvent.VK_F);
        
        // Add a "Save" item.
        JMenuItem m = new JMenuItem("Save...", KeyEvent.VK_S);
        // File menu order is Save, Print, Exit; the second argument of each item is its mnemonic.
        m.addActionListener(new SaveListener());
        file.add(m);
        
        // Add a "Print" item.
        m = new JMenuItem("Print...", KeyEvent.VK_P);
        m.addActionListener(new PrintListener());
        file.add(m);
        
        // Add a "Quit" item.
        m = new JMenuItem("Exit", KeyEvent.VK_X);
        // Alt+X triggers Exit even when the menu is closed.
        m.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, 
                                                KeyEvent.ALT_MASK));
        m.addActionListener(new ActionListener() {
               public final void actionPerformed(ActionEvent e) {
                   // quitApp saves the settings and ends the JVM itself.
                   quitApp();
                   System.exit(0);
               }
           });
        file.add(m);
        menuBar.add(file);
        
        // Finally, the Robots menu. 
        JMenu robots = new RobotsMenu(this.city.getSimulationControl());
        menuBar.add(robots);
        return menuBar;
    }

    /**
     * Fired when the application is quit, e.g., when the user exits from the menu.
     * Saves the settings and terminates the application.
     */
    public void quitApp() {
        // Settings are written before exit, so a value set during the run, such as DEFAULT_PATH,
        // is kept for the next run.
        Settings.save();
        System.exit(0);
    }

    /**
     * Asks for a file name and writes the city's text form into it.
     */
    private final class SaveListener implements ActionListener {
        @Override
        public final void actionPerformed(ActionEvent e) {       
            // Obtain the filename to save.
            JFileChooser j = new JFileChooser();
            // Suggests "save.txt" inside the folder named by DEFAULT_PATH.
            j.setSelectedFile(new File(Settings.getString(
                    "DEFAULT_PATH"), 
                "save.txt"));
            // A null parent means the dialog is not tied to any frame.
            int answer = j.showSaveDialog(null);
            if (answer == JFileChooser.APPROVE_OPTION) {
                File f = j.getSelectedFile();
                try {
                    // If the file cannot be opened, nothing is written, the user is told and
                    // DEFAULT_PATH keeps its old value.
                    PrintWriter p = new PrintWriter(new FileWriter(f));
                    RobotUIComponents.this.city.save("", p);
                    p.close();
                    // Stores the folder of the file just written, where the next save starts.
                    Settings.setString("DEFAULT_PATH", f.getParent());
                } catch (IOException ioe) {
                    JOptionPane.showMessageDialog(null, "The city could not be saved: "
                        + ioe.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * Prints the city display, which is the Printable handed to the job.
     */
    private final class PrintListener implements ActionListener {
        @Override
        public final void actionPerformed(ActionEvent e) {
            java.awt.print.PrinterJob p = java.awt.print.PrinterJob.getPrinterJob();
            p.setPrintable(RobotUIComponents.this.cityView.getDisplay());
            // Printing happens only if the user confirms the print dialog.
            if (p.printDialog()) {
                try {
                    p.print();
                }
                catch (java.awt.print.PrinterException  ex) {
                    JOptionPane.showMessageDialog(null, "The city could not be printed: "
                        + ex.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
}
