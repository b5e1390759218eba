package unnamed;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

/**
 * The line selector screen's state: which of its title, subtitle, progress and line list show. The
 * close button closes the screen.
 */
public final class TransferListViewModel {
    public final ObservableBoolean titleVisible = new ObservableBoolean(false);
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    public final ObservableBoolean itemListVisible = new ObservableBoolean(false);
    private final Activity activity;

    public TransferListViewModel(Activity activity) {
        this.activity = activity;
    }

    public final void onCloseClick() {
        activity.finish();
    }
}
