package becker.xtras.gasPump;

import becker.util.IView;
import becker.util.ViewList;

/**
* This implements an "aggregate" of IMeters that the IMeter's methods apply to the
* "currently selected" member of the aggregate.
*/
final class MultiMeter implements IMeter
{
   private IMeter[]         meters;
   /**
    * Index into meters; starts at 0. No bounds are checked, so an empty array makes every
    * delegated call throw.
    */
   private int              selected;   // the one to use for the GUI
   private boolean          pumped = false;   
   private ViewList views = new ViewList();

   MultiMeter(IMeter[] meters)
   {
      // The array is kept as passed, not copied.
      this.meters = meters;
   }
  
   final int getSelected()
   {  return selected;
   }
   
   final int getMeterCount()
   {  return meters.length;
   }
   final IMeter getMeter(int which)
   {  return meters[which];
   }
   final void select(int selection)
   {  selected = selection;
      // Only the views added to this object hear about a selection change, since no member meter
      // changes.
      views.updateAllViews();
   }
   
   /** Add an IView to ALL of the meters in the aggregate. */
   public final void addView(IView view)
   {
      // Registering on every member means a change in any meter refreshes this view, not only the
      // selected one.
      for (IMeter m : meters)
      {  m.addView(view);
      }  
      view.updateView();   // make sure everything appears correct
      views.addView(view); // add after above so we don't double-update...
   }
   
   /** Resets the amount of gas dispensed in ALL meters to 0.*/
   public final void reset()
   {  pumped = false;
      // pumped is cleared before the members reset, so views refreshed by those resets already see
      // it false.
      for (IMeter m : meters)
      {  m.reset();
      }
   }
  
   /** Pump an amount of gas into the currently selected meter. */
   public final void pump(double amountGal)
   {  // Stays true until reset; MeterPanel uses it to lock the selection.
      // Set before the meter pumps, so the views that the pump refreshes already see it.
      pumped = true;
      meters[selected].pump(amountGal);
   }
   
   /** Find out how much gas costs at the currently selected meter. */
   public final double getUnitCost()
   {  return meters[selected].getUnitCost();
   }

   /** Find out what octane level the selected meter is. */
   public final int    getOctane()
   {  return meters[selected].getOctane();
   }
  
   /** Find out how much gas has been sold since the last reset in the selected meter. */
   public final double getVolumeSold()
   {  return meters[selected].getVolumeSold();
   }

   /** Find out if there is a meaningful name for the selected meter. */
   public final String getLabel()
   {  return meters[selected].getLabel();
   }
   
   /** Calculate how much the pumped gas costs. */
   public final double calcTotalCost()
   {  return meters[selected].calcTotalCost();
   }
   
   /** Whether gas has been pumped since the last reset. */
   final boolean isPumped()
   {  return pumped;
   }
}
