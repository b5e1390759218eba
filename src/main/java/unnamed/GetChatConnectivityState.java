package unnamed;

import com.elrefen.messenger.conversations.recentsv2.domain.ChatConnectivityState;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The chat connection's state as it changes: offline, connecting, or online once logged in. */
public class GetChatConnectivityState {
    private final ChatStateNotifier chatStateNotifier;

    @Inject
    public GetChatConnectivityState(ChatStateNotifier chatStateNotifier) {
        this.chatStateNotifier = chatStateNotifier;
    }

    /** Listens from subscription until disposal; the emitter holds the listener the notifier keeps weakly. */
    public Observable<ChatConnectivityState> getChatConnectivityState() {
        return Observable.create(emitter -> {
            ChatStateListener listener = new ChatStateListener() {
                @Override
                public void onDisconnected() {
                    emitter.onNext(ChatConnectivityState.OFFLINE);
                }

                @Override
                public void onConnecting() {
                    emitter.onNext(ChatConnectivityState.CONNECTING);
                }

                @Override
                public void onLogged() {
                    emitter.onNext(ChatConnectivityState.ONLINE);
                }
            };
            chatStateNotifier.addListener(listener);
            emitter.setCancellable(() -> chatStateNotifier.removeListener(listener));
        });
    }
}
