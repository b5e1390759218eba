/*
 * A notice row shown in place of the add-line entry, carrying its message in an observable text
 * field.
 */
package unnamed;

import androidx.databinding.ObservableField;

public class LimitReachedItem extends AccountRow {
    public final ObservableField<String> text = new ObservableField<>("");

    private static void doNothing() {}

    LimitReachedItem(String str, String str2) {
        // The command does nothing and the flag is false, so tapping this row has no effect.
        super(str, () -> doNothing(), false);
        this.text.set(str2);
    }
}
