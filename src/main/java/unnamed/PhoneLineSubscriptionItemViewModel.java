package unnamed;

import androidx.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One phone line in the account widget settings list; onPressed is called with the item when it
 * is tapped.
 */
public final class PhoneLineSubscriptionItemViewModel {
    public final String id;
    public final String name;
    public final String description;
    public final ObservableBoolean selected;
    public final int position;
    public final Function1<PhoneLineSubscriptionItemViewModel, Unit> onPressed;

    public PhoneLineSubscriptionItemViewModel(String id, String name, String description, ObservableBoolean selected,
            int position, Function1<PhoneLineSubscriptionItemViewModel, Unit> onPressed) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.selected = selected;
        this.position = position;
        this.onPressed = onPressed;
    }
}
