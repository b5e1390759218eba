package unnamed;

import android.Manifest;
import android.app.Activity;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.web.bridge.ErrorType;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

/**
 * The handlers of a web page's messages, one for each MessageType, with what ElrefenWebViewJavascriptInterface reads
 * and answers them with. A type whose handler the tree lacks is answered NOT_FOUND, as the bridge answers an unknown
 * type.
 */
public final class WebMessageReceiver {
    final JsonParser jsonParser = new JsonParser();
    private final Gson gson;
    private final WebMessageSender messageResponder;
    private final PermissionGate permissionRequester;

    final MessageHandler<?> setTitleHandler;
    final MessageHandler<?> deviceInfoHandler;
    final MessageHandler<?> shareHandler;
    final MessageHandler<?> createCalendarEventHandler;
    final MessageHandler<?> navigationBarHandler;
    final MessageHandler<?> vendorHandler;
    final MessageHandler<?> imsiHandler;
    final MessageHandler<?> alertHandler;
    final MessageHandler<?> modelHandler;
    final MessageHandler<?> getContactDataHandler;
    final MessageHandler<?> getRemoteConfigHandler;
    final MessageHandler<?> attachToEmailHandler;
    final MessageHandler<?> imeiHandler;
    final MessageHandler<?> pageLoadedHandler;
    final MessageHandler<?> messageHandler;
    final MessageHandler<?> confirmHandler;

    public WebMessageReceiver(Gson gson, WebMessageSender messageResponder, PermissionGate permissionRequester,
            VendorMessageHandler vendorHandler, AlertMessageHandler alertHandler, ConfirmMessageHandler confirmHandler,
            FeedbackMessageHandler messageHandler, UpdateNavigationBarMessageHandler navigationBarHandler,
            CreateCalendarEventMessageHandler createCalendarEventHandler, AttachToEmailMessageHandler attachToEmailHandler) {
        this.gson = gson;
        this.messageResponder = messageResponder;
        this.permissionRequester = permissionRequester;
        MessageHandler<Object> notHandled = message -> reportError(ErrorType.NOT_FOUND,
                "Message with type: " + message.type + " not handled!", message.id);
        this.vendorHandler = vendorHandler;
        this.alertHandler = alertHandler;
        this.confirmHandler = confirmHandler;
        this.messageHandler = messageHandler;
        this.navigationBarHandler = navigationBarHandler;
        this.createCalendarEventHandler = createCalendarEventHandler;
        this.attachToEmailHandler = attachToEmailHandler;
        setTitleHandler = deviceInfoHandler = shareHandler = imsiHandler = modelHandler = getContactDataHandler =
                getRemoteConfigHandler = imeiHandler = pageLoadedHandler = notHandled;
    }

    public static Gson getGson(WebMessageReceiver receiver) {
        return receiver.gson;
    }

    public static WebMessageSender getMessageResponder(WebMessageReceiver receiver) {
        return receiver.messageResponder;
    }

    public static PermissionGate getPermissionRequester(WebMessageReceiver receiver) {
        return receiver.permissionRequester;
    }

    /** Answers the message with this id (null when it could not be read) with the error. */
    public void reportError(ErrorType errorType, String errorMessage, String messageId) {
        messageResponder.sendMessage(new Message<>(null, messageId, null, null).toErrorMessage(errorType, errorMessage));
    }

    /**
     * Runs a message's handler when the app holds the permission that the request code stands for; else asks the
     * user for it and answers the message with the error (the page asks again once it is given).
     */
    public static final class PermissionGate {
        private final SystemPermissionsManager permissions;
        private final Activity activity;

        public PermissionGate(SystemPermissionsManager permissions, Activity activity) {
            this.permissions = permissions;
            this.activity = activity;
        }

        public void requestPermission(SystemPermissionRequestCode requestCode, PermissionCallback callback) {
            String[] needed = {requestCode == SystemPermissionRequestCode.CONTACTS
                    ? Manifest.permission.READ_CONTACTS : Manifest.permission.READ_PHONE_STATE};
            if (permissions.hasAllPermissions(needed)) {
                callback.onGranted();
            } else {
                permissions.requestPermissionsIfNeeded(activity, needed, requestCode);
                callback.onDenied();
            }
        }
    }

    /** The handling of a message that waits on a permission. */
    public static final class PermissionCallback implements unnamed.PermissionCallback {
        private final WebMessageReceiver receiver;
        private final MessageHandler handler;
        private final Message message;

        public PermissionCallback(WebMessageReceiver receiver, MessageHandler handler, Message message) {
            this.receiver = receiver;
            this.handler = handler;
            this.message = message;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onGranted() {
            try {
                handler.handle(message);
            } catch (Exception e) {
                receiver.messageResponder.sendMessage(message.toErrorMessage(ErrorType.INTERNAL_ERROR,
                        e.getMessage() != null ? e.getMessage() : "Unexpected error processing the message"));
            }
        }

        @Override
        public void onDenied() {
            receiver.messageResponder.sendMessage(message.toErrorMessage(ErrorType.INTERNAL_ERROR, "Permission not granted"));
        }
    }
}
