package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * The support conversation's part of the chat screen: builds its presentation model and, while the
 * screen is resumed, follows the conversation's state into that model's chat bar. The repository
 * fetches the state and hands it to its subscribers.
 */
public final class SupportChatLoader {
    private final SupportChatRepository repository;
    private final SupportConversationPresentationModelFactory modelFactory;
    /**
     * The chat connection, asked to connect while a support conversation reports connecting.
     */
    public final ChatSession connectivity;
    /**
     * The state subscription of the resumed screen; the screen disposes it when it pauses.
     */
    public Disposable disposable = Disposables.disposed();
    private ChatPresenter.ChatView view;
    private ConversationPresentationModel model;

    public SupportChatLoader(SupportChatRepository repository, SupportConversationPresentationModelFactory modelFactory,
            ChatSession connectivity) {
        this.repository = repository;
        this.modelFactory = modelFactory;
        this.connectivity = connectivity;
    }

    public void attach(ChatPresenter.ChatView view, NotificationTrackingData trackingData) {
        this.view = view;
    }

    public ConversationPresentationModel createSupportModel(ConversationWrapper conversation) {
        return modelFactory.get(conversation);
    }

    public void bindSupportModel(ConversationPresentationModel model) {
        this.model = model;
    }

    /**
     * Each state rebuilds the bound model's chat bar, which the screen then shows again; a failed
     * fetch leaves both as they are.
     */
    public void start() {
        disposable.dispose();
        disposable = repository.getStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> state.ifRight(this::applyState));
        repository.fetchConversationState();
    }

    private void applyState(SupportChatConversationState state) {
        if (model != null && view != null) {
            modelFactory.updateInput(model, state);
            view.onSyncStarted();
        }
    }
}
