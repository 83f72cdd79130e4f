package becker.xtras.radio;

import becker.util.IModel;
import becker.util.IView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *************************************************************************************
 * RadioModel switches between an AM and an FM tuner and keeps the views
 * up to date.
 *************************************************************************************
 */
final class RadioModel implements IModel,ITuner 
{  private ITuner current;
   /**
    * current always refers to one of these two tuners.
    */
   private ITuner amTuner, fmTuner;
   private ArrayList<IView> views = new ArrayList<IView>();

   RadioModel( ITuner amTuner, ITuner fmTuner )
   {
        this.amTuner = amTuner;
        this.fmTuner = fmTuner;
        current = this.fmTuner;
   }

   /**
    * Switching band changes no tuner, so only this model's own views are told. Frequency changes
    * reach the views through the tuners.
    */
   public final void setFm( boolean yes )
   {
       if( yes )
           current = fmTuner;
       else
           current = amTuner;
       updateAllViews();
   }

   /**
    * This compares identity; if the same tuner is given for both bands, the result is always true.
    */
   public final boolean isFm()
   {
       if( current == fmTuner )
           return true;
       else
           return false;
   }

    /**
     * Tune up by one step.
     */
    public final void tuneUp()
    {
        current.tuneUp();
    }

    /**
     * Tune down by one step.
     */
    public final void tuneDown()
    {
        current.tuneDown();
    }

    /**
     * Seek up from the current frequency to a new frequency 
     * with a better signal range.
     */
    public final void seekUp()
    {
        current.seekUp();
    }

    /**
     * Seek down from the current frequency to a new frequency 
     * with a better signal range.
     */
    public final void seekDown()
    {
        current.seekDown();
    }

    /**
     * Remember the current frequency, and associate it with the
     * preset button here. 
     *  <p>
     * @param id - the button, must be between 1 and NUM_PRESETS
     * @exception IllegalArgumentException - if the preset button isn't recognized
     **/
    public final void rememberFrequency( int id )
    {
        current.rememberFrequency( id );
    }

    /**
     * Tune the radio to the frequency associated with the given button. 
     *  <p>
     * @param id - the button, must be between 1 and NUM_PRESETS
     * @exception IllegalArgumentException - if the preset button isn't recognized
     **/
    public final void recallFrequency( int id )
    {
        current.recallFrequency( id );
    }

    /**
     * Get the current signal strength, a value from 0 to 1.
     *  <p>
     * @return value between 0 and 1
     **/
    public final double getSignalStrength()
    {
        return current.getSignalStrength();
    }

    /**
     * Gets the current frequency.
     *  <p>
     * @return MHz or kHz, depending upon the type of tuner.
     **/
    public final double getFrequency()
    {
        return current.getFrequency();
    }

    /**
     * Add this view so it will be notified on every change to this model.  
     * <P>
     * @param v - the view to add, must not be null.
     **/
    public final void addView( IView v )
    {
        // A view is held in three lists: here for band switches, and in each tuner for frequency
        // changes. It is updated once right away. removeView removes it only from this list.
        views.add( v );
        v.updateView();
        amTuner.addView( v );
        fmTuner.addView( v );
    }

    /**
     * Remove this view so it will no longer be notified on every 
     * change to this model.
     **/
    public final void removeView( IView v )
    {
        views.remove( v );
    }

    /** Values have changed; readjust all views */
    public final void updateAllViews()
    {
        // A view that adds or removes views inside updateView would make this iterator throw
        // ConcurrentModificationException.
        Iterator<IView> i = views.iterator();
        IView view;
        while( i.hasNext() )
        {
            view = i.next();
            view.updateView();
        }
    }

}
