/*
 * Lists conversations that a message or shared content can be forwarded into, with search, and
 * passes the work to a ForwardMessagePresenter through public fields. Lifecycle order matters.
 * onAttach fills the presenter with either shared content from an ACTION_SEND intent or
 * ForwardMessageData from the "srcConvId" extra. onViewCreated binds this view to the presenter,
 * shows progress and subscribes to the first conversation-previews result. Search terms typed in
 * the options-menu search view start further subscriptions, and all of them go into the
 * presenter's composite disposable, cleared in onDestroyView. Confirming the dialog from
 * showLoading runs the forward and reports the outcome through done and fail callbacks.
 */
package com.elrefen.messenger.shareinchat.forwardmessage.view;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.search.domain.EmptyCaseOrigin;
import com.elrefen.messenger.shareinchat.forwardmessage.MessageCouldNotBeForwardedException;
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;
import com.elrefen.messenger.shareinchat.forwardmessage.model.SharedContent;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.CatchCallback;
import unnamed.Callback;
import unnamed.ChatScreenLauncher;
import unnamed.DialogBuilderHelper;
import unnamed.DoneCallback;
import unnamed.EmptyCaseFragment2;
import unnamed.ForwardMessagePresenter;
import unnamed.ForwardAcceptedDone;
import unnamed.ForwardAcceptedFail;
import unnamed.ConversationPreviewsConsumer;
import unnamed.ConversationPreviewsFailureConsumer;
import unnamed.SearchResultsConsumer;
import unnamed.ForwardMessageView;
import unnamed.InjectedActivity;
import unnamed.SearchBinderFactory;
import unnamed.SearchResultAdapter;
import unnamed.SearchResultAdapterFactory;
import unnamed.SearchResultPresentationModel;
import unnamed.SearchViewListener;
import unnamed.SectionHeaderDecoration;
import unnamed.ToastPresenter;
import unnamed.ViewPostDebouncer;

public class ForwardMessageFragment extends BaseFragment implements ForwardMessageView {

    /**
     * Filled by the injector from createInjector. presenter is already used in onAttach, so these
     * must be set by then.
     */
    public SearchBinderFactory searchController;
    public SearchResultAdapterFactory adapterFactory;
    public ForwardMessagePresenter presenter;
    public ToastPresenter navigator;
    public ChatScreenLauncher conversationOpener;

    private SearchResultAdapter adapter;
    private SectionHeaderDecoration itemDecoration;
    private RecyclerView recyclerView;

    private View rootView;
    private ProgressBar progressBar;
    private LinearLayout emptyCaseContainer;
    private EmptyCaseFragment2 emptyCaseFragment;
    
