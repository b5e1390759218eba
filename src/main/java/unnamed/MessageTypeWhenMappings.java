/*
 * Builds a fixed lookup table that turns each listed MessageType constant into a small case
 * number, keyed by the constant's ordinal rather than its declared position. The static block
 * fills the table once, when the class is first initialized, and nothing else writes to it.
 */
package unnamed;

import com.elrefen.web.bridge.MessageType;


@Metadata(mv = {1, 1, 13})
public final class MessageTypeWhenMappings {
    // Sized from values().length so every ordinal is a valid index; a constant not assigned below
    // keeps the default 0.
    public static final int[] $SwitchMap$com$elrefen$web$bridge$MessageType = new int[MessageType.values().length];

    static {
        // The numbers follow the order of these lines, not the ordinals: SIM_ICC gets 1 wherever
        // it sits in the enum.
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.SIM_ICC.ordinal()] = 1;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.VENDOR.ordinal()] = 2;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.MODEL.ordinal()] = 3;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.IMEI.ordinal()] = 4;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.IMSI.ordinal()] = 5;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.ATTACH_TO_EMAIL.ordinal()] = 6;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.SHARE.ordinal()] = 7;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.SET_TITLE.ordinal()] = 8;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.PAGE_LOADED.ordinal()] = 9;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.ALERT.ordinal()] = 10;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.MESSAGE.ordinal()] = 11;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.CONFIRM.ordinal()] = 12;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.CREATE_CALENDAR_EVENT.ordinal()] = 13;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.GET_CONTACT_DATA.ordinal()] = 14;
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.NAVIGATION_BAR.ordinal()] = 15;
        // The last entry gives 16, the highest value in the table.
        $SwitchMap$com$elrefen$web$bridge$MessageType[MessageType.GET_REMOTE_CONFIG.ordinal()] = 16;
    }
}
