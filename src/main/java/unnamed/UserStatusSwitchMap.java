/*
 * Holds a table mapping each UserStatusData constant's ordinal to a case number, so a switch can
 * branch on fixed values instead of on ordinals.
 */
package unnamed;

import com.elrefen.explore.userstatus.repository.UserStatusData;

public final class UserStatusSwitchMap {
    public static final int[] $SwitchMap$com$elrefen$explore$userstatus$repository$UserStatusData = new int[UserStatusData.values().length];

    static {
        // Cases run from 1 to 4; any other constant keeps the array's default 0.
        $SwitchMap$com$elrefen$explore$userstatus$repository$UserStatusData[UserStatusData.DRAFT.ordinal()] = 1;
        $SwitchMap$com$elrefen$explore$userstatus$repository$UserStatusData[UserStatusData.DEV.ordinal()] = 2;
        $SwitchMap$com$elrefen$explore$userstatus$repository$UserStatusData[UserStatusData.ACTIVE.ordinal()] = 3;
        $SwitchMap$com$elrefen$explore$userstatus$repository$UserStatusData[UserStatusData.UNKNOWN.ordinal()] = 4;
    }
}
