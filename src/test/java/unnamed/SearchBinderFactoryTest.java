package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchBinderFactoryTest {

    @Test public void typedTermsReachTheListenerOnlyAsTheLastOneAfterTheDelay() {
        final List<String> terms = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchView searchView = new SearchView(activity);
        activity.setContentView(searchView);
        new SearchBinderFactory().createBinder(new RoboMenuItem(), searchView, new ViewPostDebouncer(), new SearchViewListener() {
            @Override public void onSearchExpanded() {
            }

            @Override public void onSearchTermChanged(String term) {
                terms.add(term);
            }

            @Override public void onSearchCollapsed() {
            }
        }).bind();

        searchView.setQuery("a", false);
        searchView.setQuery("ab", false);
        searchView.setQuery("abc", false);
        assertEquals(0, terms.size());

        ShadowLooper.idleMainLooper(ViewPostDebouncer.DELAY_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("abc"), terms);
    }
}
