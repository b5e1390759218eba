/*
 * Holds one cached value with the user id and category that key it, in public, mutable fields.
 */
package unnamed;

/**
 * Wrapper for a cache write.
 */
final class CacheEntry {

    public String userId;
    public String category;
    public String value;


    /**
     * Stores the three arguments as given, with no null checks or copying.
     */
    CacheEntry(String userId, String category, String value) {
        this.userId = userId;
        this.category = category;
        this.value = value;
    }
}
