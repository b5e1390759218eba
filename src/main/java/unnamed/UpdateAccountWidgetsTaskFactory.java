/*
 * Builds a new UpdateAccountWidgetsTask on every get() from the UpdateAccountWidgetAction the
 * provider yields; the private constructor leaves create() as the only way to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateAccountWidgetsTaskFactory implements Factory<UpdateAccountWidgetsTask> {
    private final Provider<UpdateAccountWidgetAction> adapterProvider;

    private UpdateAccountWidgetsTaskFactory(Provider<UpdateAccountWidgetAction> provider) {
        this.adapterProvider = provider;
    }

    @Override // javax.inject.Provider
    public UpdateAccountWidgetsTask get() {
        return new UpdateAccountWidgetsTask(this.adapterProvider.get());
    }

    public static UpdateAccountWidgetsTaskFactory create(Provider<UpdateAccountWidgetAction> provider) {
        return new UpdateAccountWidgetsTaskFactory(provider);
    }
}
