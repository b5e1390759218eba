package unnamed;

import javax.inject.Provider;

public final class RecordingCommands {
    /**
     * The start command's type is the one StartRecordingAction implements (StopRecordingCommand), the stop command's
     * the one StopRecordingAction implements (StartRecordingCommand): the two types' names are swapped in the tree.
     * Keeps providers rather than instances, so each use calls get() at that time.
     */
    public final Provider<StopRecordingCommand> startCommand;
    public final Provider<StartRecordingCommand> stopCommand;
    public final Provider<DiscardRecordingCommand> discardCommand;

    public RecordingCommands(Provider<StopRecordingCommand> startCommand,
            Provider<StartRecordingCommand> stopCommand,
            Provider<DiscardRecordingCommand> discardCommand) {
        this.startCommand = startCommand;
        this.stopCommand = stopCommand;
        this.discardCommand = discardCommand;
    }
}
