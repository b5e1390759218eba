package unnamed;

/**
 * Extends NestedScrollingChild with a stopNestedScroll variant that takes a type.
 */
public interface ho extends NestedScrollingChild {
    
    void stopNestedScroll(int type);
}
