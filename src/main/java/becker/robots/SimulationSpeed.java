package becker.robots;

import becker.util.IObservable;
import becker.util.IObserver;
import becker.util.Observers;

/**
 * Holds the animation speed of a simulation and whether it is running.
 *
 * <p>This class provides a safe way to set one of the standard
 * speeds for simulations. It also provides notification
 * if the speed or the running state changes.
 */
final class SimulationSpeed implements ISimulationControl, IObservable {
    /**
     * A new simulation starts running.
     */
    private boolean running = true;

    /* The table of animation delays.
     * Larger values correspond to longer delays
     * and slower simulations.
     */
    private static final double[] SPEEDS = {
        12.0, 9.0, 6.0, 4.0, 2.5, 1.5, 1.0, 0.95, 0.9,
        0.85, 0.78, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1, 0.05, 0.01, 1.0e-3, 1.0e-5};

    // Index into SPEEDS table.
    private int simSpeedIndex = SPEEDS.length / 2;

    // List of observers that are notified when the speed changes. 
    private Observers observers = new Observers();

    /**
     * Adds an observer.
     * @param o the observer that gets notified of speed changes
     */
    public final void addObserver(IObserver o) { 
        this.observers.addObserver(o); 
    }
    
    /**
     * Remove observer
     * @param o the observer that gets notified of speed changes
     */
    public final void removeObserver(IObserver o) { 
        this.observers.removeObserver(o); 
    }

    /**
     * Remove all observers
     */
    public final void removeObservers() { 
        this.observers.removeObservers(); 
    }

    /**
     * <p>Provides the index for the fastest simulation speed (lowest
     * delay).
     *
     * @return the fastest possible speed
     */
    public final int getMaxIndex() { 
        return SPEEDS.length-1; 
    }
    
    /**
     * Returns the current speed setting. 
     * @return the current speed
     */
    public final int getSpeedIndex() {
        return this.simSpeedIndex; 
    }
    
    /**
     * Sets the speed. The observers of this object will be notified that the speed has changed.
     * @param index speed that the simulation should be set to.
     */
    public final void setSpeedIndex(int index) {
        // No range check: the index must be in 0..getMaxIndex(), or getSpeed will throw.
        this.simSpeedIndex = index; 
        this.observers.notifyObservers(this, "SpeedChange");
    }

    /**
     * Sets the speed one grade slower. 
     * The observers of this object will be notified that the speed has changed.
     */
    public final void slower() {
        // Does nothing at the slowest setting, and then no observer is notified.
        if (this.simSpeedIndex > 0) {
            this.setSpeedIndex(this.simSpeedIndex - 1);
        }
    }

    /**
     * Sets the speed one grade faster. 
     * The observers of this object will be notified that the speed has changed.
     */
    public final void faster() {
        // Does nothing at the fastest setting, and then no observer is notified.
        if (this.simSpeedIndex < SPEEDS.length - 1) {
            this.setSpeedIndex(this.simSpeedIndex + 1);
        }
    }

    /**
     * Stop the simulation. 
     * The observers of this object will be notified.
     */
    public final void stop() { 
        this.running=false;
        this.observers.notifyObservers(this, "Stop");
    }

    /**
     * Toggles the simulation from running to stopped, or stopped to running.
     * The observers of this object will be notified.
     */
    public final void toggleRunning() { 
        // Observers get "Stop" or "Start" to match the new state.
        if (this.running) {
            this.stop();
        } else {
            this.running=true;
            this.observers.notifyObservers(this, "Start");
        }
    }

    /**
     * Return the simulation state.
     * @return false iff the simulation is stopped.
     */
    @Override
    public final boolean isRunning() { 
        return this.running; 
    }

    /**
     * Return the animation delay for the current speed setting.
     */
    public final double getSpeed() { 
        return SPEEDS[simSpeedIndex]; 
    }
    
}
