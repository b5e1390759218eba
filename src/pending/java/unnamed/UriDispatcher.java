package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class UriDispatcher {

  private List<UriHandler> handlers = new ArrayList<>();

  public UriDispatcher(HostLinkHandler hostLinkHandler,
                      ActivityUriHandler activityUriHandler) {
    // List order: host handler, then activity handler.
    handlers.add(hostLinkHandler);
    handlers.add(activityUriHandler);
  }

  public final void dispatchUri(String uriString) {
    // Every handler is offered the URI; the collected handlers that did not handle it are not used.
    yt<UriHandler> handlerStream = yt.a(handlers);
    zd<UriHandler> notHandled = uriHandler -> tryHandle(uriString, uriHandler);
    new yt<>(handlerStream.axH, new aae<>(handlerStream.axM, notHandled)).a(yn.lU());
  }

  private boolean tryHandle(String uriString, UriHandler uriHandler) {
    return !uriHandler.handleUri(Uri.parse(uriString.replaceFirst("#", "?")));
  }
}
