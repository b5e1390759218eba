/*
 * Holds one switch label per constant of the login data error enum, indexed by the constant's
 * ordinal.
 */
package unnamed;

import com.elrefen.messenger.global.login.data.ElrefenLoginDataError;


// Ordinal lookup table for switches over ElrefenLoginDataError
@Metadata(mv = {1, 1, 13})
public final class LoginDataErrorSwitchMap {
    // Sized from values(), so every constant has a slot. Constants not assigned below keep label
    // 0.
    public static final int[] $SwitchMap$com$elrefen$messenger$global$login$data$ElrefenLoginDataError = new int[ElrefenLoginDataError.values().length];

    static {
        $SwitchMap$com$elrefen$messenger$global$login$data$ElrefenLoginDataError[ElrefenLoginDataError.USER_DEACTIVATED.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$global$login$data$ElrefenLoginDataError[ElrefenLoginDataError.INVALID_CREDENTIALS.ordinal()] = 2;
    }
}
