package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

/** The comms bar: the shortcuts it shows, and the use case that says which ones. */
public final class CommsShortcutsViewModel {
    public final ObservableList<ShortcutViewModel> items = new ObservableArrayList<>();
    public final ShortcutsUseCase shortcutsUseCase;

    public CommsShortcutsViewModel(ShortcutsUseCase shortcutsUseCase) {
        this.shortcutsUseCase = shortcutsUseCase;
    }
}
