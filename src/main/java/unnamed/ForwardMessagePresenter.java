package unnamed;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;
import com.elrefen.messenger.shareinchat.forwardmessage.model.SharedContent;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.xmpp.data.Jid;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0092\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u000b\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\0 C2\u00020\u0001:\u0001CBW\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\u000f\u0012\u0006\u0010\u0010\u001a\u00020\u0011\u0012\u0006\u0010\u0012\u001a\u00020\u0013\u0012\u0006\u0010\u0014\u001a\u00020\u0015\u00a2\u0006\u0002\u0010\u0016J\u000e\u0010-\u001a\u00020.2\u0006\u0010/\u001a\u00020\u001cJ\u0010\u00100\u001a\u00020.2\u0006\u0010'\u001a\u00020(H\u0002J\u0010\u00101\u001a\u00020(2\u0006\u0010'\u001a\u00020(H\u0002J\u001c\u00102\u001a\u00020.2\b\u00103\u001a\u0004\u0018\u00010\u001a2\b\u00104\u001a\u0004\u0018\u00010&H\u0002J\u0006\u00105\u001a\u00020.J\u0006\u00106\u001a\u00020.J\b\u00107\u001a\u00020.H\u0002J\u0016\u00108\u001a\u00020.2\f\u00109\u001a\b\u0012\u0004\u0012\u00020;0:H\u0002J\u000e\u0010<\u001a\u00020.2\u0006\u0010#\u001a\u00020$J\u0010\u0010=\u001a\u00020.2\u0006\u0010'\u001a\u00020(H\u0002J\u001e\u0010>\u001a\u00020.2\f\u0010?\u001a\b\u0012\u0004\u0012\u00020@0:2\u0006\u0010A\u001a\u00020\u001cH\u0002J\b\u0010B\u001a\u00020.H\u0002R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u001eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020$X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010%\u001a\u0004\u0018\u00010&X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010'\u001a\u0004\u0018\u00010(X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006D", d2 = {"Lcom/elrefen/messenger/shareinchat/forwardmessage/ForwardMessagePresenter;", "", "forwardMessageStatisticsClient", "Lcom/elrefen/statistics/clients/ForwardMessageStatisticsClient;", "forwardMessage", "Lcom/elrefen/messenger/shareinchat/forwardmessage/ForwardMessage;", "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "search", "Lcom/elrefen/chat/search/domain/Search;", "searchResultToSearchResultPresentationModel", "Lcom/elrefen/messenger/conversations/recentsv2/search/mapper/SearchResultToSearchResultPresentationModel;", "utils", "Lcom/elrefen/messenger/util/Utils;", "clearSearch", "Lcom/elrefen/chat/search/domain/ClearSearch;", "prefetchSearchResults", "Lcom/elrefen/chat/search/domain/PrefetchSearchResults;", "getConversationPreviews", "Lcom/elrefen/chat/interactor/GetConversationPreviews;", "conversationPreviewToSearchResultMapper", "Lcom/elrefen/chat/search/domain/mapper/ConversationPreviewToSearchResultMapper;", "(Lcom/elrefen/statistics/clients/ForwardMessageStatisticsClient;Lcom/elrefen/messenger/shareinchat/forwardmessage/ForwardMessage;Lcom/elrefen/commons/concurrent/JobDispatcher;Lcom/elrefen/chat/search/domain/Search;Lcom/elrefen/messenger/conversations/recentsv2/search/mapper/SearchResultToSearchResultPresentationModel;Lcom/elrefen/messenger/util/Utils;Lcom/elrefen/chat/search/domain/ClearSearch;Lcom/elrefen/chat/search/domain/PrefetchSearchResults;Lcom/elrefen/chat/interactor/GetConversationPreviews;Lcom/elrefen/chat/search/domain/mapper/ConversationPreviewToSearchResultMapper;)V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "conversationIdToForwardTo", "Lcom/elrefen/chat/conversation/ConversationId;", "currentSearchToken", "", "forwardMessageData", "Lcom/elrefen/messenger/shareinchat/forwardmessage/model/ForwardMessageData;", "getForwardMessageData", "()Lcom/elrefen/messenger/shareinchat/forwardmessage/model/ForwardMessageData;", "setForwardMessageData", "(Lcom/elrefen/messenger/shareinchat/forwardmessage/model/ForwardMessageData;)V", "forwardMessageView", "Lcom/elrefen/messenger/shareinchat/forwardmessage/view/ForwardMessageResultsView;", "jidToForwardTo", "Lcom/elrefen/xmpp/data/Jid;", "sharedContent", "Lcom/elrefen/messenger/shareinchat/forwardmessage/model/SharedContent;", "getSharedContent", "()Lcom/elrefen/messenger/shareinchat/forwardmessage/model/SharedContent;", "setSharedContent", "(Lcom/elrefen/messenger/shareinchat/forwardmessage/model/SharedContent;)V", "doSearch", "", "searchTerm", "doShare", "mapImageToSafePath", "onConversationTapped", "conversationId", "participantJid", "onDestroyView", "onForwardAccepted", "onGetConversationPreviewsFailure", "onGetConversationPreviewsSuccess", "conversationPreviews", "", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "onViewCreated", "shareContent", "showResults", "searchResults", "Lcom/elrefen/chat/search/domain/SearchResult;", "searchToken", "trackTapOnConversation", "Companion", "app_exampleAllsdkRelease"})
public final class ForwardMessagePresenter {

    @Deprecated
    public static final ForwardMessagePresenter.Companion Companion = new ForwardMessagePresenter.Companion((byte) 0);
    public final ForwardMessageStatisticsClient forwardMessageStatisticsClient;
    public final MessageForwarder forwardMessage;
    private final TaskRunner jobDispatcher;
    public final Search search;
    private final SearchResultToSearchResultPresentationModel searchResultToSearchResultPresentationModel;
    private final ContextUtils utils;
    public final ClearSearch clearSearch;
    public final PrefetchSearchResults prefetchSearchResults;
    public final GetConversationPreviews getConversationPreviews;
    private final ConversationPreviewToSearchResultMapper conversationPreviewToSearchResultMapper;
    public String currentSearchToken;
    public final CompositeDisposable compositeDisposable;
    public ForwardMessageData forwardMessageData;
    private SharedContent sharedContent;
    public ForwardMessageView forwardMessageView;
    public ConversationId conversationIdToForwardTo;
    private Jid jidToForwardTo;

    public final void setSharedContent(SharedContent sharedContent) {
        this.sharedContent = sharedContent;
    }

    private final void showResults(List<? extends SearchResult> searchResults, String searchToken) {
        this.forwardMessageView.hideEmptyCase();
        this.forwardMessageView.hideProgressBar();
        ForwardMessageView resultsView = this.forwardMessageView;
        Collection<SearchResultPresentationModel> presentationModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchResults, 10));

        for (SearchResult searchResult : searchResults) {
            Function2 searchResultClickAction = new ForwardMessagePresenter.ConversationTapAction(this);
            Intrinsics.checkParameterIsNotNull(searchResult, "searchResult");
            Intrinsics.checkParameterIsNotNull(searchToken, "searchTerm");
            Intrinsics.checkParameterIsNotNull(searchResultClickAction, "searchResultClickAction");
            SearchResultPresentationModel presentationModel = this.searchResultToSearchResultPresentationModel.map(searchResult, searchToken);
            if (searchResult instanceof ContactSearchResult) {
                ConversationInfo participant = CollectionsKt.first(((ContactSearchResult) searchResult).participants);
                presentationModel.setAction(new ConversationTapCommand(ConversationId.ofUserId(participant.getUserId()), participant.getJid(), searchResultClickAction));
            } else if (searchResult instanceof ConversationSearchResult) {
                ConversationSearchResult conversationSearchResult = (ConversationSearchResult) searchResult;
                presentationModel.setAction(new ConversationTapCommand(conversationSearchResult.conversationId, conversationSearchResult.chatParticipant.map(ConversationInfo::getJid).orElse(null), searchResultClickAction));
            }
            presentationModels.add(presentationModel);
        }

        resultsView.showConversations((List) presentationModels);
    }

    private final void doShare(SharedContent sharedContent) {
        this.forwardMessageView.openChat((new OpenChatActionData(this.conversationIdToForwardTo, this.jidToForwardTo)).setSharedContent(sharedContent));
        this.forwardMessageView.finish();
    }

    public ForwardMessagePresenter(ForwardMessageStatisticsClient forwardMessageStatisticsClient, MessageForwarder forwardMessage, TaskRunner jobDispatcher, Search search, SearchResultToSearchResultPresentationModel searchResultToSearchResultPresentationModel, ContextUtils utils, ClearSearch clearSearch, PrefetchSearchResults prefetchSearchResults, GetConversationPreviews getConversationPreviews, ConversationPreviewToSearchResultMapper conversationPreviewToSearchResultMapper) {
        super();
        Intrinsics.checkParameterIsNotNull(forwardMessageStatisticsClient, "forwardMessageStatisticsClient");
        Intrinsics.checkParameterIsNotNull(forwardMessage, "forwardMessage");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        Intrinsics.checkParameterIsNotNull(search, "search");
        Intrinsics.checkParameterIsNotNull(searchResultToSearchResultPresentationModel, "searchResultToSearchResultPresentationModel");
        Intrinsics.checkParameterIsNotNull(utils, "utils");
        Intrinsics.checkParameterIsNotNull(clearSearch, "clearSearch");
        Intrinsics.checkParameterIsNotNull(prefetchSearchResults, "prefetchSearchResults");
        Intrinsics.checkParameterIsNotNull(getConversationPreviews, "getConversationPreviews");
        Intrinsics.checkParameterIsNotNull(conversationPreviewToSearchResultMapper, "conversationPreviewToSearchResultMapper");
        this.forwardMessageStatisticsClient = forwardMessageStatisticsClient;
        this.forwardMessage = forwardMessage;
        this.jobDispatcher = jobDispatcher;
        this.search = search;
        this.searchResultToSearchResultPresentationModel = searchResultToSearchResultPresentationModel;
        this.utils = utils;
        this.clearSearch = clearSearch;
        this.prefetchSearchResults = prefetchSearchResults;
        this.getConversationPreviews = getConversationPreviews;
        this.conversationPreviewToSearchResultMapper = conversationPreviewToSearchResultMapper;
        this.currentSearchToken = "";
        this.compositeDisposable = new CompositeDisposable();
    }

    public static final void onGetConversationPreviewsSuccess(ForwardMessagePresenter presenter, List conversationPreviews) {
        presenter.forwardMessageView.hideProgressBar();
        if (conversationPreviews.isEmpty()) {
            presenter.forwardMessageView.showEmptyCase();
        } else {
            Collection searchResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversationPreviews, 10));

            for (ConversationPreview conversationPreview : (Iterable<ConversationPreview>) conversationPreviews) {
                searchResults.add(presenter.conversationPreviewToSearchResultMapper.map(conversationPreview));
            }

            presenter.showResults((List) searchResults, presenter.currentSearchToken);
        }
    }

    public static final void onGetConversationPreviewsFailure(ForwardMessagePresenter presenter) {
        presenter.forwardMessageView.hideProgressBar();
        presenter.forwardMessageView.showEmptyCase();
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0017\u0010\u0002\u001a\u0013\u0018\u00010\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0017\u0010\u0007\u001a\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\t\u00a2\u0006\u0002\b\n", d2 = {"<anonymous>", "", "p1", "Lcom/elrefen/chat/conversation/ConversationId;", "Lkotlin/ParameterName;", "name", "conversationId", "p2", "Lcom/elrefen/xmpp/data/Jid;", "participantJid", "invoke"})
    /**
     * A search result's tap: it hands the result's conversation and participant to the action.
     */
    static final class ConversationTapCommand implements ActionCommand {
        private final ConversationId conversationId;
        private final Jid participantJid;
        private final Function2 action;

        ConversationTapCommand(ConversationId conversationId, Jid participantJid, Function2 action) {
            this.conversationId = conversationId;
            this.participantJid = participantJid;
            this.action = action;
        }

        @Override
        public final void execute() {
            action.invoke(conversationId, participantJid);
        }
    }

    final class ConversationTapAction extends FunctionReference implements Function2 {
        @Override
        public final Object invoke(Object conversationId, Object participantJid) {
            ForwardMessagePresenter.onConversationTapped((ForwardMessagePresenter) this.receiver, (ConversationId) conversationId, (Jid) participantJid);
            return Unit.INSTANCE;
        }

        ConversationTapAction(ForwardMessagePresenter presenter) {
            super(2, presenter);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ForwardMessagePresenter.class);
        }

        @Override
        public final String getSignature() {
            return "onConversationTapped(Lcom/elrefen/chat/conversation/ConversationId;Lcom/elrefen/xmpp/data/Jid;)V";
        }

        @Override
        public final String getName() {
            return "onConversationTapped";
        }
    }

    public static final void onConversationTapped(ForwardMessagePresenter presenter, ConversationId conversationId, Jid participantJid) {
        if (Intrinsics.areEqual(presenter.currentSearchToken, "")) {
            presenter.forwardMessageStatisticsClient.trackForwardConversationTapped();
        } else {
            presenter.forwardMessageStatisticsClient.trackForwardConversationSearchTapped();
        }
        presenter.conversationIdToForwardTo = conversationId;
        presenter.jidToForwardTo = participantJid;

        if (presenter.forwardMessageData != null) {
            presenter.forwardMessageView.showLoading();
            return;
        }

        SharedContent content = presenter.sharedContent;
        if (content != null) {
            presenter.forwardMessageView.showProgressBar();
            if (content.hasUri()) {
                // Content with a URI is first copied to a safe path in the background
                Promise promise = presenter.jobDispatcher.postCallable(JobConfig.DEFAULT, new ShareContentCallable(presenter, content));
                promise.onDone(new ShareContentDone(presenter, presenter.forwardMessageView))
                        .onFail(new ShareContentFail(presenter, presenter.forwardMessageView));
                return;
            }
            presenter.doShare(content);
        }
    }

    public static final SharedContent mapImageToSafePath(ForwardMessagePresenter presenter, SharedContent sharedContent) throws IOException {
        // "_data" is the MediaStore.Images.Media.DATA column
        String path = presenter.utils.getRealPathFromURI(sharedContent.getUri(), "_data");
        return new SharedContent(Uri.fromFile(new File(path)));
    }

    // Accessors used by the callback classes
    public static final void access$showResults(ForwardMessagePresenter presenter, List searchResults, String searchToken) {
        presenter.showResults(searchResults, searchToken);
    }

    public static final ForwardMessageView access$getForwardMessageView$p(ForwardMessagePresenter presenter) {
        return presenter.forwardMessageView;
    }

    public static final void access$doShare(ForwardMessagePresenter presenter, SharedContent sharedContent) {
        presenter.doShare(sharedContent);
    }

    public static final ConversationId access$getConversationIdToForwardTo$p(ForwardMessagePresenter presenter) {
        return presenter.conversationIdToForwardTo;
    }

    public static final Jid access$getJidToForwardTo$p(ForwardMessagePresenter presenter) {
        return presenter.jidToForwardTo;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/messenger/shareinchat/forwardmessage/ForwardMessagePresenter$Companion;", "", "()V", "EMPTY_SEARCH_TOKEN", "", "EXCLUDE_READ_ONLY", "", "app_exampleAllsdkRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

}
