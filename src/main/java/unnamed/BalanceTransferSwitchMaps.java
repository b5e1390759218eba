/*
 * Turns enum constants into small case numbers so code can branch on an int. Each array is indexed
 * by a constant's ordinal and holds 1, 2 or 3 for the constants named in the static block. All
 * three arrays are public and are filled once, when the class is first loaded. Constants that are
 * not assigned keep the default 0, which matches none of the numbered cases.
 */
package unnamed;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.transfer.BalanceTransferError;

@SuppressWarnings("ALL")
public final class BalanceTransferSwitchMaps {
   /**
    * Sized from values().length, so every ordinal of TransferMode fits. SEND_BALANCE maps to 2
    * whatever its ordinal is.
    */
   public static final int[] $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode = new int[TransferNavigator.TransferMode.values().length];
   public static final int[] $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferOrigin;
   public static final int[] $SwitchMap$com$elrefen$transfer$BalanceTransferError;

   static {
      $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.REQUEST_BALANCE.ordinal()] = 1;
      $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.SEND_BALANCE.ordinal()] = 2;
      $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferMode[TransferNavigator.TransferMode.REQUEST_BALANCE_NO_APP.ordinal()] = 3;
      $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferOrigin = new int[TransferNavigator.TransferOrigin.values().length];
      $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferOrigin[TransferNavigator.TransferOrigin.CHAT.ordinal()] = 1;
      $SwitchMap$com$elrefen$messenger$transfer$TransferNavigator$TransferOrigin[TransferNavigator.TransferOrigin.START_FLOW.ordinal()] = 2;
      // Only CONNECTIVITY_ERROR (1) and UNKNOWN_ERROR (2) get numbers; any other constant of
      // BalanceTransferError reads 0.
      $SwitchMap$com$elrefen$transfer$BalanceTransferError = new int[BalanceTransferError.values().length];
      $SwitchMap$com$elrefen$transfer$BalanceTransferError[BalanceTransferError.CONNECTIVITY_ERROR.ordinal()] = 1;
      $SwitchMap$com$elrefen$transfer$BalanceTransferError[BalanceTransferError.UNKNOWN_ERROR.ordinal()] = 2;
   }
}
