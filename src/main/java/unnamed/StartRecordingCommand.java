/*
 * Marker subtype of Command that distinguishes this action by type only.
 */
package unnamed;

public interface StartRecordingCommand extends Command {
}
