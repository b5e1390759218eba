package unnamed;

import kotlin.collections.EmptyList;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0096\u0002R\u001d\u0010\u0005\u001a\u0004\u0018\u00010\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/GetConnectivityDiagnosticsConfig;", "", "connectivityDiagnosticsRepository", "Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;", "(Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;)V", "connectivityDiagnosticsConfig", "Lcom/elrefen/connectivitydiagnostics/data/api/ConnectivityDiagnosticsConfigDTO;", "getConnectivityDiagnosticsConfig", "()Lcom/elrefen/connectivitydiagnostics/data/api/ConnectivityDiagnosticsConfigDTO;", "connectivityDiagnosticsConfig$delegate", "Lkotlin/Lazy;", "invoke", "Lcom/elrefen/connectivitydiagnostics/domain/ConnectivityDiagnosticsConfig;", "connectivity-diagnostics_exampleRelease"})
public class GetConnectivityDiagnosticsConfig extends Object
{
    static final KProperty[] $delegatedProperties = { (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GetConnectivityDiagnosticsConfig.class), "connectivityDiagnosticsConfig", "getConnectivityDiagnosticsConfig()Lcom/elrefen/connectivitydiagnostics/data/api/ConnectivityDiagnosticsConfigDTO;")) };
    private final Lazy connectivityDiagnosticsConfig$delegate;
    private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    
    public final ConnectivityDiagnosticsConfig invoke() {
        final ConnectivityDiagnosticsConfigDTO connectivityDiagnosticsConfigDTO = (ConnectivityDiagnosticsConfigDTO)this.connectivityDiagnosticsConfig$delegate.getValue();
        if (connectivityDiagnosticsConfigDTO == null) {
            return null;
        }
        ApnIssueConfig apnIssueConfig = null;
        final boolean enabled = connectivityDiagnosticsConfigDTO.enabled;
        final List<String> connectivityChecks = connectivityDiagnosticsConfigDTO.connectivityChecks;
        final List noConnectivityChecks = (connectivityChecks != null) ? ConnectivityCheckMappersKt.toNoConnectivityChecks(connectivityChecks) : (List)EmptyList.INSTANCE;
        final List<String> connectivityChecks2 = connectivityDiagnosticsConfigDTO.connectivityChecks;
        final List slowConnectionChecks = (connectivityChecks2 != null) ? ConnectivityCheckMappersKt.toSlowConnectivityChecks(connectivityChecks2) : (List)EmptyList.INSTANCE;
        final ApnIssueConfigDTO apnIssue = connectivityDiagnosticsConfigDTO.apnIssue;
        if (apnIssue != null) {
            final String title = apnIssue.title;
            final String message = apnIssue.message;
            apnIssueConfig = new ApnIssueConfig(title, message);
        }
        return new ConnectivityDiagnosticsConfig(enabled, noConnectivityChecks, slowConnectionChecks, apnIssueConfig);
    }
    
    public GetConnectivityDiagnosticsConfig(final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        // Reads the stored configuration on first access.
        @Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/elrefen/connectivitydiagnostics/data/api/ConnectivityDiagnosticsConfigDTO;", "invoke"})
        final class LoadConfig extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return GetConnectivityDiagnosticsConfig.getConnectivityDiagnosticsRepository(GetConnectivityDiagnosticsConfig.this).config;
            }

            public LoadConfig() {
                super(0);
            }
        }
        this.connectivityDiagnosticsConfig$delegate = LazyKt.lazy((Function0)new LoadConfig());
    }
    
    public static final ConnectivityDiagnosticsRepository getConnectivityDiagnosticsRepository(final GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig) {
        return getConnectivityDiagnosticsConfig.connectivityDiagnosticsRepository;
    }
}
