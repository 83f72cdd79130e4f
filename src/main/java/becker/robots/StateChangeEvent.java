package becker.robots;

/**
 * In a <code>City</code>, there are events which
 * indicate a change in the state or position of a sim,
 * such as turning on or off, a change in color, a change in icon, and so on.
 *
 * <P>A
 * <code>StateChangeEvent</code> is created whenever such a state change needs
 * to be reported to the observers of the City.
 */
public class StateChangeEvent {

    /**
     * Events are immutable; all fields are set in the constructors only.
     */
    private StateChangeEventType type;
    private Sim source; 
    private Position currentPos;
    private Position newPos;

    StateChangeEvent(StateChangeEventType type, Sim source,
							       Position simPos, Position newPos) {
        this.type = type;
        this.source = source;
        this.currentPos = simPos;
        this.newPos = newPos;
    }

    StateChangeEvent(StateChangeEventType type, Sim source) {
        this.type = type;
        this.source = source;

        // Takes a snapshot of the position now. Current and new positions are the same object
        // because this kind of change does not move the sim.
        Position simPos = new Position(source.getAvenuePos(),
								   source.getStreetPos(),
								   source.getAngle());
        this.currentPos = simPos;
        this.newPos = simPos;
    }

    /**
     * Returns the type of this event.
     */
    public StateChangeEventType getType() {
        return this.type;
    }
    
    /**
     * Returns the sim whose change caused this event.
     */
    public Sim getSource() {
        return this.source;
    }

    /**
     * Return the initial (x,y,angle) associated with
     * this source's movement state.
     */
    final Position getCurrentPos()  { 
        return this.currentPos; 
    }  
    
    
    /**
     * Return the final (x,y,angle) associated with
     * this source's movement state.
     */
    final Position getNewPos()  { 
        return this.newPos;     
    }
    
    public String toString() {
        return "StateChangeEvent[type=" + this.type + 
               ", currPos=" + this.currentPos + ", newPos=" + this.newPos + "]";
    }
    
}
