/*
 * Declares a single accessor through which implementers return a Verdict.
 */
package unnamed;

public interface ContactListTarget {
    Verdict getVerdict();
}
