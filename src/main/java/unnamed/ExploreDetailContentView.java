package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.elrefen.messenger.R;

/** Shows the explore detail's state in the screen's content group: loading, the content or the error. */
public final class ExploreDetailContentView {
    public final ExploreDetailViewModel.Provider viewModelProvider;
    public ExploreDetailViewModel viewModel;
    private final SectionRenderer sectionRenderer = new SectionRenderer(new MediaHeaderRenderer(), new DatasheetRenderer());

    public ExploreDetailContentView(ExploreDetailViewModel.Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public final void showContent(ViewGroup group, ExploreDetailViewModel.State.Content content) {
        show(group, R.layout.explore_detail_content);
        sectionRenderer.render((ViewGroup) group.getChildAt(0), mediaHeader(((DetailData.TvDetailData) content.data).content));
    }

    /** The TV detail's header: its title, subtitle, description and score (no image loader reaches this view, so no image). */
    static DetailSection.DetailSectionItem mediaHeader(DetailContentData.TvDetailContentData tv) {
        return new DetailSection.DetailSectionItem(tv.title, tv.subtitle, tv.description, null,
                tv.score != null ? tv.score : 0f, tv.rating, null, null, true, tv.score != null, false, true);
    }

    static void show(ViewGroup group, int layout) {
        group.removeAllViews();
        LayoutInflater.from(group.getContext()).inflate(layout, group, true);
    }

    /** Shows each state that the view model hands on. */
    public static final class StateObserver implements Observer<ExploreDetailViewModel.State> {
        private final ExploreDetailContentView view;
        private final ViewGroup group;

        public StateObserver(ExploreDetailContentView view, ViewGroup group) {
            this.view = view;
            this.group = group;
        }

        @Override
        public void onChanged(ExploreDetailViewModel.State state) {
            if (state instanceof ExploreDetailViewModel.State.Content) {
                view.showContent(group, (ExploreDetailViewModel.State.Content) state);
            } else if (state instanceof ExploreDetailViewModel.State.Error) {
                show(group, R.layout.explore_detail_error);
            } else {
                show(group, R.layout.explore_detail_loading);
            }
        }
    }
}
