/*
 * Maps each MultiplanState ordinal to a case number from 1 to 5, so that a switch can branch on
 * the state by integer. Any constant not set here keeps 0 and falls to the default branch.
 */
package unnamed;

import com.elrefen.multiplan.MultiplanState;

@Metadata(mv = {1, 1, 13})
public final class MultiplanStateSwitchMap
{
    public static final int[] $SwitchMap$com$elrefen$multiplan$MultiplanState = new int[MultiplanState.values().length];
    
    static {
        $SwitchMap$com$elrefen$multiplan$MultiplanState[MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN.ordinal()] = 1;
        $SwitchMap$com$elrefen$multiplan$MultiplanState[MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN.ordinal()] = 2;
        $SwitchMap$com$elrefen$multiplan$MultiplanState[MultiplanState.HAS_NO_IPCOMMS_LINES.ordinal()] = 3;
        $SwitchMap$com$elrefen$multiplan$MultiplanState[MultiplanState.CURRENTLY_USING_IP_COMMS_LINE.ordinal()] = 4;
        $SwitchMap$com$elrefen$multiplan$MultiplanState[MultiplanState.UNKNOWN.ordinal()] = 5;
    }
}
