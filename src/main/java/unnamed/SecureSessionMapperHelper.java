/*
 * Fills a caller-supplied ChatSettings from a secure session response and returns that same
 * object. When the MVNO config section exists, its display fields, flags, dashboard entries,
 * exclude set and optional web navigation modes are copied in. The extra phone and the description
 * are set in every case. Dashboard entries are kept only when their url yields a value. Each
 * navigation mode with a non-null mode name becomes a WebNavigationMode paired with its URL
 * patterns. Phone numbers are built through the injected PhoneFactory.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.domain.WebNavigationModesPatterns;

import java.util.HashSet;
import java.util.List;

public final class SecureSessionMapperHelper {

  private final PhoneFactory phoneFactory;

  public SecureSessionMapperHelper(PhoneFactory phoneFactory) {
    this.phoneFactory = phoneFactory;
  }

  /**
   * With a null mvnoConfig, the MVNO-derived fields keep their earlier values, but extra and
   * description are still overwritten.
   */
  public ChatSettings mapSession(ChatSettings chatSettings, GetSecureSessionResponse secureSession) {
    MvnoConfig mvnoConfig = secureSession.mvnoConfig;
    if (mvnoConfig != null) {
      chatSettings.setTitle(mvnoConfig.title);
      chatSettings.setSubtitle(mvnoConfig.subtitle);
      // imageUrl, linkUrl and label are wrapped with ofNullable, so a missing value becomes an
      // empty Optional rather than null.
      chatSettings.imageUrl = Optional.ofNullable(mvnoConfig.imageUrl);
      chatSettings.setCaption(mvnoConfig.caption);
      chatSettings.linkUrl = Optional.ofNullable(mvnoConfig.linkUrl);
      chatSettings.label = Optional.ofNullable(mvnoConfig.label);
      chatSettings.setTags(mvnoConfig.tags);
      chatSettings.timeoutMillis = mvnoConfig.timeoutMillis;
      chatSettings.enabled = mvnoConfig.enabled;
      chatSettings.muted = mvnoConfig.muted;
      chatSettings.pinned = mvnoConfig.pinned;
      chatSettings.setFooter(mvnoConfig.footer);
      chatSettings.archived = mvnoConfig.archived;
      // The mapped list is also kept in a local, because addModes passes the final entries to
      // DashboardUrlMatcher when it builds each mode.
      List<DashboardSection> entries = chatSettings.entries =
          Stream.of(mvnoConfig.entries)
              .map(entry -> toEntry(entry))
              .flatMap(Optional::stream)
              .collect(Collectors.toList());
      // Copied into a HashSet, so duplicate excludes collapse. The HashSet constructor throws
      // NullPointerException if excludes is null.
      chatSettings.excludes = new HashSet<>(mvnoConfig.excludes);
      chatSettings.flagged = mvnoConfig.flagged;
      // Modes are rebuilt only when present. Otherwise kind keeps its prior value.
      Optional.ofNullable(mvnoConfig.webNavigationModes).ifPresent(modes -> addModes(chatSettings, entries, modes));
    }
    // An empty Optional when the list is null or holds no MVNO phone.
    chatSettings.extra = selectPhone(secureSession.phones);
    chatSettings.setDescription(secureSession.helpUrl);
    return chatSettings;
  }

  private static Optional<DashboardSection> toEntry(DashboardEntry entry) {
    // An entry with no url produces an empty Optional, which the caller's flatMap then drops.
    return OptionalKt.toOptional(entry.url).flatMap(( url ) -> toEntry(entry, url));
  }

  private static Optional<DashboardSection> toEntry(DashboardEntry entry, String url) {
    // A missing title becomes the empty string, while a missing icon or caption stays null.
    return Optional.of(new DashboardSection(
        OptionalKt.toOptional(entry.title).orElse(""), url, OptionalKt.toOptional(entry.icon).orElse(null),
        OptionalKt.toOptional(entry.caption).orElse(null)));
  }

  private static WebNavigationMode createMode(NavigationModesConfig.ModeDto modeDto, List<DashboardSection> entries,
      List<NavigationModesConfig.ModeDto> modes, String mode) {
    // Missing durations default to 0 and a missing flow name to "flow". The first-match flag uses
    // indexOf, so two equal ModeDto objects both get the index of the first one.
    WebNavigationMode webNavigationMode =
        new WebNavigationMode(mode, modeDto.type,
            DashboardUrlMatcher.isCurrentModeTheFirstMatchingAnyDashboardUrl(entries, modes, modes.indexOf(modeDto)),
            modeDto.showHeader,
            modeDto.showCloseButton,
            modeDto.allowBackNavigation,
            modeDto.showProgress,
            Optional.ofNullable(modeDto.minDuration).orElse((long) 0),
            Optional.ofNullable(modeDto.maxDuration).orElse((long) 0),
            Optional.ofNullable(modeDto.flowName).orElse("flow"),
            modeDto.persistent);
    // Title is set only when present, leaving WebNavigationMode's own value otherwise.
    Optional.ofNullable(modeDto.title).ifPresent(webNavigationMode::setTitle);
    return webNavigationMode;
  }

  private static void addPattern(WebNavigationModesPatterns patterns, NavigationModesConfig.ModeDto modeDto,
      WebNavigationMode webNavigationMode) {
    // Patterns are copied into a set, so duplicates within one mode collapse.
    patterns.add(new Pair<>(webNavigationMode, new HashSet<>(modeDto.patterns)));
  }

  private Optional<PhoneNumber> selectPhone(List<GetSecureSessionResponse.PhoneDTO> phones) {
    PhoneNumber phone = null;
    if (phones != null) {
      // The last MVNO phone in the list is the one kept.
      for (GetSecureSessionResponse.PhoneDTO phoneDTO : phones) {
        if (phoneDTO.mvno) {
          // fromInternationalNumber runs for every MVNO entry, though only the last result
          // survives. For [A mvno, B not mvno, C mvno], both A and C are built and C is returned.
          phone = phoneFactory.fromInternationalNumber(phoneDTO.msisdn, phoneDTO.verified);
        }
      }
    }
    return Optional.ofNullable(phone);
  }

  /**
   * Builds a new pattern collection on each call and replaces settings.kind. Modes with a null
   * mode name are skipped and add neither a mode nor patterns.
   */
  private void addModes(ChatSettings settings, List<DashboardSection> entries, NavigationModesConfig modes) {
    WebNavigationModesPatterns patterns = new WebNavigationModesPatterns();
    List<NavigationModesConfig.ModeDto> modeDtos = modes.items;
    for (NavigationModesConfig.ModeDto modeDto : modeDtos) {
      // The whole modeDtos list is passed so createMode can find each mode's position in it.
      Optional.ofNullable(modeDto.mode).map(mode -> createMode(modeDto, entries, modeDtos, mode))
          .ifPresent(webNavigationMode -> addPattern(patterns, modeDto, webNavigationMode));
    }

    settings.kind = new WebNavigationModes(patterns);
  }

}
