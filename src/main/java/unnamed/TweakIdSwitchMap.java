/*
 * Lookup indexed by TweakId ordinal, sized from values() so every constant has a slot. EXPLORE
 * maps to 1; every other id stays 0.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class TweakIdSwitchMap {
    public static final int[] $SwitchMap$com$elrefen$storage$tweaks$domain$TweakId = new int[TweakId.values().length];

    static {
        $SwitchMap$com$elrefen$storage$tweaks$domain$TweakId[TweakId.EXPLORE.ordinal()] = 1;
    }
}
