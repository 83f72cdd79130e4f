/*
 * Shows one meter's price and octane in LED displays, with a button that makes that meter the
 * selected one in the shared MultiMeter. Registering with the group attaches the panel to every
 * member meter and to the group itself, so meter updates and selections both refresh it. Each
 * refresh colours the panel yellow when it is selected and locks its button once gas has been
 * pumped.
 */
package becker.xtras.gasPump;

import becker.gui.FormLayout;
import becker.gui.LedDisplay;
import becker.util.IView;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* A GUI Panel displaying one meter's fuel price and octane, with a button
* to select that meter.
*/

final class MeterPanel extends JPanel implements IView
{
   /**
    * Package access lets SelectListener read these to call select with this panel's index.
    */
   MultiMeter             group;
   int                    index;
   
   private IMeter         meter;
   private LedDisplay     priceDisplay = new LedDisplay("dddd");
   private LedDisplay     octaneDisplay = new LedDisplay("dd");
   private JButton        selectButton;
   private JPanel         detailPanel;
   /**
    * Static, so all panels share one format and each constructor reapplies the same settings;
    * three decimals and one integer digit turn 0.75 into 0.750.
    */
   private static final NumberFormat priceFormat = NumberFormat.getNumberInstance();
   private static final NumberFormat octaneFormat = NumberFormat.getNumberInstance();
   private String         fuelName;
   
   MeterPanel(MultiMeter allMeters, int idx, String fuelName)
   {
      this.group = allMeters;
      this.index = idx;
      this.fuelName = fuelName;
      meter = group.getMeter(index);
      selectButton = new JButton(meter.getLabel());
      priceFormat.setMaximumFractionDigits(3);
      priceFormat.setMinimumFractionDigits(3);
      priceFormat.setMaximumIntegerDigits(1);
      octaneFormat.setMaximumIntegerDigits(2);

      this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

      detailPanel = new JPanel(new FormLayout());
      {  Box b = Box.createVerticalBox();
         JLabel tmp = new JLabel("Price");
         tmp.setAlignmentX(1.0f);
         b.add(tmp);
         tmp = new JLabel("per " + this.fuelName +":");
         tmp.setAlignmentX(1.0f);
         b.add(tmp);
         detailPanel.add(b);
      }
      detailPanel.add(priceDisplay);
      detailPanel.add(new JLabel("Octane:"));
      detailPanel.add(octaneDisplay);
      this.add(detailPanel);
      
      this.add(selectButton);
      this.setBorder(BorderFactory.createEtchedBorder());
      
      // add myself as views:
      group.addView(this);
      
      selectButton.addActionListener(new SelectListener(this));
   }
   
//==========================================================================
// IView METHODS: 
//==========================================================================

   public final void updateView()
   {
      priceDisplay.setDisplay(priceFormat.format(meter.getUnitCost()));
      octaneDisplay.setDisplay(octaneFormat.format(meter.getOctane()));
      // Yellow marks the selected panel; all others turn white.
      if (group.getSelected() == index)
      {  this.setBackground(Color.yellow);
         detailPanel.setBackground(Color.yellow);
      }
      else
      {  this.setBackground(Color.white);
         detailPanel.setBackground(Color.white);
      }
      // isPumped stays true from the first pump until reset, so no meter can be picked mid-sale.
      selectButton.setEnabled(!group.isPumped());
   }
   
   
}
