package unnamed;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The line selector screen's state: which of its title, subtitle, progress and line list show. The
 * close button closes the screen. load asks the server for the candidate lines: the progress shows
 * while they come; then the title and the list's rows (the description, a row per candidate and the footer whose
 * button sends the line picked), or the subtitle alone when the request fails.
 */
public final class TransferListViewModel {
    public final ObservableBoolean titleVisible = new ObservableBoolean(false);
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    public final ObservableBoolean itemListVisible = new ObservableBoolean(false);
    public final ObservableList<IpCommsLineSelectorItemsViewModels> rows = new ObservableArrayList<>();
    private final Activity activity;
    private final GetIpCommsLineSelectorCandidates getCandidates;
    private final LineSelectorState state;

    public TransferListViewModel(Activity activity, GetIpCommsLineSelectorCandidates getCandidates, LineSelectorState state) {
        this.activity = activity;
        this.getCandidates = getCandidates;
        this.state = state;
    }

    public final void load() {
        progressVisible.set(true);
        // The answer settles on the request's thread; the rows and the list's adapter change on the main thread.
        getCandidates.invoke().onDone(lines -> ActionRunner.UI_THREAD.run(() -> showCandidates(lines)))
                .onFail(error -> ActionRunner.UI_THREAD.run(() -> {
                    progressVisible.set(false);
                    subtitleVisible.set(true);
                }));
    }

    private void showCandidates(List<IpCommLineCandidate> lines) {
        FooterItem footer = new FooterItem("", state);
        List<IpCommsLineSelectorItemsViewModels> items = new ArrayList<>();
        items.add(new DescriptionItem());
        for (IpCommLineCandidate line : lines) {
            items.add(new NumberItem(line, footer));
        }
        items.add(footer);
        rows.clear();
        rows.addAll(items);
        progressVisible.set(false);
        titleVisible.set(true);
        itemListVisible.set(true);
    }

    public final void onCloseClick() {
        activity.finish();
    }
}
