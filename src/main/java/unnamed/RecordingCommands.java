package unnamed;

import javax.inject.Provider;

public final class RecordingCommands {
    /**
     * Keeps providers rather than instances, so each use calls get() at that time.
     */
    public final Provider<StartRecordingCommand> startCommand;
    public final Provider<StopRecordingCommand> stopCommand;
    public final Provider<DiscardRecordingCommand> discardCommand;

    public RecordingCommands(Provider<StartRecordingCommand> startCommand,
            Provider<StopRecordingCommand> stopCommand,
            Provider<DiscardRecordingCommand> discardCommand) {
        this.startCommand = startCommand;
        this.stopCommand = stopCommand;
        this.discardCommand = discardCommand;
    }
}
