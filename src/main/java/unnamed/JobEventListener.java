/*
 * Callbacks for items being added, removed, updated, selected or deselected, plus a reset.
 */
package unnamed;

public interface JobEventListener {
    void onItemAdded(Object item);
    
    void onItemRemoved(Object item);

    void onItemUpdated(Object item);
    
    void onItemSelected(Object item);
    
    void onItemDeselected(Object item);
    
    void reset();
}
