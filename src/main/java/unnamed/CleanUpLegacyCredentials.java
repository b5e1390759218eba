/*
 * Empty final class with no fields or methods, created by its Dagger factory.
 */
package unnamed;

public final class CleanUpLegacyCredentials {}
