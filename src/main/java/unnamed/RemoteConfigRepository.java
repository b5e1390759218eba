package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.elrefen.deferred.Promise;
import com.elrefen.remoteconfig.data.RefreshFailed;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\b\u0017\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t0\bH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J;\u0010\f\u001a$\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u000b0\rj\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000f`\u00102\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016\u00a2\u0006\u0002\u0010\u0013R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/elrefen/remoteconfig/data/RemoteConfigRepository;", "", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "(Lcom/elrefen/deferred/DeferredFactory;)V", "firebaseRemoteConfig", "Lcom/google/firebase/remoteconfig/FirebaseRemoteConfig;", "get", "", "", "init", "", "refresh", "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/remoteconfig/data/RefreshFailed;", "Lcom/elrefen/deferred/SimplePromise;", "cacheExpirationSeconds", "", "(Ljava/lang/Long;)Lcom/elrefen/deferred/Promise;", "Companion", "commons_release"})
public final class RemoteConfigRepository {
    @Deprecated
    public static final Companion companion = new Companion((byte) 0);
    private final DeferredFactory deferredFactory;
    public final FirebaseRemoteConfig firebaseRemoteConfig;

    public RemoteConfigRepository(DeferredFactory deferredFactory) {
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        this.firebaseRemoteConfig = instance;
    }

    public final Map<String, String> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = this.firebaseRemoteConfig.getAll();
        Intrinsics.checkExpressionValueIsNotNull(all, "firebaseRemoteConfig.all");
        Map<String, String> buffer = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(all.size()));
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : all.entrySet()) {
            buffer.put(entry.getKey(), entry.getValue().asString());
        }
        return buffer;
    }

    public final Promise<Boolean, RefreshFailed, kotlin.Unit> refresh(Long cacheExpirationSeconds) {
        FirebaseRemoteConfig config = this.firebaseRemoteConfig;
        Deferred2 deferred = this.deferredFactory.createDeferred();
        (cacheExpirationSeconds != null ? config.fetch(cacheExpirationSeconds.longValue()) : config.fetch()).addOnCompleteListener(new FetchCompleteListener(config, deferred));
        Intrinsics.checkExpressionValueIsNotNull(deferred, "deferred");
        Intrinsics.checkExpressionValueIsNotNull(deferred, "with(firebaseRemoteConfi\u2026   deferred\n            }");
        return (Promise) deferred;
    }

    public static final Companion getCompanion() {
        return companion;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/remoteconfig/data/RemoteConfigRepository$Companion;", "", "()V", "LOGTAG", "", "MINIMUM_FETCH_INTERVAL_IN_SECONDS", "", "commons_release"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
