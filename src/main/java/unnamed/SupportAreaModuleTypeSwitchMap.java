/*
 * Holds a lookup table from SupportAreaModuleType to case numbers 1 through 8. The table is filled
 * once, when the class is first loaded. A switch on the module type can index the table by ordinal
 * and branch on the number it finds.
 */
package unnamed;

import com.elrefen.support.area.data.SupportAreaModuleType;

public final class SupportAreaModuleTypeSwitchMap {
    /**
     * Sized by values().length, so every constant has a slot, and any constant not set below keeps
     * 0. Example: the slot at SEARCH.ordinal() holds 1 and UNKNOWN's slot holds 8.
     */
    public static final int[] $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType = new int[SupportAreaModuleType.values().length];

    static {
        // Indexing by ordinal rather than by fixed positions ties each number to its constant even
        // if the enum's declaration order changes.
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.SEARCH.ordinal()] = 1;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.MAIN_TOPICS.ordinal()] = 2;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.OPEN_TICKET.ordinal()] = 3;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.TICKETS.ordinal()] = 4;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.SUPPORT_REQUEST.ordinal()] = 5;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.CONTACT_AGENT.ordinal()] = 6;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.TOPIC_NOT_FOUND.ordinal()] = 7;
        $SwitchMap$com$elrefen$support$area$data$SupportAreaModuleType[SupportAreaModuleType.UNKNOWN.ordinal()] = 8;
    }
}
