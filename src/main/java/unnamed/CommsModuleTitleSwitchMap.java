package unnamed;


import com.elrefen.messenger.commshub.view.CommsModuleTitle;

@Metadata(mv = {1, 1, 13})
public final class CommsModuleTitleSwitchMap {
    // Maps each title ordinal to its branch number in switches over CommsModuleTitle.
    public static final int[] $SwitchMap$com$elrefen$messenger$commshub$view$CommsModuleTitle = new int[CommsModuleTitle.values().length];

    static {
        // Only CHANNELS gets a branch; every other title maps to 0 and takes the default path.
        $SwitchMap$com$elrefen$messenger$commshub$view$CommsModuleTitle[CommsModuleTitle.CHANNELS.ordinal()] = 1;
    }
}
