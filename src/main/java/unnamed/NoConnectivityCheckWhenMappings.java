/*
 * The array has one slot per constant, indexed by ordinal. Only APN_ISSUE is set to 1, so every
 * other constant keeps Java's default 0.
 */
package unnamed;


import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;

// Ordinal table used by switches over NoConnectivityCheck.
@Metadata(mv = {1, 1, 13})
public final class NoConnectivityCheckWhenMappings {
    public static final int[] $SwitchMap$com$elrefen$connectivitydiagnostics$domain$NoConnectivityCheck = new int[NoConnectivityCheck.values().length];

    static {
        $SwitchMap$com$elrefen$connectivitydiagnostics$domain$NoConnectivityCheck[NoConnectivityCheck.APN_ISSUE.ordinal()] = 1;
    }
}
