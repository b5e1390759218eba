/*
 * Single-action contract for discarding the locally cached phone book state.
 */
package unnamed;

public interface PhoneBookCacheClearer {
    void execute();
}
