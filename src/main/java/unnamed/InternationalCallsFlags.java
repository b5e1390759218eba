/*
 * Declares no fields, so the internationalCalls section is read into an empty object.
 */
package unnamed;

public final class InternationalCallsFlags {
}
