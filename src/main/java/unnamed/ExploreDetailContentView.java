package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.elrefen.messenger.R;

/** Shows the explore detail's state in the screen's content group: loading, the content or the error. */
public final class ExploreDetailContentView {
    public final ExploreDetailViewModel.Provider viewModelProvider;
    public ExploreDetailViewModel viewModel;

    public ExploreDetailContentView(ExploreDetailViewModel.Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public final void showContent(ViewGroup group, ExploreDetailViewModel.State.Content content) {
        show(group, R.layout.explore_detail_content);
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
