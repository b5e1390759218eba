/*
 * Adds nothing to UserProfile and only gives the profile model a final, concrete type.
 */
package unnamed;

public final class SimpleUserProfile extends UserProfile {
}
