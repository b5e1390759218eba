/*
 * Exposes UploadSourceImpl as the UploadSource binding. get() takes the instance from the provider
 * and passes it through provideUpload.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadProvider_Factory implements Factory<UploadSource> {
    private Provider<UploadSourceImpl> provider;

    public static UploadSource provideUpload(UploadSourceImpl uploadSourceImpl) {
        // Rejects null by throwing a NullPointerException that carries this message.
        return Preconditions.checkNotNull(uploadSourceImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final UploadSource get() {
        return provideUpload(this.provider.get());
    }
}
