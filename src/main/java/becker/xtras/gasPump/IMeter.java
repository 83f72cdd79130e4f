package becker.xtras.gasPump;

import becker.util.IView;

/**
 * This is a simple interface that represents a gasoline meter to the GasPumpGUI.
 * It represents a vanilla or a super deluxe meter (which can deal with multiple
 * octane levels.)
 * <p>
 * In contrast to the real world, the pump is "dumb".  Controls are presumed to be
 * priced seperately.
 * @see becker.xtras.gasPump.GasPumpGUI
 * @see becker.xtras.gasPump.SampleMeter
 * @see becker.xtras.gasPump.MultiMeter
 */
public interface IMeter 
{  /**
    * Find out how much gas costs at this meter.
    * Displays refresh only through views registered with addView, so implementations must notify
    * them after reset and pump. MultiMeter forwards each query to its selected member, so these
    * values always describe a single meter.
    */
   public abstract double getUnitCost();
   /** Find out how much gas has been sold since the last reset. */
   public abstract double getVolumeSold();

   /** Find out what octane level this meter is.  Informational --
    * simply presented to user if desired.  0 if blended.
    */
   public abstract int    getOctane();

   /** Find out if there is a meaningful name to be printed next
    * to this particular pump. 
    */
   public abstract String getLabel();
   
   /** Resets the amount of gas dispensed to 0.*/
   public abstract void reset();
   /** Pump an amount of gas (add to amount dispensed). */
   public abstract void pump(double amount);
   
   /** Calculate how much the pumped gas costs. */
   public abstract double calcTotalCost();
   
   /** The GasPumpGUI uses this to add views onto this object. */
   public abstract void addView(IView v);
}
