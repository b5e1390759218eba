package unnamed;

import com.elrefen.neo.core.Neo;

import java.util.List;

/**
 * The push subscription's client (PushSubscriptionClient, the PushApiClient PushBL takes): sends the
 * device's push token with the events it subscribes to, to the authenticated agent (a signed-in user's
 * events) or the unauthenticated one, for this build's profile (its flavor, the installation profile
 * DeviceIdGenerator names). PushBL calls it on its job thread and reads whether the server took it.
 */
public final class PushApiClientImpl implements PushSubscriptionClient {
    private final Neo neo;
    private final String profile;

    public PushApiClientImpl(Neo neo, String profile) {
        this.neo = neo;
        this.profile = profile;
    }

    @Override
    public final boolean enableEvents(String regId, List<String> eventTypes) {
        return neo.submit(new SubscribeToPushRequest(regId, eventTypes, profile)).isRight();
    }

    @Override
    public final boolean disableEvents(String regId, List<String> eventTypes) {
        return neo.submit(new SubscribeToNonAuthenticatedPushRequest(regId, eventTypes, profile)).isRight();
    }

    /**
     * PushBL holds its subscription lock until the client reports back. Nothing stays on the server to
     * undo (the tree has no unsubscribe request; the next subscribe sends the new token): it reports back
     * at once.
     */
    @Override
    public final void setListener(Listener listener) {
        listener.onSubscriptionChanged();
    }
}
