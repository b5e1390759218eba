/*
 * Prepares the start screen: a fixed list of three title and subtitle slides, and a heading
 * formatted with another string resource.
 */
package unnamed;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public final class StartScreenViewModel {
    public final LoginNavigator navigator;
    private final ResourceWrapper resources;
    public final List<SlideTitles> slides = new ArrayList<>();
    private final PendingSlidesSource slideRepository;
    public final AnalyticsTracker tracker;
    public final ObservableField<String> title = new ObservableField<>();

    public StartScreenViewModel(PendingSlidesSource slideRepository, LoginNavigator loginNavigator, ResourceWrapper resourceWrapper, AnalyticsTracker tracker) {
        this.slideRepository = slideRepository;
        this.navigator = loginNavigator;
        this.resources = resourceWrapper;
        this.tracker = tracker;
        // Built in a local list and then appended, so slides holds exactly these three entries
        // after construction.
        List<SlideTitles> list = new ArrayList<>();
        list.add(new SlideTitles(2131821966, 2131821963));
        list.add(new SlideTitles(2131821967, 2131821964));
        list.add(new SlideTitles(2131821968, 2131821965));
        this.slides.addAll(list);
        // The title string takes a second resource string as its format argument.
        this.title.set(this.resources.getString(2131821978, this.resources.getString(2131821453)));
    }
}
