/*
 * Declares no fields, so the gsmCalls section is read into an empty object.
 */
package unnamed;

public final class GsmCallsFlags {
}
