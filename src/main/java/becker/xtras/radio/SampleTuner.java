package becker.xtras.radio;

import becker.util.IView;
import becker.util.ViewList;

/**
 *************************************************************************************
 * The SampleTuner can be plugged into the AM/FM Radio program.  This code runs
 * from some minimum frequency to some maximum frequency.  It is constructed 
 * with the band's minumum frequency (MHz or kHz), maximum frequency (MHz or kHz),
 *  and the frequency step for tuning up or down.  You might want to look at the
 *  Radio class, which is included in this project.
 *************************************************************************************
 */
public final class SampleTuner extends Radio implements ITuner
{
    /**
     * Presets start at 0.0, which recallFrequency treats as an empty slot.
     */
    private double  minFrequency,
                    maxFrequency,
                    step,
                    presets[] = new double[NUM_PRESETS];
    private ViewList views = new ViewList();

    /**
     * Create a new tuner that runs in frequency from min to max, skipping step along the way.
     *  <p>
     * @param min - the lowest frequency on this band of the tuner
     * @param max - the highest frequency on this band of the tuner
     * @param step - the amount to inc/decrement the frequency
     **/
    public SampleTuner( double min, double max, double step )
    {
        this.minFrequency = min;
        this.maxFrequency = max;
        this.step = step;
        // Field initializers have already run, so views exists for the notification that the
        // overriding setFrequency sends.
        setFrequency( minFrequency );
    }

    /**
     *  Tune up by one step.  The tune up and down step size is specified
     *  in the constructor.
     */
    public final void tuneUp()
    {
        tuneBy( step );
    }

    /**
     * Tune down by one step. The tune up and down step size is specified
     *  in the constructor.
     */
    public final void tuneDown()
    {
        tuneBy( -step );
    }

    /**
     * The band wraps rather than clamps. With min 88, max 108 and step 0.2, tuning up from 107.9
     * gives 108.1, which becomes 88.
     */
    private void tuneBy( double inc )
    {
        double d = getFrequency() + inc;
        if( d < minFrequency )
            d = maxFrequency;
        else if( d > maxFrequency )
            d = minFrequency;
        setFrequency( d );
    }

    /**
     * The second loop ends only when some frequency in the band reaches a strength of at least
     * 0.5. A strength of exactly 0.5 passes both of the first two loops at once.
     */
    private void seekBy( double inc )
    {
        double str;
        // leave the current signal first
        while( getSignalStrength() > 0.5 )
            tuneBy( inc );
        // then move until a signal is found
        while( getSignalStrength() < 0.5 )
            tuneBy( inc );
        // and climb to the peak of that signal
        while( true )
        {
            str = getSignalStrength();
            tuneBy( inc );
            if( getSignalStrength() < str )
                break;
        }
        // The climb stops one step past the peak, so step back onto it.
        tuneBy( -inc );
    }

    /**
     * Seek up from the current frequency to a new frequency 
     * with a better signal range.
     */
    public final void seekUp()
    {
        seekBy( step );
    }

    /**
     * Seek down from the current frequency to a new frequency 
     * with a better signal range.
     */
    public final void seekDown()
    {
        seekBy( -step );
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
        // Buttons are numbered from 1 but the array from 0; the message reports the button number
        // as given.
        id--;
        if( id < 0 || id >= presets.length )
            throw new IllegalArgumentException( "Invalid preset: " + (id+1) );
        presets[id] = getFrequency();
    }

    /**
     * Tune the radio to the frequency associated with the given button. 
     *  <p>
     * @param id - the button, must be between 1 and NUM_PRESETS
     * @exception IllegalArgumentException - if the preset button isn't recognized
     **/
    public final void recallFrequency( int id )
    {
        id--;
        if( id < 0 || id >= presets.length )
            throw new IllegalArgumentException( "Invalid preset: " + (id+1) );
        // A value of 0 means nothing was stored, so recall leaves the frequency alone.
        if( presets[id] > 0 ) // only if a frequency has been stored
        {
            setFrequency( presets[id] );
        }
    }

    /** 
     * Set the new frequency.
     *  <p>
     * @param d - the new frequency, MHz for FM or kHz for AM
     **/
    @Override
    public final void setFrequency(double d)
    {
        // Every frequency change passes through here, so tuning, recall and each step of a seek
        // all notify the views.
        super.setFrequency( d );
        views.updateAllViews();
    }
    
    /**
     * Add this view so it will be notified on every change to this model.  
     * <P>
     * @param v - the view to add, must not be null.
     **/
    public final void addView( IView v )
    {
        views.addView( v );
    }
}
