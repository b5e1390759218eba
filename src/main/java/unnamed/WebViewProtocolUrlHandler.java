package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010%\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J(\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u00062\u0014\u0010\n\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u000bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/elrefen/web/protocolurl/internal/WebViewProtocolUrlHandler;", "Lcom/elrefen/web/protocolurl/ProtocolUrlHandler;", "webBL", "Lcom/elrefen/web/WebBL;", "(Lcom/elrefen/web/WebBL;)V", "getHandlerName", "", "handle", "", "actionName", "params", "", "web_release"})
public final class WebViewProtocolUrlHandler implements ProtocolUrlHandler {
  private final WebBL webBL;
  
  public WebViewProtocolUrlHandler(WebBL webBL) {
    Intrinsics.checkParameterIsNotNull(webBL, "webBL");
    this.webBL = webBL;
  }
  
  @Override
  public final boolean handle(String actionName, Map<String, String> params) {
    if (Intrinsics.areEqual(actionName, "set_title")) {
      String title;
      if (params != null) {
        title = params.get("extra_title");
      } else {
        title = null;
      } 
      if (title != null)
        this.webBL.setTitle(title); 
    } 
    return true;
  }
  
  @Override
  public final String getHandlerName() {
    return "webview";
  }
}
