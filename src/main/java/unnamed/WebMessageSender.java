package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\n\u0010\n\u001a\u0006\u0012\u0002\b\u00030\u000bH\u0016J\u0014\u0010\f\u001a\u00020\r2\n\u0010\n\u001a\u0006\u0012\u0002\b\u00030\u000bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/web/bridge/WebMessageSender;", "", "webBrowser", "Lcom/elrefen/web/WebBrowser;", "json", "Lcom/elrefen/json/Json;", "(Lcom/elrefen/web/WebBrowser;Lcom/elrefen/json/Json;)V", "getJsCall", "", "bridge", "message", "Lcom/elrefen/web/bridge/Message;", "sendMessage", "", "Companion", "web_release"})
public final class WebMessageSender {
    public static final Companion Companion = new Companion((byte) 0);
    /** The name under which a web screen hands the page its bridge (ElrefenWebViewJavascriptInterface): a guess. */
    public static final String ANDROID_BRIDGE_NAME = "__elrefen_android_bridge";
    private final Json json;
    private final WebBrowser webBrowser;

    public WebMessageSender(WebBrowser webBrowser, Json json) {
        this.webBrowser = webBrowser;
        this.json = json;
    }

    public final void sendMessage(Message<?> message) {
        boolean isLocal = true;
        if (!Intrinsics.areEqual(message.isLocal, Boolean.TRUE)) {
            isLocal = false;
        }
        if (!isLocal) {
            String jsCall = getJsCall("__elrefen_webview_bridge", message);
            this.webBrowser.evaluateJavascript(jsCall);
            Logger.i("WebMessageSender", "Message sent with call: " + jsCall);
        }
    }

    private String getJsCall(String bridge, Message<?> message) {
        return "window." + bridge + ".postMessage(" + JSONObject.quote(this.json.toJson(message)) + ')';
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/web/bridge/WebMessageSender$Companion;", "", "()V", "ANDROID_BRIDGE_NAME", "", "LOGTAG", "POST_MESSAGE_FUNCTION", "WEBAPP_BRIDGE_NAME", "web_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

}
