/*
 * Dagger factory for ToastPresenter that pulls the context, clock and logger from their providers
 * each time get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ToastPresenterFactory implements Factory<ToastPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock> timeProviderProvider;
    private final Provider<ChatLogger> toastSettingsProvider;

    private ToastPresenterFactory(Provider<Context> context, Provider<Clock> time, Provider<ChatLogger> toastSettings) {
        this.contextProvider = context;
        this.timeProviderProvider = time;
        this.toastSettingsProvider = toastSettings;
    }

    public static ToastPresenterFactory create(Provider<Context> context, Provider<Clock> provider2, Provider<ChatLogger> provider3) {
        return new ToastPresenterFactory(context, provider2, provider3);
    }

    @Override
    public final ToastPresenter get() {
        // Each call makes a new presenter, so a toast is reused only within one presenter, never
        // across presenters.
        return new ToastPresenter(this.contextProvider.get(), this.timeProviderProvider.get(), this.toastSettingsProvider.get());
    }
}