    /**
     * Only onSearchTermChanged acts; expanding and collapsing do nothing. Each term is stored as
     * currentSearchToken and starts a new search whose results arrive on the main thread. Earlier
     * searches stay subscribed in the composite until it is cleared. The consumer receives the
     * query alongside the presenter.
     */
    private SearchViewListener searchListener = new SearchViewListener() {
        @Override public final void onSearchExpanded() {

        }

        @Override public final void onSearchTermChanged(String query) {
            ForwardMessagePresenter presenter = ForwardMessageFragment.this.presenter;
            presenter.currentSearchToken = query;
            Disposable disposable = presenter.search.search(query, true).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer) new SearchResultsConsumer<>(presenter, query));
            presenter.compositeDisposable.add(disposable);
        }

        @Override public final void onSearchCollapsed() {

        }
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(2131493102, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_loading_generic);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.conversations_list);
        emptyCaseContainer = (LinearLayout) rootView.findViewById(R.id.empty_case_container);

        adapter = adapterFactory.createAdapter();
        // The decoration is built from the adapter, so its section headers come from the adapter's
        // items. showConversations rebuilds it for each new list.
        itemDecoration = new SectionHeaderDecoration(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);

        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // forwardMessageView is set before subscribing so that the consumers can call back into
        // this view. firstOrError keeps only the first emission. A stream that completes without
        // emitting reaches the failure consumer as an error. Search prefetching starts only after
        // the subscription is in place.
        ForwardMessagePresenter presenter = this.presenter;
        presenter.forwardMessageView = this;
        showProgressBar();
        Disposable disposable = presenter.getConversationPreviews.invoke(true)
                .observeOn(AndroidSchedulers.mainThread()).firstOrError()
                .subscribe((Consumer) new ConversationPreviewsConsumer(presenter),
                        (Consumer) new ConversationPreviewsFailureConsumer(presenter));
        presenter.compositeDisposable.add(disposable);
        presenter.prefetchSearchResults.invoke(true);

    }

    /**
     * clear disposes the subscriptions but keeps the composite usable, so a later onViewCreated
     * can add to it again. clearSearch runs before the superclass teardown.
     */
    @Override public void onDestroyView() {
        ForwardMessagePresenter presenter = this.presenter;
        presenter.compositeDisposable.clear();
        presenter.clearSearch.invoke();
        super.onDestroyView();
    }

    /**
     * Sets the presenter's input before any view exists. Worked case: an ACTION_SEND with type
     * "image/png" becomes SharedContent holding the EXTRA_STREAM Uri, while "text/plain" uses
     * EXTRA_TEXT. Any other type, or a null one, yields an empty Optional and leaves the presenter
     * untouched. A non-send intent stores the "srcConvId" extra as forwardMessageData, which is
     * null if that extra is absent.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        Intent intent = activity.getIntent();
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Intent sharedIntent = activity.getIntent();
            // text/plain is tested first. The null check on getType comes before startsWith so
            // that a typeless intent falls through to empty instead of throwing.
            Optional<SharedContent> o = "text/plain".equals(sharedIntent.getType()) ?
                    Optional.of(new SharedContent(sharedIntent.getStringExtra(Intent.EXTRA_TEXT)))
                    : (sharedIntent.getType() != null && sharedIntent.getType().startsWith("image/"))
                    ? Optional.of(new SharedContent((Uri)sharedIntent.getParcelableExtra(Intent.EXTRA_STREAM)))
                    : Optional.empty();
            o.ifPresent(presenter::setSharedContent);
        } else {

            // regular behaviour
            presenter.forwardMessageData = (ForwardMessageData) intent.getSerializableExtra("srcConvId");
        }

    }

    /**
     * Clearing first leaves only this fragment's inflated items. The binder sends debounced term
     * changes from the SearchView to searchListener.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(2131558406, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchController.createBinder(searchMenuItem, searchView, new ViewPostDebouncer(), searchListener).bind();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public final void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override public final void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The container is shown on every call, but the empty-case fragment is created and added only
     * once, on the first call where isEnabled() is true. Later calls reuse it. commit is
     * asynchronous, so the child appears after the transaction runs.
     */
    @Override public final void showEmptyCase() {
        emptyCaseContainer.setVisibility(View.VISIBLE);
        if (emptyCaseFragment == null && isEnabled()) {
            emptyCaseFragment = EmptyCaseFragment2.newInstance(EmptyCaseOrigin.CONVERSATIONS_SEARCH);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.empty_case_container, emptyCaseFragment);
            transaction.commit();
        }
    }

    @Override public final void hideEmptyCase() {
        emptyCaseContainer.setVisibility(View.GONE);
    }

    @Override public final void openChat(OpenChatActionData openChatActionData) {
        conversationOpener.createLaunchAction(getContext(), openChatActionData).execute();
    }


    /**
     * Shows a dialog with fixed title and message resources. Only its positive button is wired, to
     * forwardMessage, so dismissing the dialog in any other way forwards nothing.
     */
    @Override public final void showLoading() {
        DialogBuilderHelper dialogBuilder = new DialogBuilderHelper(getActivity());
        dialogBuilder.titleRes = 2131821211;
        dialogBuilder.messageRes = 2131821210;
        dialogBuilder.positiveButtonListener = (dialog, which) -> forwardMessage(dialog, which);
        dialogBuilder.create().show();
    }

    /**
     * The finish-forward statistic is tracked first, even when forwardMessageData is null, as in
     * the shared-content flow; in that case nothing is forwarded. Otherwise the source
     * conversation and message ids are forwarded to presenter.conversationIdToForwardTo. The done
     * and fail callbacks are then chained, each given the view as it is read at that moment.
     */
    private void forwardMessage(DialogInterface dialog, int which) {
        ForwardMessagePresenter presenter = this.presenter;
        presenter.forwardMessageStatisticsClient.trackFinishForward();
        ForwardMessageData forwardMessageData = presenter.forwardMessageData;
        if (forwardMessageData != null) {
            Promise<Void, MessageCouldNotBeForwardedException, Void> promise = presenter.forwardMessage
                    .forwardMessages(forwardMessageData.conversationId, forwardMessageData.messageId,
                            presenter.conversationIdToForwardTo);
            ForwardMessageView forwardMessageView = presenter.forwardMessageView;
            Promise<Void, MessageCouldNotBeForwardedException, Void> donePromise =
                    promise.done((DoneCallback) new ForwardAcceptedDone(forwardMessageView, presenter));
            ForwardMessageView forwardMessageView1 = presenter.forwardMessageView;
            donePromise.fail((CatchCallback) new ForwardAcceptedFail(forwardMessageView1, presenter));
        }
    }

    @Override public final void hideLoading() {
        // Shows the navigator's default toast and nothing more.
        navigator.showDefaultToast();
    }

    @Override public final void finish() {
        // Does nothing when the fragment has no host activity.
        getOptionalActivity().ifPresent(Activity::finish);
    }

    @Override
    public final Callback<ForwardMessageFragment> createInjector(InjectedActivity injectedActivity) {
        // Looks up the ComponentProvider from the host's component. ForwardMessageActivity's
        // component interface extends it.
        return injectedActivity.getComponent(ComponentProvider.class).createFragmentComponent();
    }

    /**
     * The old decoration is removed, a fresh one is built and the same adapter is reassigned
     * before the items are set, so the section headers are recomputed for the new list rather than
     * the previous one.
     */
    @Override public final void showConversations(List<SearchResultPresentationModel> conversationItems) {
        recyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new SectionHeaderDecoration(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setItems(conversationItems);
    }

    public interface ComponentProvider {
        ForwardMessageFragmentComponent createFragmentComponent();
    }

    public interface ForwardMessageFragmentComponent extends Callback<ForwardMessageFragment> {
    }
}
