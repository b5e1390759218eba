/*
 * A node in a tree of activation states. invalidate clears this node's state and, recursively, the
 * state of every descendant. activate sets only this node and notifies its direct children through
 * onActivated, which subclasses override; the children's own state is not changed.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public class StateNode {
    /**
     * Held in a set, so adding the same child twice keeps one entry.
     */
    HashSet<StateNode> children = new HashSet(2);
    // 0 while invalid, 1 once activated
    public int state = 0;

    public final void addChild(StateNode child) {
        children.add(child);
    }

    public void reset() {
        state = 0;
        // Children are detached, but their own state is left as it was.
        children.clear();
    }

    public final void invalidate() {
        this.state = 0;
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((StateNode) iterator.next()).invalidate();
        }
    }

    public final void activate() {
        this.state = 1;
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((StateNode) iterator.next()).onActivated();
        }
    }

    public final boolean isActive() {
        return this.state == 1;
    }

    public void onActivated() {
    }
}
