package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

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
    // The handlers are offered the URI in order until one handles it; the collected ones that did not are not used.
    Stream<UriHandler> handlerStream = Stream.of(handlers);
    Predicate<UriHandler> notHandled = uriHandler -> tryHandle(uriString, uriHandler);
    handlerStream.takeWhile(notHandled).collect(Collectors.toList());
  }

  private boolean tryHandle(String uriString, UriHandler uriHandler) {
    return !uriHandler.handleUri(Uri.parse(uriString.replaceFirst("#", "?")));
  }
}
