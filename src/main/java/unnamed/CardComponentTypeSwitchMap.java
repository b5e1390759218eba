/*
 * Holds a lookup table that turns CardComponentType constants into the case numbers 1 to 4, for an
 * int switch over component types.
 */
package unnamed;

import com.elrefen.assistant.data.model.cards.CardComponentType;

@Metadata(mv = {1, 1, 13})
public final class CardComponentTypeSwitchMap {
    // Sized by the enum's constant count, so every ordinal is a valid index; unassigned constants
    // keep 0.
    public static final int[] $SwitchMap$com$elrefen$assistant$data$model$cards$CardComponentType = new int[CardComponentType.values().length];

    static {
        // Filled by ordinal at class load, so reordering the enum keeps these case numbers
        // correct.
        $SwitchMap$com$elrefen$assistant$data$model$cards$CardComponentType[CardComponentType.Column.ordinal()] = 1;
        $SwitchMap$com$elrefen$assistant$data$model$cards$CardComponentType[CardComponentType.ColumnSet.ordinal()] = 2;
        $SwitchMap$com$elrefen$assistant$data$model$cards$CardComponentType[CardComponentType.Image.ordinal()] = 3;
        $SwitchMap$com$elrefen$assistant$data$model$cards$CardComponentType[CardComponentType.Container.ordinal()] = 4;
    }
}
