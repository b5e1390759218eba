package unnamed;

/**
 * Extends hn with a stopNestedScroll variant that takes a type.
 */
public interface ho extends hn {
    
    void stopNestedScroll(int type);
}
