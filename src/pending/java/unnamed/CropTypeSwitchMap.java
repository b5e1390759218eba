/*
 * Maps each CropTransformation.CropType ordinal to a small case number: TOP to 1, CENTER to 2,
 * BOTTOM to 3.
 */
package unnamed;

import com.elrefen.messenger.util.imageloader.transformation.CropTransformation;


@Metadata(mv = {1, 1, 13})
public final class CropTypeSwitchMap {
    // The array is sized to the enum's value count, so any other constant's ordinal keeps the
    // default 0.
    public static final int[] $SwitchMap$com$elrefen$messenger$util$imageloader$transformation$CropTransformation$CropType = new int[CropTransformation.CropType.values().length];

    static {
        $SwitchMap$com$elrefen$messenger$util$imageloader$transformation$CropTransformation$CropType[CropTransformation.CropType.TOP.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$util$imageloader$transformation$CropTransformation$CropType[CropTransformation.CropType.CENTER.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$util$imageloader$transformation$CropTransformation$CropType[CropTransformation.CropType.BOTTOM.ordinal()] = 3;
    }
}
