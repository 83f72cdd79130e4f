package becker.xtras.radio;

/**
 *************************************************************************************
 * Radio contains the data looked after by the model.  It contains the 
 * current frequency and signal strength (0 - 1).
 *************************************************************************************
 */
public class Radio
{
    private double  frequency;     // current frequency
    /**
     * Each station here pairs by index with the entry in strengths, so both arrays must keep the
     * same length and order. AM entries are in kHz and FM entries in MHz.
     */
    private double[] stations = {  // stations on this radio 
        570,  900, 1090, 1220, 1380, 1590,  89.1, 89.9, 90.7, 92.1,
         94.1,  96.7, 98.1, 100.3, 100.9, 105.3, 106.1, 107.5
    };
    private double[] strengths = { // list of the strengths at these stations
          1, 0.7, 0.6, 0.8, 0.9,   1,  1, 0.9,  0.9, 0.8, 
        0.7, 1.0, 0.9, 0.6, 0.7,  0.8, 1, 1
    };

    /** 
     * Set the new frequency.
     *  <p>
     * @param d - the new frequency, MHz for FM or kHz for AM
     **/
    public void setFrequency(double d)
    {
        frequency = d;
    }

    /** 
     * Get the current frequency.
     *  <p>
     * @return the current frequency
     **/    
    public double getFrequency()
    {
        return frequency;
    }

    /** 
     * Get the new signal strength, taken from the current frequency as compared
     * to the stations on this radio.
     *  <p>
     * @return a value from 0 to 1
     **/    
    public double getSignalStrength()
    {
        // Find the nearest station. Because the test is strict, a tie keeps the earlier index.
        double nearestDistance = Math.abs( frequency - stations[0] ),
               distance;
        int nearest = 0;
        for( int i = 1; i < stations.length; i++ )
        {
            distance = Math.abs( frequency - stations[i] );
            if( distance < nearestDistance ) {
                nearestDistance = distance;
                nearest = i;
            } 
        }
        double offset = Math.abs( frequency - stations[nearest] );
        double strength = strengths[nearest];
        // A frequency of 530 or more is taken as AM, with tolerances in kHz; anything lower uses
        // FM tolerances in MHz. For example, 902 is nearest 900 (strength 0.7, off by 2), giving
        // 0.7 * 0.8 = 0.56.
        if( frequency >= 530 )
        {
            if( offset == 0 )         return strength;
            else if( offset < 3 )     return strength * 0.8; 
            else if( offset < 5 )     return strength * 0.5; 
            else if( offset < 8 )     return strength * 0.3; 
        }
        else
        {
            if( offset < 0.001 )       return strength;
            else if( offset < 0.11 )   return strength * 0.7; 
            else if( offset < 0.21 )   return strength * 0.4; 
            else if( offset < 0.31 )   return strength * 0.1; 
        }
        // Beyond 8 kHz or 0.31 MHz from the nearest station there is no signal.
        return 0;
    }
}
