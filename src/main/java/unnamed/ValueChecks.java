/*
 * Treats exactly -1.0 as unset; every other value, NaN included, counts as set.
 */
package unnamed;

public final class ValueChecks {
    public static boolean isValueSet(double longitude) {
        return longitude != -1.0D;
    }
}
