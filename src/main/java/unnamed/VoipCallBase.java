/*
 * Subclass of StatsComponentBase that declares no members of its own.
 */
package unnamed;

public class VoipCallBase extends StatsComponentBase {
}
