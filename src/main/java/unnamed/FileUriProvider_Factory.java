/*
 * Supplies the FileUriSource binding by returning the FileUriSourceImpl instance from its
 * provider, typed as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileUriProvider_Factory implements Factory<FileUriSource> {
    private final FileUriModule module;
    private final Provider<FileUriSourceImpl> provider;

    public FileUriProvider_Factory(FileUriModule fileUriModule, Provider<FileUriSourceImpl> provider) {
        this.module = fileUriModule;
        this.provider = provider;
    }

    @Override
    public final FileUriSource get() {
        // checkNotNull throws a NullPointerException with this message if the provider yields
        // null.
        return (FileUriSource) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
