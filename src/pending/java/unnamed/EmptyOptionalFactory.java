package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.annimon.stream.Optional;

public final class EmptyOptionalFactory implements Factory<DirectLineServiceFactory> {

    private final DirectLineModule module;

    private EmptyOptionalFactory(DirectLineModule module) {
        this.module = module;
    }

    public static EmptyOptionalFactory create(DirectLineModule module) {
        return new EmptyOptionalFactory(module);
    }

    @Override
    public DirectLineServiceFactory get() {
        // Always builds the service factory around Optional.empty(); the null check cannot fail on
        // a newly constructed object.
        return (DirectLineServiceFactory) Preconditions.checkNotNull(
                new DirectLineServiceFactory(Optional.empty()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
