/*
 * Adds no members and tells the discard action apart from other Commands by type alone.
 */
package unnamed;

public interface DiscardRecordingCommand extends Command {
}
