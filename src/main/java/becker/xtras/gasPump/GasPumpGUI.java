/*
 * Opens one window for a pump with three meters, wrapped in a single MultiMeter that every panel
 * shares. The controls, the sale summary and one meter panel per meter are all built on that
 * shared aggregate, then laid out and shown.
 */
package becker.xtras.gasPump;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
* A GUI Gas Pump: It displays multiple gas pumps and provides a handle to start/stop
* the pump.
*/
public class GasPumpGUI
{
   private JFrame         frame       = new JFrame("Robots Gas Station -- Pump #1");
   private PumpControls   controls;
   private SaleSummaryPanel saleSummary;
   private MeterPanel[]   meterPanels;
   
   /**
    * The three meters keep their argument order, so m1 becomes index 0, the one selected at start.
    */
   public GasPumpGUI(IMeter m1, IMeter m2, IMeter m3, String fuelName)
   {  this(new MultiMeter(new IMeter[]{m1, m2, m3}), fuelName);
   }
   
   private GasPumpGUI(MultiMeter m, String fuelName)
   {  // Create all components
      controls = new PumpControls(m);
      saleSummary = new SaleSummaryPanel(m, fuelName);
      meterPanels = new MeterPanel[m.getMeterCount()];
      for (int i = 0; i < m.getMeterCount(); i++)
         meterPanels[i]  = new MeterPanel(m, i, fuelName);
      
      // Layout runs last because it adds the component fields built just above.
      this.buildLayout();         
   }

   private void buildLayout()
   {   // Setup GUI Layout
      JPanel mainPanel;  //  holds all other panels
      JPanel meterHolder;  //  holds all the meters
      JPanel summaryHolder;  //  holds the meter summary

      mainPanel = new JPanel(new BorderLayout());
      mainPanel.add(controls, BorderLayout.EAST);
      summaryHolder = new JPanel(new GridLayout(2,1));
      summaryHolder.add(saleSummary);
      // One row with a column per meter; three meters give three equal columns, placed under the
      // summary in the two-row grid.
      meterHolder = new JPanel(new GridLayout(1, meterPanels.length));
      for (int i = 0; i < meterPanels.length; i++)
         meterHolder.add(meterPanels[i]);
      summaryHolder.add(meterHolder);
      mainPanel.add(summaryHolder, BorderLayout.CENTER);

      frame.setContentPane(mainPanel);
      
      try { frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);}
      catch (AccessControlException e)
      {  frame.dispose();
      }
      frame.pack();
      frame.setVisible(true);
   }
}
