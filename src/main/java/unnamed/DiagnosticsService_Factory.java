/*
 * Dagger factory that builds a new DiagnosticsService on each get() call, taking the Neo client
 * from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class DiagnosticsService_Factory implements Factory<DiagnosticsService> {
    private final Provider<Neo> neo;

    private DiagnosticsService_Factory(Provider<Neo> provider) {
        this.neo = provider;
    }

    public static DiagnosticsService_Factory createFactory(Provider<Neo> provider) {
        return new DiagnosticsService_Factory(provider);
    }

    @Override
    public final DiagnosticsService get() {
        // Nothing is cached here, so each call creates a fresh service instance.
        return new DiagnosticsService(this.neo.get());
    }
}
