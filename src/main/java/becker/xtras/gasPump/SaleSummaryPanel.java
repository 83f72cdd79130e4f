/*
 * Shows the running sale total and volume for whichever meter the shared MultiMeter has selected,
 * since both queries are forwarded to that member. It registers as a view so each meter update or
 * selection redraws it.
 */
package becker.xtras.gasPump;

import becker.gui.FormLayout;
import becker.gui.LedDisplay;
import becker.util.IView;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* A GUI Panel displaying a Meter's information (the total value, and the
* volume of gas dispensed).
*/
final class SaleSummaryPanel extends JPanel implements IView
{
   private MultiMeter     meters;
   private LedDisplay     totalDisplay = new LedDisplay("dddd");
   private LedDisplay     volumeDisplay = new LedDisplay("ddddd");
   private NumberFormat   totalFormat = NumberFormat.getNumberInstance();
   private NumberFormat   volumeFormat = NumberFormat.getNumberInstance();

   SaleSummaryPanel(MultiMeter allMeters, String fuelName)
   {
      this.meters = allMeters;
      // Exactly two integer and two fraction digits: 7.5 shows as 07.50.
      totalFormat.setMaximumFractionDigits(2);
      totalFormat.setMinimumFractionDigits(2);
      totalFormat.setMaximumIntegerDigits(2);
      totalFormat.setMinimumIntegerDigits(2);
      // Volume gets three decimals, so 0.1 shows as 00.100.
      volumeFormat.setMaximumFractionDigits(3);
      volumeFormat.setMinimumFractionDigits(3);
      volumeFormat.setMaximumIntegerDigits(2);
      volumeFormat.setMinimumIntegerDigits(2);
      
      this.setBackground(Color.white);
      this.setLayout(new FormLayout());
      
      this.add(new JLabel("Total Sale $"));
      this.add(totalDisplay);
      this.add(new JLabel("Volume"));
      JPanel p2 = new JPanel();
      p2.add(volumeDisplay);
      p2.add(new JLabel(fuelName + "s"));
      p2.setBackground(Color.white);
      this.add(p2);
      
      this.setBorder(BorderFactory.createEtchedBorder());
      
      // Registered last because addView calls updateView at once, which needs the displays and
      // formats set above.
      meters.addView(this);
   }
  
   public final void updateView()
   {
      // Reads the selected meter on each refresh, so switching meters swaps the shown sale.
      totalDisplay.setDisplay(totalFormat.format(meters.calcTotalCost()));
      volumeDisplay.setDisplay(volumeFormat.format(meters.getVolumeSold()));
   }
}
