package unnamed;

/**
 * Extends NestedScrollingChild with a stopNestedScroll variant that takes a type.
 */
public interface NestedScrollingChild2 extends NestedScrollingChild {
    
    void stopNestedScroll(int type);
}
