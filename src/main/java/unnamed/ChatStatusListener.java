/*
 * ChatStatusObserver calls this on each chat connection event it handles.
 */
package unnamed;

public interface ChatStatusListener {

    public void onChanged();
}
