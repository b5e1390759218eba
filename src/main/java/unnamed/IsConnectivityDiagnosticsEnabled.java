package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.annimon.stream.function.Supplier;

import com.elrefen.storage.tweaks.domain.TweakId;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\0 \t2\u00020\u0001:\u0001\tB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\t\u0010\u0007\u001a\u00020\bH\u0086\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/IsConnectivityDiagnosticsEnabled;", "", "tweakRepository", "Lcom/elrefen/storage/tweaks/domain/TweakRepository;", "getConnectivityDiagnosticsConfig", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/GetConnectivityDiagnosticsConfig;", "(Lcom/elrefen/storage/tweaks/domain/TweakRepository;Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/GetConnectivityDiagnosticsConfig;)V", "invoke", "", "Companion", "connectivity-diagnostics_exampleRelease"})
public final class IsConnectivityDiagnosticsEnabled
{
    private final TweakRepository tweakRepository;
    private final GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig;
    @Deprecated
    public static final Companion Companion;
    
    public final boolean invoke() {
        // Falls back to the remote configuration when the tweak is not set.
        final Object optional = tweakRepository.getOptional(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).orElseGet((Supplier)new Supplier() {
            @Override
            public final Object get() {
                final ConnectivityDiagnosticsConfig config = IsConnectivityDiagnosticsEnabled.getGetConnectivityDiagnosticsConfig(IsConnectivityDiagnosticsEnabled.this).invoke();
                final boolean fallback = false;
                boolean enabled;
                if (config != null) {
                    enabled = config.enabled;
                }
                else {
                    IsConnectivityDiagnosticsEnabled.getCompanion();
                    enabled = false;
                }
                return enabled ? true : fallback;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(optional, "tweakRepository.get<Bool\u2026G_AVAILABLE\n            }");
        return (boolean)optional;
    }
    
    public IsConnectivityDiagnosticsEnabled(final TweakRepository tweakRepository, final GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig) {
        super();
        Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");
        Intrinsics.checkParameterIsNotNull(getConnectivityDiagnosticsConfig, "getConnectivityDiagnosticsConfig");
        this.tweakRepository = tweakRepository;
        this.getConnectivityDiagnosticsConfig = getConnectivityDiagnosticsConfig;
    }
    
    public static final GetConnectivityDiagnosticsConfig getGetConnectivityDiagnosticsConfig(final IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled) {
        return isConnectivityDiagnosticsEnabled.getConnectivityDiagnosticsConfig;
    }
    
    public static final Companion getCompanion() {
        return Companion;
    }
    
    static {
        Companion = new Companion((byte) 0);
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/IsConnectivityDiagnosticsEnabled$Companion;", "", "()V", "DEFAULT_VALUE_IF_NO_CONFIG_AVAILABLE", "", "connectivity-diagnostics_exampleRelease"})
    static final class Companion
    {
        private Companion() {
        }

        public Companion(final byte marker) {
            this();
        }
    }
}
