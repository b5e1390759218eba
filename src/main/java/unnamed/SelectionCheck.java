/*
 * Reports whether something is currently selected.
 */
package unnamed;

public interface SelectionCheck {
    boolean isSelected();
}
