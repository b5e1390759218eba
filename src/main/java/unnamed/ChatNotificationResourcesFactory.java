/*
 * Dagger factory that wraps the Resources from its provider in a new ChatNotificationResources on
 * each get().
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationResourcesFactory implements Factory<ChatNotificationResources> {
    private final Provider<Resources> resourcesProvider;

    private ChatNotificationResourcesFactory(Provider<Resources> resources) {
        this.resourcesProvider = resources;
    }

    /**
     * The only way to build this factory, since the constructor is private; the provider is not
     * called until get().
     */
    public static ChatNotificationResourcesFactory create(Provider<Resources> resources) {
        return new ChatNotificationResourcesFactory(resources);
    }

    @Override
    public final ChatNotificationResources get() {
        Provider provider = this.resourcesProvider;
        ChatNotificationResources chatNotificationResources = new ChatNotificationResources((Resources) provider.get());
        return chatNotificationResources;
    }
}
