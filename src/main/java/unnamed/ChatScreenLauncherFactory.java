/*
 * Dagger Factory for ChatScreenLauncher. Each get call asks the wrapped Provider for a
 * ChatActivityIntentBuilderProvider and builds a new launcher around it. Whether launchers share a
 * provider therefore depends on the Provider passed to create.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatScreenLauncherFactory implements Factory<ChatScreenLauncher> {
    private final Provider<ChatActivityIntentBuilderProvider> builderProvider;

    private ChatScreenLauncherFactory(Provider<ChatActivityIntentBuilderProvider> provider) {
        this.builderProvider = provider;
    }

    public static ChatScreenLauncherFactory create(Provider<ChatActivityIntentBuilderProvider> provider) {
        return new ChatScreenLauncherFactory(provider);
    }

    @Override
    public ChatScreenLauncher get() {
        return new ChatScreenLauncher(builderProvider.get());
    }
}
