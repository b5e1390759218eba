package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \t2\u00020\u0001:\u0001\tB\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\t\u0010\u0007\u001a\u00020\bH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/examplecorp/connectivitydiagnostics/actioncommand/RequestApnConfigSms;", "", "context", "Landroid/content/Context;", "getConnectivityDiagnosticsConfig", "Lcom/examplecorp/connectivitydiagnostics/domain/usecase/config/GetConnectivityDiagnosticsConfig;", "(Landroid/content/Context;Lcom/examplecorp/connectivitydiagnostics/domain/usecase/config/GetConnectivityDiagnosticsConfig;)V", "invoke", "", "Companion", "connectivity-diagnostics_examplebrandRelease"})
public final class RequestApnConfigSms {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    public final Context context;
    public final GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/examplecorp/connectivitydiagnostics/actioncommand/RequestApnConfigSms$Companion;", "", "()V", "ADDRESS", "", "SMS_BODY", "SMS_URI", "connectivity-diagnostics_examplebrandRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        static final String ADDRESS = "address";
        static final String SMS_BODY = "sms_body";
        static final String SMS_URI = "smsto:";
    }

    /**
     * Opens the messaging app with the SMS that asks the carrier for the APN settings: the
     * config's APN issue gives the number (title) and the text (message).
     */
    public final void invoke() {
        ConnectivityDiagnosticsConfig config = getConnectivityDiagnosticsConfig.invoke();
        ApnIssueConfig apnIssue = config != null ? config.apnIssue : null;
        String address = apnIssue != null ? apnIssue.title : "";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(Companion.SMS_URI + address));
        intent.putExtra(Companion.ADDRESS, address);
        intent.putExtra(Companion.SMS_BODY, apnIssue != null ? apnIssue.message : "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public RequestApnConfigSms(Context context, GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(getConnectivityDiagnosticsConfig, "getConnectivityDiagnosticsConfig");
        this.context = context;
        this.getConnectivityDiagnosticsConfig = getConnectivityDiagnosticsConfig;
    }
}
