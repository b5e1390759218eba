package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The comms bar's state: the shortcuts it shows, loaded through shortcutsUseCase.
 */
public final class CommsShortcutsViewModel {
    public final ObservableList<ShortcutViewModel> items = new ObservableArrayList<>();
    public final ShortcutsUseCase shortcutsUseCase;

    public CommsShortcutsViewModel(ShortcutsUseCase shortcutsUseCase) {
        this.shortcutsUseCase = shortcutsUseCase;
    }

    /** Replaces the shown shortcuts in one change, so the bar's list callback runs once. */
    public void setShortcuts(List<? extends Shortcut> shortcuts) {
        List<ShortcutViewModel> models = new ArrayList<>();
        for (Shortcut shortcut : shortcuts) {
            models.add(new ShortcutViewModel(shortcut));
        }
        items.clear();
        items.addAll(models);
    }
}
