/*
 * Callback told when an observed item changes or is removed.
 */
package unnamed;

public interface ItemListener<T extends Observable> {
    void onItemChanged(T t);

    void onItemRemoved(T t);
}
