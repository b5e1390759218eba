/*
 * Dagger factory that builds a new MomentPhotoItemMapper on every get, pulling the context and the
 * action factory from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MomentPhotoItemMapperFactory implements Factory<MomentPhotoItemMapper> {

    private final Provider<Context> contextProvider;
    private final Provider<OpenPhotoViewActionFactory> actionFactoryProvider;

    /**
     * Private; instances come from create.
     */
    private MomentPhotoItemMapperFactory(Provider<Context> contextProvider,
                                         Provider<OpenPhotoViewActionFactory> actionFactoryProvider) {
        this.contextProvider = contextProvider;
        this.actionFactoryProvider = actionFactoryProvider;
    }

    public static MomentPhotoItemMapperFactory create(
            Provider<Context> contextProvider,
            Provider<OpenPhotoViewActionFactory> actionFactoryProvider) {
        return new MomentPhotoItemMapperFactory(contextProvider, actionFactoryProvider);
    }

    @Override
    public final MomentPhotoItemMapper get() {
        // No caching: each call yields a distinct mapper.
        return new MomentPhotoItemMapper(this.contextProvider.get(),
                actionFactoryProvider.get());
    }
}
