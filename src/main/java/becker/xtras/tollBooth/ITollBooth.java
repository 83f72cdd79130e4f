package becker.xtras.tollBooth;

import becker.util.IView;

/**
  Interface for toll booths.  A booth charges each truck a toll
  by its number of axles and its total weight, and keeps its totals
  since the last reset: the number of trucks and the receipts.<p>
  
  @see SampleTollBooth
  @see TollBoothGUI
*/
public interface ITollBooth
{
    /**
      Charges a truck its toll and adds the truck and its toll to the
      totals.
      
      @param axles The truck's number of axles
      @param weight The truck's total weight in pounds
      @return The truck's toll in dollars
    */
    public int chargeTruck (int axles, int weight);

    /**
      @return The number of trucks charged since the last reset
    */
    public int getTotalTrucks ();

    /**
      @return The tolls received since the last reset, in dollars
    */
    public int getTotalReceipts ();

    /**
      Sets the number of trucks and the receipts back to 0.
    */
    public void reset ();

    /**
      Adds a view, told each time the totals change.
      
      @param view The view to be added
    */
    public void addView (IView view);
}
