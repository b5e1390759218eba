/*
 * Reports one yes-or-no state through a single argument-free get().
 */
package unnamed;

public interface ConnectedCheck {
    boolean get();
}
