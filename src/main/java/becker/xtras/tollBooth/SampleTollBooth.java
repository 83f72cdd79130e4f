package becker.xtras.tollBooth;

import becker.util.IView;
import becker.util.ViewList;

/**
  Sample implementation of an ITollBooth.<p>

  The toll is $5 an axle plus $10 a half-ton (1000 lb) of total
  weight, a started half-ton counting whole: a truck with 2 axles
  that weighs 1000 lb pays $20, and one that weighs 1001 lb pays $30.<p>
  
  <pre>
  SampleTollBooth booth = new SampleTollBooth();
  booth.chargeTruck(2, 1001);
  // returns 30; getTotalTrucks() is now 1 and getTotalReceipts() 30
  </pre>
  
  @see ITollBooth
  @see TollBoothGUI
*/
public final class SampleTollBooth implements ITollBooth
{
    private int trucks = 0;
    private int receipts = 0;
    private ViewList views = new ViewList ();

    /**
      Charges $5 an axle plus $10 a started half-ton (1000 lb) of total
      weight, and tells the views.
    */
    public int chargeTruck (int axles, int weight)
    {
        int toll = 5 * axles + 10 * ((weight + 999) / 1000);
        this.trucks++;
        this.receipts += toll;
        this.views.updateAllViews ();
        return toll;
    }

    public int getTotalTrucks ()
    {
        return this.trucks;
    }

    public int getTotalReceipts ()
    {
        return this.receipts;
    }

    public void reset ()
    {
        this.trucks = 0;
        this.receipts = 0;
        this.views.updateAllViews ();
    }

    public void addView (IView view)
    {
        this.views.addView (view);
    }
}
