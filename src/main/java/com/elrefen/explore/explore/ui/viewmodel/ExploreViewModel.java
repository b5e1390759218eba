package com.elrefen.explore.explore.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The explore screen's state: loading, failed, or showing content. A retry after a failure shows
 * the loading state again and loads the content anew; the screen reports the content (showContent) or the failure
 * (showError) when the load ends.
 */
public final class ExploreViewModel extends ViewModel {
    private final MutableLiveData<ExploreViewState> mutableState = new MutableLiveData<>();
    public final LiveData<ExploreViewState> stateLiveData = mutableState;
    private final Runnable loadContent;

    public ExploreViewModel(Runnable loadContent) {
        this.loadContent = loadContent;
    }

    public final void onRetryClick() {
        mutableState.setValue(ExploreViewState.LoadState.LOADING);
        loadContent.run();
    }

    public final void showContent() {
        mutableState.setValue(ExploreViewState.ContentState.CONTENT);
    }

    public final void showError() {
        mutableState.setValue(ExploreViewState.ErrorState.ERROR);
    }

    public abstract static class ExploreViewState {

        public static final class ContentState extends ExploreViewState {
            public static final ContentState CONTENT = new ContentState();
        }

        public static final class LoadState extends ExploreViewState {
            public static final LoadState LOADING = new LoadState();
        }

        public static final class ErrorState extends ExploreViewState {
            public static final ErrorState ERROR = new ErrorState();
        }
    }
}
