/*
 * Contract for switching the active call filter by its numeric id.
 */
package unnamed;

public interface FilterApplier {

    void applyFilter(int filterId);
}
