package becker.xtras.gasPump;

import becker.util.IView;
import becker.util.Test;
import becker.util.ViewList;

/**
 * This object implements the behavior of a basic gas meter--one octane and one price.
 * It notifies all "views" of state changes.
 * Sample of how to write a model object.
 */
public final class SampleMeter implements IMeter
{  private double unitCost;
   private double volumeSold = 0;  // for simplicity, just dispense "real" values.
   private int    octane;
   private String label;
   /**
    * Views are told after every change to volumeSold so displays stay current.
    */
   private ViewList views = new ViewList();

   
   /** Create a meter with a price, octane level, and label. */
   public SampleMeter(double unitCost, int octane, String label)
   {  this.unitCost = unitCost;
      this.octane = octane;
      this.label = label;
   }


//===========================================================================
// IMeter METHODS:
//===========================================================================
   
   /** Resets the amount of gas dispensed to 0.*/
   public final void reset()
   {  this.volumeSold = 0;
      // Notify after zeroing so the displays show 0.
      views.updateAllViews();
   }
  
   /** Pump an amount of gas (add to amount dispensed). */
   public final void pump(double amount)
   {  this.volumeSold += amount;
      // Notify after the add so views read the new volume. Nothing limits the sum, and a negative
      // amount lowers it.
      views.updateAllViews();
   }
   
   /** Find out how much gas costs at this meter. */
   public final double getUnitCost()
   {  return unitCost;
   }

   /** Find out how much gas has been sold since the last reset. */
   public final double getVolumeSold()
   {  return volumeSold;
   }

   /** Find out what octane level this meter is.  0 if blended. */
   public final int    getOctane()
   {  return octane;
   }

   /** Find out if there is a meaningful name to be printed next
    * to this particular pump. 
    */
   public final String getLabel()
   {  return label;
   }
   
   /** Calculate how much the pumped gas costs. */
   public final double calcTotalCost()
   {  return unitCost * volumeSold;
   }
   
   /** The GasPumpGUI uses this to add views onto this object. */
   public final void addView(IView v)
   {  views.addView(v);
   }
   

//===========================================================================
//===  TEST HARNESS:
//===========================================================================
   
   /**
    * Test harness.
    */
   public static void main(String[] ignore)
   {
      SampleMeter m = new SampleMeter(0.75, 82, "Ultra");
      Test.ckEquals("new meter price", 0.75, m.getUnitCost());
      Test.ckEquals("new meter vol", 0.0, m.getVolumeSold());
      
      // A fresh meter has sold nothing, so its cost is 0.0 whatever the price.
      Test.ckEquals("new meter val", 0.0, m.calcTotalCost());
      
      m.pump(0.1);
      Test.ckEquals("pumped price", 0.75, m.getUnitCost());
      Test.ckEquals("pumped vol", 0.1, m.getVolumeSold());
      // The expected cost is the exact double product of 0.75 and 0.1, not 0.075; the check
      // compares against that rounded result.
      Test.ckEquals("pumped val", 0.07500000000000001, m.calcTotalCost());
   }
   
}
