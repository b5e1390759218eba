/*
 * Three identical lookup tables that turn a VoipCallServiceType ordinal into a case number:
 * BRIDGING gives 1, APP2APP 2 and AUTO 3. Each array has one slot per enum constant, so any other
 * constant reads as the int default 0, and a switch can index by ordinal() and branch on these
 * small numbers.
 */
package unnamed;

import com.elrefen.messenger.voip.core.VoipCallServiceType;

public final class VoipCallServiceTypeSwitchMap {
    public static final int[] $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType = new int[VoipCallServiceType.values().length];
    public static final int[] $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$;
    public static final int[] $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$$;

    static {
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType[VoipCallServiceType.BRIDGING.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType[VoipCallServiceType.APP2APP.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType[VoipCallServiceType.AUTO.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$ = new int[VoipCallServiceType.values().length];
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$[VoipCallServiceType.BRIDGING.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$[VoipCallServiceType.APP2APP.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$[VoipCallServiceType.AUTO.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$$ = new int[VoipCallServiceType.values().length];
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$$[VoipCallServiceType.BRIDGING.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$$[VoipCallServiceType.APP2APP.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$voip$core$VoipCallServiceType$$[VoipCallServiceType.AUTO.ordinal()] = 3;
    }
}
