/*
 * Validates a share-by-email request and hands it to the share action. A missing payload, a blank
 * url or a blank fileName each produces a single BAD_REQUEST reply naming the problem. The url is
 * checked before fileName, so a request missing both reports only "Missing 'url'". On success the
 * share is started, and then an empty-payload reply is sent to the same message.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.web.bridge.ErrorType;

import kotlin.text.StringsKt;

public final class AttachToEmailMessageHandler implements MessageHandler<EmailWithAttachment> {
    final ShareAction shareAction;
    final WebMessageSender webMessageSender;

    public AttachToEmailMessageHandler(ShareAction shareAction, WebMessageSender webMessageSender) {
        this.shareAction = shareAction;
        this.webMessageSender = webMessageSender;
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public void handle(final Message<EmailWithAttachment> message) {
        Optional optional = OptionalKt.toOptional(message.payload);
        optional.ifPresent((Consumer<EmailWithAttachment>) new Consumer<EmailWithAttachment>() {
            public void accept(EmailWithAttachment t) {
                EmailWithAttachment it = t;
                // StringsKt.isBlank treats whitespace-only text as blank, so a url of " " is
                // rejected just like an empty one.
                if (StringsKt.isBlank(it.url)) {
                    AttachToEmailMessageHandler.sendBadRequest(AttachToEmailMessageHandler.this, message, "Missing 'url'");
                } else if (StringsKt.isBlank(it.fileName)) {
                    AttachToEmailMessageHandler.sendBadRequest(AttachToEmailMessageHandler.this, message, "Missing 'fileName'");
                } else {
                    // blank values are passed on as null
                    shareAction.execute(new ShareInfo(!StringsKt.isBlank(it.fileName) ? it.fileName : null, !StringsKt.isBlank(it.url) ? it.url : null, !StringsKt.isBlank(it.ccv) ? it.ccv : null, !StringsKt.isBlank(it.subject) ? it.subject : null, !StringsKt.isBlank(it.body) ? it.body : null));
                    // The empty reply is sent as soon as execute returns, without waiting for any
                    // result from the share.
                    webMessageSender.sendMessage(Message.emptyPayload(message));
                }
            }
        });
        optional.executeIfAbsent((Runnable) new Runnable() {
            public final void run() {
                AttachToEmailMessageHandler.sendBadRequest(AttachToEmailMessageHandler.this, message, "Missing payload");
            }
        });
    }

    /**
     * Static helper that takes the handler explicitly, so the anonymous consumer and runnable can
     * reach its sender. Every error sent through it is BAD_REQUEST.
     */
    public static final void sendBadRequest(AttachToEmailMessageHandler attachToEmailMessageHandler, Message message, String errorMsg) {
        attachToEmailMessageHandler.webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, errorMsg));
    }
}
