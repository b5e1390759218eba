package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.elrefen.storage.tweaks.domain.TweakId;

import javax.inject.Provider;

public final class EmptyOptionalFactory implements Factory<DirectLineServiceFactory> {

    private final DirectLineModule module;
    private final Provider<TweakStorage> tweaks;

    private EmptyOptionalFactory(DirectLineModule module, Provider<TweakStorage> tweaks) {
        this.module = module;
        this.tweaks = tweaks;
    }

    public static EmptyOptionalFactory create(DirectLineModule module, Provider<TweakStorage> tweaks) {
        return new EmptyOptionalFactory(module, tweaks);
    }

    @Override
    public DirectLineServiceFactory get() {
        // The Direct Line URL setting, when set, replaces the public host; the null check cannot fail on
        // a newly constructed object.
        return (DirectLineServiceFactory) Preconditions.checkNotNull(
                new DirectLineServiceFactory(tweaks.get().getOptionalValue(TweakId.DIRECTLINE_SERVER)),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
