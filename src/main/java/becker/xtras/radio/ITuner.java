package becker.xtras.radio;

import becker.util.IView;

/**
 *************************************************************************************
 * ITuner represents an AM or FM tuner that runs from some minimum frequency
 * to some maximum frequency.
 *************************************************************************************
 */
public interface ITuner
{
    /** Number of preset frequencies. */
    public static final int NUM_PRESETS = 5;

    /**
     *  Tune up by one step.
     */
    public void tuneUp();

    /**
     * Tune down by one step.
     */
    public void tuneDown();

    /**
     * Seek up from the current frequency to a new frequency 
     * with a better signal range.
     */
    public void seekUp();

    /**
     * Seek down from the current frequency to a new frequency 
     * with a better signal range.
     */
    public void seekDown();

    /**
     * Remember the current frequency, and associate it with the
     * preset button here. 
     *  <p>
     * @param id - the button, must be between 1 and NUM_PRESETS
     * @exception IllegalArgumentException - if the preset button isn't recognized
     **/
    public void rememberFrequency( int id );

    /**
     * Tune the radio to the frequency associated with the given button. 
     *  <p>
     * @param id - the button, must be between 1 and NUM_PRESETS
     * @exception IllegalArgumentException - if the preset button isn't recognized
     **/
    public void recallFrequency( int id );

    /**
     * Get the current signal strength, a value from 0 to 1.
     *  <p>
     * @return value between 0 and 1
     **/
    public double getSignalStrength();

    /**
     * Gets the current frequency.
     *  <p>
     * @return MHz or kHz, depending upon the type of tuner.
     **/
    public double getFrequency();

    /**
     * Add this view so it will be notified on every change to this model.  
     * <P>
     * @param v - the view to add, must not be null.
     **/
    public void addView( IView v );
}
