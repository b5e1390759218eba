/*
 * Maps each MultiplanContext ordinal to a 1-based case number for switching on the enum; constants
 * not listed map to 0.
 */
package unnamed;

import com.elrefen.multiplan.MultiplanContext;

@Metadata(mv = {1, 1, 13})
public final class MultiplanContextSwitchMap
{
    public static final int[] $SwitchMap$com$elrefen$multiplan$MultiplanContext = new int[MultiplanContext.values().length];
    
    static {
        $SwitchMap$com$elrefen$multiplan$MultiplanContext[MultiplanContext.RECENTS.ordinal()] = 1;
        $SwitchMap$com$elrefen$multiplan$MultiplanContext[MultiplanContext.PHONEBOOK.ordinal()] = 2;
    }
}
