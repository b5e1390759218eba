package unnamed;

/**
 * Puts the call's audio routing back as a call starts out (the speaker and the bluetooth headset off), which the
 * features presenter (CallFeaturesPresenter.resetState) runs as the call finishes.
 */
public final class ResetCallFeaturesTask {

    private final SetSpeakerOffAction setSpeakerOffAction;
    private final SetBluetoothOffAction setBluetoothOffAction;

    public ResetCallFeaturesTask(SetSpeakerOffAction setSpeakerOffAction, SetBluetoothOffAction setBluetoothOffAction) {
        this.setSpeakerOffAction = setSpeakerOffAction;
        this.setBluetoothOffAction = setBluetoothOffAction;
    }

    public void execute() {
        setSpeakerOffAction.execute();
        setBluetoothOffAction.execute();
    }
}
