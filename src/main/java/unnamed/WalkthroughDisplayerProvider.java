package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkthroughDisplayerProvider implements Factory<WalkthroughDisplayer> {
    private Provider<ShowWalkthroughTask> showWalkthroughTaskProvider;

    public WalkthroughDisplayerProvider() {
    }

    public WalkthroughDisplayerProvider(Provider<ShowWalkthroughTask> showWalkthroughTaskProvider) {
        this.showWalkthroughTaskProvider = showWalkthroughTaskProvider;
    }

    @Override
    public WalkthroughDisplayer get() {
        return provideDisplayer((ShowWalkthroughTask) this.showWalkthroughTaskProvider.get());
    }

    public static WalkthroughDisplayer provideDisplayer(ShowWalkthroughTask showWalkthroughTask) {
        // Exposes the task as the WalkthroughDisplayer. A null task throws NullPointerException
        // instead of being injected.
        return (WalkthroughDisplayer) Preconditions.checkNotNull(showWalkthroughTask, "Cannot return null from a non-@Nullable @Provides method");
    }
}
