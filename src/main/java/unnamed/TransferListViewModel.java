package unnamed;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.util.List;

/**
 * The line selector screen's state: which of its title, subtitle, progress and line list show. The
 * close button closes the screen. load asks the server for the candidate lines: the progress shows
 * while they come; then the title and the list of candidates, or the subtitle alone when the request fails.
 */
public final class TransferListViewModel {
    public final ObservableBoolean titleVisible = new ObservableBoolean(false);
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    public final ObservableBoolean itemListVisible = new ObservableBoolean(false);
    public final ObservableList<IpCommLineCandidate> candidates = new ObservableArrayList<>();
    private final Activity activity;
    private final GetIpCommsLineSelectorCandidates getCandidates;

    public TransferListViewModel(Activity activity, GetIpCommsLineSelectorCandidates getCandidates) {
        this.activity = activity;
        this.getCandidates = getCandidates;
    }

    public final void load() {
        progressVisible.set(true);
        getCandidates.invoke().onDone(this::showCandidates).onFail(error -> {
            progressVisible.set(false);
            subtitleVisible.set(true);
        });
    }

    private void showCandidates(List<IpCommLineCandidate> lines) {
        candidates.clear();
        candidates.addAll(lines);
        progressVisible.set(false);
        titleVisible.set(true);
        itemListVisible.set(true);
    }

    public final void onCloseClick() {
        activity.finish();
    }
}
