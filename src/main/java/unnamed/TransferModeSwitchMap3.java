/*
 * Fills a static table once at class load, turning enum ordinals, which depend on declaration
 * order, into fixed case numbers.
 */
package unnamed;

import com.elrefen.messenger.transfer.TransferNavigator;


/**
 * Maps each transfer mode's ordinal to its branch index in switch statements.
 */
@Metadata(mv = {1, 1, 13})
public final class TransferModeSwitchMap3 {
    // Slots for modes not set below stay zero.
    public static final int[] $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode = new int[TransferNavigator.TransferMode.values().length];

    static {
        $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.REQUEST_BALANCE.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.SEND_BALANCE.ordinal()] = 2;
    }
}
