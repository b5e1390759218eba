/*
 * When FragmentRef checks a fragment that implements this, it judges the fragment by isClosed.
 */
package unnamed;

public interface Detachable {
    boolean isClosed();
}
