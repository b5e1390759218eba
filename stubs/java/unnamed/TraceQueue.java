// Missing piece of the Lynx log viewer (com.github.selvolia.lynx, a renamed copy partly in the tree,
// with its model under `unnamed`; not served by any registry), written from its callers.
package unnamed;

import java.util.LinkedList;
import java.util.List;

/** The newest traces, at most a given number: older ones drop off the front. */
public class TraceQueue {
    public final List<Trace> traces = new LinkedList<>();
    private final int maxTraces;

    public TraceQueue(int maxTraces) {
        this.maxTraces = maxTraces;
    }

    /** Adds the traces and returns how many of them the queue keeps. */
    public synchronized int addTraces(List<Trace> newTraces) {
        traces.addAll(newTraces);
        while (traces.size() > maxTraces) {
            traces.remove(0);
        }
        return Math.min(newTraces.size(), maxTraces);
    }

    public synchronized void clear() {
        traces.clear();
    }
}
