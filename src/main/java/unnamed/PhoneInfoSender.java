package unnamed;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.elrefen.deferred.Promise;

/**
 * Sends device and SIM identifiers once, guarded by the stored flag and the phone-state
 * permission.
 */
public final class PhoneInfoSender {
    private final AndroidInfo versionChecker;
    private final PermissionGatewayHolder gatewayHolder;
    private final NeoHolder neoHolder;
    private final AppPreferences userSession;
    private final TelephonyManager telephonyManager;
    private final SystemPermissionsManager permissionChecker;
    private final DeferredFactory deferredFactory;

    public PhoneInfoSender(AndroidInfo androidInfo, PermissionGatewayHolder permissionGateway,
                           NeoHolder neoWrapper, AppPreferences currentUser, TelephonyManager telephonyManager,
                           SystemPermissionsManager permissionsActivity, DeferredFactory deferredFactory) {
        this.versionChecker = androidInfo;
        this.gatewayHolder = permissionGateway;
        this.neoHolder = neoWrapper;
        this.userSession = currentUser;
        this.telephonyManager = telephonyManager;
        this.permissionChecker = permissionsActivity;
        this.deferredFactory = deferredFactory;
    }

    public final void send() {
        gatewayHolder.gateway.getPhoneInfoFlag()
            .then((PromiseHandlers.Chain.Handler2<Boolean, Boolean>) this::isPermissionMissing)
                .pipe((PromiseHandlers.Pipe.PipeHandler<Boolean, Object, Object, Object>) this::sendIfGranted);
    }

    /**
     * The flag is set right after the request is issued, without waiting for its result. The
     * promise always resolves, so the chain completes even when nothing is sent.
     */
    private Promise sendIfGranted(Boolean b) {
        if (b) {
            neoHolder.neo.request(new PhoneInfoRequest(userSession.getUser()
                    .getUserId(),
                    this.telephonyManager.getDeviceId(),
                    this.telephonyManager.getSubscriberId(),
                    this.telephonyManager.getSimSerialNumber(),
                    Build.MODEL,
                    Build.MANUFACTURER));
            this.gatewayHolder.gateway.setPhoneInfoFlag();
        }
        return this.deferredFactory.createDeferred().resolve((Void) null);
    }

    /**
     * Returns true only when the flag is unset and sending may go ahead. Example: flag false, API
     * 26, permission granted gives true; below API 23 only the flag matters.
     */
    private Boolean isPermissionMissing(Boolean hadPhoneInfoAsked) {
        // Runtime permissions only need checking from API level 23 on
        return !hadPhoneInfoAsked && (AndroidInfo.isVersionAtLeast(23) ? permissionChecker.hasPermission("android.permission.READ_PHONE_STATE") : true);
    }
}
