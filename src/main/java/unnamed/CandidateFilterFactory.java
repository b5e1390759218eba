/*
 * Supplies Dagger with a new CandidateFilter on each get(); the filter's constructor takes no
 * inputs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CandidateFilterFactory implements Factory<CandidateFilter> {
    private final CoreModule coreModule;

    private CandidateFilterFactory(CoreModule module) {
        this.coreModule = module;
    }

    /**
     * The constructor is private, so instances come only from this static method.
     */
    public static CandidateFilterFactory create(CoreModule module) {
        return new CandidateFilterFactory(module);
    }

    @Override
    public final CandidateFilter get() {
        // A freshly constructed filter is never null, so the check below always passes it through.
        CandidateFilter filter = new CandidateFilter();
        return Preconditions.checkNotNull(filter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
