/*
 * Contract for a view that can switch nested scrolling on or off, report that setting and stop a
 * nested scroll.
 */
package unnamed;

public interface NestedScrollingChild
{
    void setNestedScrollingEnabled(boolean enabled);

    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}
