/*
 * Module type with no members of its own; everything it does comes from CallModule.
 */
package unnamed;

public final class VoipModule extends CallModule {}
