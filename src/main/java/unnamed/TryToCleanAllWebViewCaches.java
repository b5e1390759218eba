package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \t2\u00020\u0001:\u0001\tB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/web/usecase/TryToCleanAllWebViewCaches;",
        "", "resetWebNavigationState", "Lcom/elrefen/web/usecase/ResetWebNavigationState;", "repository",
        "Lcom/elrefen/web/data/CleanWebViewCachesRepository;",
        "(Lcom/elrefen/web/usecase/ResetWebNavigationState;Lcom/elrefen/web/data/CleanWebViewCachesRepository;)V",
        "execute", "", "Companion", "web_release"})
public final class TryToCleanAllWebViewCaches {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    public final ResetWebNavigationState resetWebNavigationState;
    public final CleanWebViewCachesRepository repository;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/web/usecase/TryToCleanAllWebViewCaches$Companion;",
            "", "()V", "LOGTAG", "", "web_release"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public TryToCleanAllWebViewCaches(ResetWebNavigationState resetWebNavigationState, CleanWebViewCachesRepository repository) {
        Intrinsics.checkParameterIsNotNull(resetWebNavigationState, "resetWebNavigationState");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.resetWebNavigationState = resetWebNavigationState;
        this.repository = repository;
    }
}
