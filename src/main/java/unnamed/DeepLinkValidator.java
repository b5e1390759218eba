/*
 * Decides whether a host name may be handled as a deep link. isValid reads a fixed set of host
 * patterns from string resources, drops empty entries, and accepts the host if any pattern matches
 * it. matchesHost treats a leading asterisk as any number of dotted subdomain labels and compares
 * the rest literally.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class DeepLinkValidator {

  private final DeepLinkHandler resourceProvider;

  public DeepLinkValidator(DeepLinkHandler resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public final boolean isValid(String host) {
    // A null host is rejected outright, before any resources are read.
    if (host != null) {
      final DeepLinkHandler deepLinkHandler = this.resourceProvider;
      // Allowed hostname patterns, read from the deep linking string resources
      final Set<String> hosts = new LinkedHashSet<>();
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821032));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821023));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821019));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821020));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821021));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821022));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821027));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821038));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821030));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821033));
      hosts.add(deepLinkHandler.resourceProvider.getString(2131821015));

      // Empty entries must be removed here because matchesHost reads charAt(0), which throws on an
      // empty pattern.
      final List<String> filteredHosts = new ArrayList<>();
      for (String candidate : hosts) {
        if (!"".equals(candidate)) {
          filteredHosts.add(candidate);
        }
      }

      return Stream.of(CollectionsKt.toSet(filteredHosts)).anyMatch(pattern -> matchesHost(host, pattern));
    } else {
      return false;
    }
  }

  private boolean matchesHost(String host, String pattern) {
    // For a pattern "*.b.c", the prefix needs at least one label of lowercase letters or digits,
    // so "a.b.c" and "x.a.b.c" match but "b.c" does not. A pattern without an asterisk must equal
    // the whole host.
    final String newPattern = pattern.charAt(0) == '*'
        ? "(?:[a-z0-9]+\\.)*[a-z0-9]+" + Pattern.quote(pattern.substring(1))
        : Pattern.quote(pattern);
    // matches() anchors both ends, so a pattern that occurs only inside a longer host does not
    // count.
    return Pattern.compile(newPattern)
        .matcher(host)
        .matches();
  }

}
