/*
 * Dagger factory that builds a new ContactsContentObserver on each get() from five injected
 * collaborators. The observer's constructor registers its foreground broadcast receiver
 * immediately, so every get() also adds one registration with the BroadcastRegistry. How many
 * receivers exist therefore depends on how this binding is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.ContentResolver;

public final class ContactsContentObserverFactory implements Factory<ContactsContentObserver> {
    private final Provider<ContactsPermissions> permissionCheckerProvider;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<BroadcastRegistry> broadcastRegistrarProvider;
    private final Provider<ReceiverFactory> intentReceiverFactoryProvider;
    private final Provider<ContactsStatsClient> syncErrorHandlerProvider;
    private final Provider<ContactsEventListener> syncStatsListenerProvider;

    /**
     * Private, so create is the only entry point; it takes the six providers in this same order.
     */
    private ContactsContentObserverFactory(Provider<ContactsPermissions> permissionCheckerProvider, Provider<ContentResolver> contentResolverProvider, Provider<BroadcastRegistry> broadcastRegistrarProvider, Provider<ReceiverFactory> intentReceiverFactoryProvider, Provider<ContactsStatsClient> syncErrorHandlerProvider, Provider<ContactsEventListener> syncStatsListenerProvider) {
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.broadcastRegistrarProvider = broadcastRegistrarProvider;
        this.intentReceiverFactoryProvider = intentReceiverFactoryProvider;
        this.syncErrorHandlerProvider = syncErrorHandlerProvider;
        this.syncStatsListenerProvider = syncStatsListenerProvider;
    }

    @Override
    public ContactsContentObserver get() {
        // All providers are resolved before construction, so a provider that throws stops get()
        // before any receiver is registered.
        ContactsPermissions permissionChecker = this.permissionCheckerProvider.get();
        ContentResolver contentResolver = this.contentResolverProvider.get();
        BroadcastRegistry broadcastRegistrar = this.broadcastRegistrarProvider.get();
        // Resolved but not passed on; the observer creates its receiver itself.
        this.intentReceiverFactoryProvider.get();
        ContactsStatsClient syncErrorHandler = this.syncErrorHandlerProvider.get();
        ContactsEventListener syncStatsListener = this.syncStatsListenerProvider.get();
        // Constructing the observer registers its broadcast receiver but not the ContentObserver;
        // begin() must still be called before contact changes arrive.
        return new ContactsContentObserver(permissionChecker, contentResolver, broadcastRegistrar, syncErrorHandler, syncStatsListener);
    }

    public static ContactsContentObserverFactory create(Provider<ContactsPermissions> permissionCheckerProvider, Provider<ContentResolver> contentResolverProvider, Provider<BroadcastRegistry> broadcastRegistrarProvider, Provider<ReceiverFactory> intentReceiverFactoryProvider, Provider<ContactsStatsClient> syncErrorHandlerProvider, Provider<ContactsEventListener> syncStatsListenerProvider) {
        return new ContactsContentObserverFactory(permissionCheckerProvider, contentResolverProvider, broadcastRegistrarProvider, intentReceiverFactoryProvider, syncErrorHandlerProvider, syncStatsListenerProvider);
    }
}
