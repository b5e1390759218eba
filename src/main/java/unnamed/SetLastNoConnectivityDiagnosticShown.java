package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0011\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
   d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/SetLastNoConnectivityDiagnosticShown;", "", "connectivityDiagnosticsRepository", "Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;", "timeProvider", "Lcom/elrefen/messenger/util/TimeProvider;", "(Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;Lcom/elrefen/messenger/util/TimeProvider;)V", "invoke", "", "connectivityCheck", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ConnectivityCheck;", "connectivity-diagnostics_carrierARRelease"}
)
public final class SetLastNoConnectivityDiagnosticShown {
   private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
   private final Clock timeProvider;

   public SetLastNoConnectivityDiagnosticShown(ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, Clock timeProvider) {
      Intrinsics.checkParameterIsNotNull(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
      Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
      this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
      this.timeProvider = timeProvider;
   }

   public final void invoke(ConnectivityCheck connectivityCheck) {
      Intrinsics.checkParameterIsNotNull(connectivityCheck, "connectivityCheck");
      NoConnectivityCheck check;
      if(connectivityCheck instanceof AirplaneModeConnectivityCheck) {
         check = NoConnectivityCheck.AIRPLANE_MODE;
      } else if(connectivityCheck instanceof ApnIssuesCase) {
         check = NoConnectivityCheck.APN_ISSUE;
      } else if(connectivityCheck instanceof MobileDataDisabledCase) {
         check = NoConnectivityCheck.MOBILE_DATA_DISABLED;
      } else if(connectivityCheck instanceof RoamingDataDisabledCase) {
         check = NoConnectivityCheck.ROAMING_DATA_DISABLED;
      } else {
         check = null;
      }

      // Unknown checks only record the time
      if(check == null) {
         ConnectivityDiagnosticsRepository repository = this.connectivityDiagnosticsRepository;
         repository.setLastNoConnectivityDiagnosticShownTime(Clock.currentMillis());
      } else {
         ConnectivityDiagnosticsRepository repository = this.connectivityDiagnosticsRepository;
         repository.setLastNoConnectivityDiagnosticShown(new LastConnectivityCheck(check, Clock.currentMillis()));
      }

   }
}
