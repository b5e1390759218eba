/*
 * View model for one settings row: a label, a click action, an optional icon resource and an
 * observable enabled flag whose first value comes from the constructor's boolean. iconVisible
 * follows whether an icon was supplied. Equality and hash combine the base class result with label
 * and action, so two rows with different keys but the same label and action compare equal.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class SettingsGroupItem extends BaseViewModel {

    public final ActionCommand action;
    public final CharSequence label;

    public ObservableBoolean iconVisible = new ObservableBoolean(false);

    public ObservableBoolean enabled = new ObservableBoolean(false);

    private final String key;

    public Optional<Integer> icon = Optional.empty();

    public SettingsGroupItem(String key, CharSequence label, Optional<Integer> icon,
            ActionCommand action, boolean callMenu) {
        this.key = key;
        this.label = label;
        this.action = action;

        // The last constructor argument only seeds enabled; setEnabled changes it later.
        enabled.set(callMenu);

        // With an icon present, iconVisible becomes true and the field takes the given Optional;
        // otherwise the field stays empty and iconVisible is set false.
        icon.ifPresentOrElse(icon1 -> {
            iconVisible.set(true);
            this.icon = icon;
        }, () -> iconVisible.set(false));
    }

    public final void setEnabled(boolean value) {
        enabled.set(value);
    }

    public final String getKey() {
        return key;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SettingsGroupItem that = (SettingsGroupItem) o;

        // action and label must be non-null, or equals and hashCode throw NullPointerException.
        if (!action.equals(that.action)) return false;
        return label.equals(that.label);
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (label.hashCode());
        result = 31 * result + action.hashCode();
        return result;
    }
}
