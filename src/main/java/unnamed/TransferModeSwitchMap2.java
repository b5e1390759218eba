/*
 * Each of the three listed modes gets a fixed case number from 1 to 3. Any other mode keeps the
 * array default 0, which matches none of those cases.
 */
package unnamed;

import com.elrefen.messenger.transfer.TransferNavigator;

// Maps TransferMode ordinals to the case indices used by switches over the mode.
public final class TransferModeSwitchMap2 {
    /**
     * Sized by the enum constant count so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode = new int[TransferNavigator.TransferMode.values().length];

    static {
        $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.SEND_BALANCE.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.REQUEST_BALANCE.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.REQUEST_BALANCE_NO_APP.ordinal()] = 3;
    }
}
