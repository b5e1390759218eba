package unnamed;

import android.graphics.Color;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.web.bridge.ErrorType;


@Metadata(mv = {1, 1, 13}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010\b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\u000bH\u0016J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/web/bridge/UpdateNavigationBarMessageHandler;", "Lcom/elrefen/web/bridge/MessageHandler;", "Lcom/elrefen/web/bridge/UpdateNavigationBarDTO;", "webMessageSender", "Lcom/elrefen/web/bridge/WebMessageSender;", "webBL", "Lcom/elrefen/web/WebBL;", "(Lcom/elrefen/web/bridge/WebMessageSender;Lcom/elrefen/web/WebBL;)V", "handle", "", "message", "Lcom/elrefen/web/bridge/Message;", "isValidColor", "", "colorString", "", "web_release"})
public final class UpdateNavigationBarMessageHandler implements MessageHandler<UpdateNavigationBarDTO> {
    final WebMessageSender webMessageSender;
    final WebBL webBL;

    public UpdateNavigationBarMessageHandler(WebMessageSender webMessageSender, WebBL webBL) {
        this.webMessageSender = webMessageSender;
        this.webBL = webBL;
    }

    @Override
    public final void handle(Message<UpdateNavigationBarDTO> message) {
        Optional<UpdateNavigationBarDTO> optional = OptionalKt.toOptional(message.payload);
        optional.executeIfPresent((Consumer<UpdateNavigationBarDTO>) new Consumer<UpdateNavigationBarDTO>() {
            @Override // com.annimon.stream.function.Consumer
            public final void accept(UpdateNavigationBarDTO payload) {
                UpdateNavigationBarDTO navigationBar = payload;
                if (navigationBar.color != null && !UpdateNavigationBarMessageHandler.isValidColor(navigationBar.color)) {
                    UpdateNavigationBarMessageHandler.this.webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, "Wrong color format"));
                    return;
                }
                UpdateNavigationBarMessageHandler.this.webBL.updateNavigationBar(navigationBar.color, navigationBar.isVisible, navigationBar.isTranslucent, navigationBar.title);
                UpdateNavigationBarMessageHandler.this.webMessageSender.sendMessage(Message.emptyPayload(message));
            }
        });
        optional.executeIfAbsent((Runnable) new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                UpdateNavigationBarMessageHandler.this.webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, "Missing payload"));
            }
        });
    }

    static boolean isValidColor(String str) {
        try {
            Color.parseColor(str);
            return true;
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException unused) {
            // an empty string makes parseColor fail with StringIndexOutOfBoundsException
            return false;
        }
    }
}
