package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * Adds checked (shown as the progress bar's visible), indeterminate and progress state for
 * binding; progress is set directly on its public field.
 */
public final class CheckableProgressViewModel extends ItemListViewModel {
    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableBoolean indeterminate = new ObservableBoolean();
    public final ObservableInt progress = new ObservableInt();

    public CheckableProgressViewModel(ResourceWrapper resources) {
        super(resources);
    }

    public final void setChecked(boolean checked) {
        this.visible.set(checked);
    }

    public final void setIndeterminate(boolean indeterminate) {
        this.indeterminate.set(indeterminate);
    }
}
