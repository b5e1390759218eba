/*
 * Starts a runtime permission request for a given request code and keeps the caller's callback
 * under that code. askForPermissions picks one of five permission managers by code and has it
 * request from the held fragment. It then stores the callback in resultCallbacks, which is state
 * shared with any outside code that reads it. Nothing in this class ever invokes the stored
 * callbacks.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebNavigationPermissionHandler {
    public final ContactsPermissions contactsPermissionsManager;
    public final LocationPermissionRequest locationPermissionsManager;
    public final CallPhonePermissionManager callPhonePermissionManager;
    public final JsBridgePermissionManager jsBridgePermissionManager;
    public final WriteStoragePermissionsManager writeStoragePermissionsManager;
    public final Fragment fragment;
    /**
     * Created empty for each handler instance and public, so callbacks registered here can be
     * reached, by request code, from code outside the class.
     */
    public final CallbackHandler<SystemPermissionRequestCode, Boolean> resultCallbacks;

    public WebNavigationPermissionHandler(ContactsPermissions contactsPermissionsManager, LocationPermissionRequest locationPermissionsManager, CallPhonePermissionManager callPhonePermissionsManager, JsBridgePermissionManager jsBridgePermissionManager, WriteStoragePermissionsManager writeStoragePermissionsManager, Fragment fragment) {
        this.contactsPermissionsManager = contactsPermissionsManager;
        this.locationPermissionsManager = locationPermissionsManager;
        this.callPhonePermissionManager = callPhonePermissionsManager;
        this.jsBridgePermissionManager = jsBridgePermissionManager;
        this.writeStoragePermissionsManager = writeStoragePermissionsManager;
        this.fragment = fragment;
        this.resultCallbacks = new CallbackHandler<>();
    }

    public final void askForPermissions(SystemPermissionRequestCode systemPermissionRequestCode, Function1<? super Boolean, Unit> callback) {
        // Switching on a null code throws NullPointerException before any request or registration
        // happens. Codes other than the five listed fall to the default and yield false, so no
        // request is made and the callback is dropped.
        boolean executed = switch (systemPermissionRequestCode) {
            case CALL_PHONE -> {
                yield process(() -> {
                    this.callPhonePermissionManager.requestFromFragment(this.fragment);
                    return Unit.INSTANCE;
                });
            }
            case LOCATION -> {
                yield process(() -> {
                    this.locationPermissionsManager.requestFromFragment(this.fragment);
                    return Unit.INSTANCE;
                });
            }
            case CONTACTS -> {
                yield process(() -> {
                    this.contactsPermissionsManager.requestPermissions(this.fragment);
                    return Unit.INSTANCE;
                });
            }
            case WRITE_EXTERNAL_STORAGE -> {
                yield process(() -> {
                    this.writeStoragePermissionsManager.requestFromFragment(this.fragment);
                    return Unit.INSTANCE;
                });
            }
            case GET_DEVICE_INFO -> {
                yield process(() -> {
                    this.jsBridgePermissionManager.requestFromFragment(this.fragment);
                    return Unit.INSTANCE;
                });
            }
            default -> {
                yield false;
            }
        };
        // Registration happens after the request has been started. For example, LOCATION first
        // calls requestFromFragment on the location manager and only then stores the callback
        // under LOCATION.
        if (executed) {
            this.resultCallbacks.register(systemPermissionRequestCode, callback);
        }
    }

    // Runs the permission request and reports that it was started.
    private static boolean process(Function0<Unit> block) {
        block.invoke();
        // Returning true unconditionally means each of the five listed cases ends by registering
        // its callback.
        return true;
    }
}
