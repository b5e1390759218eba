/*
 * Loads the chat's voice filters into a panel view and keeps the view's selection in step with the
 * filter panel wrapper's list. attach stores the view weakly, registers as the wrapper's callback
 * and as the view's listener, then starts a load that shows loading and subscribes to the filters
 * promise. A choice made in the view reaches the wrapper's list through onFilterSelected, and a
 * choice reported by the wrapper reaches the view through onItemSelected. Every promise handler
 * checks again that the view still exists, because it may be gone when the promise settles.
 */
package com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.filters.presenter;

import com.elrefen.messenger.push2talk.domain.ChatFilterCollection;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import unnamed.CallbackFailure;
import unnamed.FilterItemListener;
import unnamed.FilterPanelWrapper;
import unnamed.ModelHolder;
import unnamed.PromiseHandlers;
import unnamed.VoiceFilterItem;

public final class FiltersPanelPresenter implements FilterPanelWrapper.FilterPanelCallback,
                                                    FilterItemListener {

    public final FilterPanelWrapper filterPanel;

    /**
     * Public and null until attach, which is why isViewAttached checks the reference itself as
     * well as its target.
     */
    public WeakReference<FiltersPanelView> view;
    private final ModelHolder modelHolder;

    public FiltersPanelPresenter(final ModelHolder modelHolder,
                                 final FilterPanelWrapper filterPanel) {
        this.modelHolder = modelHolder;
        this.filterPanel = filterPanel;
    }

    public void attach(final FiltersPanelView view) {
        this.view = new WeakReference<>(view);
        filterPanel.setCallback(this);
        view.setListener(this);

        loadFilters();
    }

    @Override
    public final void onItemSelected(final VoiceFilterItem voiceFilterItem) {
        if (isViewAttached()) {
            getView().selectFilter(voiceFilterItem);
        }
    }

    @Override
    public final void onFilterSelected(final VoiceFilterItem filterItem) {
        filterPanel.filterList.select(filterItem);
    }

    @Override
    public final void onRetry() {
        // The error is hidden before reloading so that the loading state replaces it.
        getView().hideError();
        loadFilters();
    }

    private void loadFilters() {
        showLoading();

        subscribeFilters();
    }

    private void subscribeFilters() {
        modelHolder.chatFiltersRepository.getChatFilters()
                .onDone(new PromiseHandlers.Handler2(getView()) {
                    @Override
                    public final void onResult(Object result3) {
                        // The handler receives an untyped result, so it is cast to the filter
                        // collection the repository produces.
                        final ChatFilterCollection filters = (ChatFilterCollection) result3;
                        if (isViewAttached()) {
                            getView().setFilters(filters);
                            // The wrapper's list is filled only while the view is attached;
                            // Arrays.asList gives a fixed-size list backed by the filters array.
                            filterPanel.filterList.setItems(Arrays.asList(filters.filters));
                        }
                        // Loading is hidden after the filters are applied, in a second, separate
                        // attachment check.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .onFail(new CallbackFailure.FailViewCallback(getView()) {
                    @Override
                    public final void onFailure(Object failure) {
                        // On failure, loading is hidden before the error is shown, each step with
                        // its own check.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                });
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    boolean isViewAttached() {
        // False both before attach and after the view has been garbage-collected.
        return view != null && view.get() != null;
    }

    FiltersPanelView getView() {
        return view.get();
    }

    public interface FiltersPanelView {

        void setListener(FilterItemListener listener);

        void showLoading();

        void hideLoading();

        void showError();

        void hideError();

        void selectFilter(VoiceFilterItem filter);

        void setFilters(ChatFilterCollection filters);

    }

}
