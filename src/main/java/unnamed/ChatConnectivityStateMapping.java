/*
 * Holds a lookup table from ChatConnectivityState ordinals to switch case numbers, filled once
 * when the class loads.
 */
package unnamed;


import com.elrefen.messenger.conversations.recentsv2.domain.ChatConnectivityState;

@Metadata(mv = {1, 1, 13})
public final class ChatConnectivityStateMapping {
    // maps each ChatConnectivityState ordinal to its switch case
    public static final int[] $SwitchMap$com$elrefen$messenger$conversations$recentsv2$domain$ChatConnectivityState = new int[ChatConnectivityState.values().length];

    static {
        // Cases are numbered 1 to 3 for OFFLINE, CONNECTING and ONLINE; any other constant in the
        // enum keeps the int default 0.
        $SwitchMap$com$elrefen$messenger$conversations$recentsv2$domain$ChatConnectivityState[ChatConnectivityState.OFFLINE.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$conversations$recentsv2$domain$ChatConnectivityState[ChatConnectivityState.CONNECTING.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$conversations$recentsv2$domain$ChatConnectivityState[ChatConnectivityState.ONLINE.ordinal()] = 3;
    }

    public ChatConnectivityStateMapping() {
    }
}
