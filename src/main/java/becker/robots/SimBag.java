package becker.robots;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * <code>Sim</code> is the superclass of all items that can be placed
 * in a <code>City</code> simulation.  This class keeps track of all
 * the simulated items in the city, providing a safe mechanism to
 * iterate over or modify all the items in a <code>City</code>
 * simulation.
 */ 
class SimBag {
    /**
     * Kept in this order: intersections at [0, intersectionCount), then things for the next
     * thingCount slots, then robots to the end.
     */
    private Vector<Sim> sims = new Vector<Sim>();
    private int intersectionCount = 0;
    private int thingCount = 0;

    public String toString() {
        StringBuffer b = new StringBuffer("SimBag[");
        b.append("robots=[");
        // Appends a comma after every item except the last, e.g. "robots=[a,b,c]"; an empty set
        // gives "robots=[]".
        Iterator i = this.robotsMatching(IPredicate.anyRobot);
        if (i.hasNext()) {
            Object r = i.next();
            while (i.hasNext()) {
                b.append(r.toString());
                b.append(",");
                r = i.next();
            }
            b.append(r.toString());
        }
        b.append("], things=[");
        i = this.things();
        if (i.hasNext()) {
            Object o = i.next();
            while (i.hasNext()) {
                b.append(o.toString());
                b.append(",");
                o = i.next();
            }
            b.append(o.toString());
        }
        b.append("]]");
        return b.toString();
    }

    /**
     * Adds a simulated item to the bag.  Intersections are kept first,
     * then things, then robots.
     * @param s the item to add to this container.
     */
    final void add(Sim s) {
        if (s instanceof Intersection) {
            // With 2 intersections and 1 thing, a new intersection goes to index 2 and pushes the
            // thing and all robots up by one.
            this.sims.add(this.intersectionCount, s);
            this.intersectionCount++;
        }
        else if (s instanceof Thing) {
            // With 2 intersections and 3 things, a new thing goes to index 5, just ahead of the
            // first robot.
            this.sims.add(this.intersectionCount+ this.thingCount, s);
            this.thingCount++;
        }
        else if (s instanceof Robot) {
            // Robots need no counter: everything from intersectionCount + thingCount onward is a
            // robot.
            this.sims.add(s);   // add to the end.
        }
        else {
            assert false;
        }
    }

    /**
     * Returns the number of sim objects in the bag.
     * @return the number of items in the city.
     */
    final int count() {
        return this.sims.size();
    }

    /**
     * The number of simulation items in the bag that
     * satisfy the logical predicate <code>p</code>.  See
     * the <code>IPredicate</code> class for more information.
     * @param p the predicate for the count
     * @return the number of items in the city satisfying the
     * logical predicate <code>p</code>.
     */
    final synchronized int count(IPredicate p) {
        int cnt = 0;
        for (int i = 0; i < this.sims.size(); i++) {
            Sim s = this.sims.get(i);
            if (p.isOK(s)) 
                cnt++;
        }
        return cnt;
    }


    /**
     * Removes a sim from the bag.
     *
     * @param s the sim item to remove
     *
     * @return <code>true</code> if the sim object was actually found and
     * then removed.
     */
    final boolean remove(Sim s) {
        // Counters change only when something was actually removed, so removing a sim that is not
        // in the bag leaves the ordering intact.
        if (this.sims.remove(s)) {
            if (s instanceof Thing) {
                this.thingCount--;
            }
            else if (s instanceof Intersection) {
                this.intersectionCount--;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the last sim in the bag that satisfies <code>p</code>,
     * or <code>null</code> if there is none.
     */
    final Sim findLast(IPredicate p) {
        // Scans from the end, so robots are found before things, and things before intersections.
        for (int i = this.sims.size() - 1; i >= 0; i--) {
            Sim s = this.sims.get(i);
            if (p.isOK(s)) {
                return s;
            }
        }
        return null;
    }

    final synchronized Sim[] getAll() {
        Sim[] a = new Sim[this.sims.size()];
        // Returns a snapshot; adding or removing sims afterwards does not change the array.
        a = this.sims.toArray(a);
        return a;
    }

    /**
     * Generates an iteration over all objects in the city that are
     * <code>Light</code> objects and match <code>predicate</code>.  
     * <PRE>
     * Iterator iterate = mySimBag.lightsMatching(new GreenLight());
     * ...
     * while (iterate.hasNext()) {
     *   Light e = (Light)iterate.next();
     *   ...
     * }
     * </PRE>
     * @param predicate the test to determine <code>Light</code>s to
     * include in the iteration
     * @return the Iteration of <code>Light</code> objects in the city.
     * @see IPredicate
     */
    public final IIterate<Light> lightsMatching(IPredicate predicate) {
        return new SimIterator<Light>(predicate);
    }

    /**
     * Generates an iteration over all objects in the city that are
     * <code>Robot</code> objects and match <code>predicate</code>.  
     * <PRE>
     * Iterator iterate = mySimBag.robotsMatching(new RedRobot());
     * ...
     * while (iterate.hasNext()) {
     *   Robot e = (Robot)iterate.next();
     *   ...
     * }
     * </PRE>
     * @param predicate the test to determine <code>Robot</code>s to
     * include in the iteration
     * @return the Iteration of <code>Robot</code> objects in the city.
     * @see IPredicate
     */
    public final IIterate<Robot> robotsMatching(IPredicate predicate) {
        return new SimIterator<Robot>(predicate);
    }

    /**
     * The list of things (and only things) in the bag.
     * @return a list containing all the things in the bag.
     */
    public final IIterate<Thing> things() {
        return thingsMatching(IPredicate.anyThing);
    }

    /**
     * The list of things (and only things) in the bag that meet
     * the specified predicate.
     * @return a list containing all the things meeting a predicate. 
     * @param predicate the predicate defining what things to iterate over
     */
    public final IIterate<Thing> thingsMatching(IPredicate predicate) {
        return new SimIterator<Thing>(predicate);
    }

    /**
     * Each iterator reads the live vector, not a copy. The predicate must accept only Element
     * objects, or callers get a ClassCastException when they use the result.
     */
    private final class SimIterator<Element> implements IIterate<Element> {
        private SimBag bag;
        /**
         * -1 means nothing has been returned yet, so the first search starts at index 0.
         */
        private int index = -1;
        private IPredicate predicate;

        public SimIterator(IPredicate predicate) {
            this.bag = SimBag.this;
            this.predicate = predicate;
        }

        public final boolean hasNext() {
            // Searches without moving the cursor, so repeated hasNext calls return the same
            // answer.
            int i = this.findNextIndex();
            return (i != -1);
        }

        public final Element next() {
            int ix = this.findNextIndex();
            if (ix == -1) {
                throw new NoSuchElementException();
            }
            // Make sure ix is within correct range.
            Vector<Sim> v = bag.sims;
            assert (ix < v.size());
            assert (this.predicate.isOK(v.get(ix)));
            // The cursor moves only here, so the next search begins just past this element.
            this.index = ix; // update index.
            return (Element)v.get(this.index);
        }

        private int findNextIndex() {
            Vector<Sim> v = bag.sims;
            int i = this.index + 1;
            // Stops at the current size, so sims added behind the cursor during iteration are
            // still visited.
            while (i < v.size()) {
                Sim o = v.get(i);
                if (this.predicate.isOK(o)) {
                    return i;
                }
                i++;
            }
            return -1;
        }

        public final void remove() {
            throw new java.lang.UnsupportedOperationException();
        }

        /**
         * Returning itself lets the iterator be used in a for-each loop, but only once.
         */
        public final Iterator<Element> iterator() {
            return this;
        }
    }
}
