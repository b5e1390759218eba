/*
 * Dagger factory that constructs a new ContentAPIClient on each get() from the Neo instance the
 * provider supplies; the private constructor leaves create() as the only way in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class ContentAPIClientFactory implements Factory<ContentAPIClient> {
    private final Provider<Neo> neo;

    private ContentAPIClientFactory(Provider<Neo> provider) {
        this.neo = provider;
    }

    public static ContentAPIClientFactory create(Provider<Neo> provider) {
        return new ContentAPIClientFactory(provider);
    }

    @Override
    public final ContentAPIClient get() {
        return new ContentAPIClient(this.neo.get());
    }
}
