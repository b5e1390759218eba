/*
 * Flattens a ChatSettings into about twenty keys of a PreferenceStore and rebuilds it. Scalar
 * fields map one to one. The tags set becomes a comma-joined string. The dashboard sections are
 * split across four parallel delimited strings that are matched up again by position. The
 * navigation modes are written as one JSON document. save and clear batch their changes on one
 * editor. readConfig reads on the calling thread, and loadConfig runs that same read on
 * jobExecutor. Public reads and writes lock the instance.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.text.TextUtils;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.json.Json;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.domain.WebNavigationModesPatterns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionConfigStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  /**
   * Public, so code outside this class can use the same store without this object's lock.
   */
  public final PreferenceStore preferenceStore;
  private final Json json;

  public SessionConfigStorage(
      DeferredFactory deferredFactory, TaskRunner jobExecutor, PreferenceStore preferenceStore, Json json) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.preferenceStore = preferenceStore;
    this.json = json;
  }

  public synchronized void save(ChatSettings chatSettings) {
    PreferenceStore.Editor editor = preferenceStore.edit();

    editor.putString(PreferenceKeys.mvnoEntryPointDigitalVoiceUrl, chatSettings.title.orElse(null));
    editor.putString(PreferenceKeys.mvnoEntryPointMgmPageUrl, chatSettings.subtitle.orElse(null));
    editor.putBoolean(PreferenceKeys.mvnoPresenceCheckEnabled, chatSettings.enabled);
    // A stored timeout of -1 is treated by readConfig as not stored.
    editor.putLong(PreferenceKeys.mvnoPresenceCheckTimeout, chatSettings.timeoutMillis);
    editor.putBoolean(PreferenceKeys.mvnoShouldPreload, chatSettings.archived);

    // A tag that contains a comma would read back as two tags.
    String carrierCodes =
        chatSettings.tags.size() > 0 ? TextUtils.join(",", chatSettings.tags) : "";
    editor.putString(PreferenceKeys.mvnoCarrierCodes, carrierCodes);
    editor.putBoolean(PreferenceKeys.mvnoIsCustomer, chatSettings.muted);
    editor.putBoolean(PreferenceKeys.mvnoMultisubscriptionEnabled, chatSettings.pinned);
    editor.putString(PreferenceKeys.mvnoPrimarySubscriptionMsisdn, chatSettings.footer.orElse(null));
    editor.putString(PreferenceKeys.helpUrl, chatSettings.description.orElse(null));
    editor.putInt(PreferenceKeys.mvnoNotificationCount, chatSettings.priority);
    editor.putString(PreferenceKeys.phonesFormattingCode, chatSettings.hint.orElse(null));
    editor.putString(PreferenceKeys.mvnoExternalRenewSessionUrl, chatSettings.caption.orElse(null));
    editor.putStringSet(PreferenceKeys.mvnoAllowedDomains, chatSettings.excludes);
    editor.putBoolean(
        PreferenceKeys.mvnoLoadUnknownDomainsExternally, chatSettings.flagged);

    // Modes and their URL pattern sets go into two lists of equal length in one JSON document.
    // Index i of one list belongs with index i of the other, which is the pairing deserializeModes
    // relies on.
    WebNavigationModesPatterns navigationModesPatterns = chatSettings.kind.getNavigationModesPatterns();
    try {
      editor.putString(
          PreferenceKeys.navigationModes,
          json.toJson(new SerializedNavigationModes(
              Stream.of(navigationModesPatterns)
                  .map(SessionConfigStorage::getNavigationMode)
                  .map(this::serializeMode)
                  .collect(Collectors.toList()),
              Stream.of(navigationModesPatterns)
                  .map(SessionConfigStorage::getPatternSet)
                  .collect(Collectors.toList())
          ))
      );
    } catch (RuntimeException e) {
      // If serializing fails, putString is skipped, so the key keeps its previously stored value.
      // The rest of save still applies.
      Logger.e("SharedPreferencesMVNOSessionConfigStorage",
          "Error storing navigation modes in shared preferences!", e);
    }

    // Each section fills one slot in four strings. For sections (T1,u1,null,null) and
    // (T2,u2,"3",r2), the strings are "T1,T2", "u1 u2", " r2" and "EMPTY,3". A title containing a
    // comma, or a URL containing a space, would shift every later position.
    List<DashboardSection> navigationEntries = chatSettings.entries;
    String navigationSectionsTitle = Stream.of(navigationEntries)
        .map(DashboardSection::getTitle)
        .collect(Collectors.joining(","));
    editor.putString(PreferenceKeys.mvnoSectionsTitles, navigationSectionsTitle);
    String navigationSectionsUrls = Stream.of(navigationEntries)
        .map(DashboardSection::getUrl)
        .map(String::trim)
        .collect(Collectors.joining(" "));
    editor.putString(PreferenceKeys.mvnoSectionsUrls, navigationSectionsUrls);
    String navigationSectionsDescriptionUrls = Stream.of(navigationEntries)
        .map(SessionConfigStorage::getDescriptionOrEmpty)
        .map(String::trim)
        .collect(Collectors.joining(" "));
    // A section with no renew URL adds an empty part, which readNavigationEntries turns back into
    // null.
    editor.putString(PreferenceKeys.mvnoExternalRenewSessionUrls, navigationSectionsDescriptionUrls);
    String navigationSectionsValues = Stream.of(navigationEntries)
        .map(SessionConfigStorage::getValueOrEmptyMarker)
        .collect(Collectors.joining(","));
    editor.putString(PreferenceKeys.mvnoSectionsStatLabel, navigationSectionsValues);

    // Everything above, including the modes JSON when it succeeded, goes out in this single apply.
    editor.apply();
  }

  private ChatSettings readConfigForJob() {
    return readConfig();
  }

  public Promise<ChatSettings, ConfigNotAvailableException, Void> loadConfig() {
    return jobExecutor.postCallableLegacy(this::readConfigForJob, JobConfig.WRITE)
        .pipeFail(SessionConfigStorage::toConfigNotAvailable);
  }

  private static ConfigNotAvailableException toConfigNotAvailable(Throwable throwable) {
    return new ConfigNotAvailableException();
  }

  public synchronized ChatSettings readConfig() {
    ChatSettings chatSettings = new ChatSettings();

    // Every getter here falls back when its key is absent: false for booleans, 0 for priority, and
    // -1 for the timeout.
    chatSettings.setTitle(preferenceStore.getString(PreferenceKeys.mvnoEntryPointDigitalVoiceUrl));
    chatSettings.setSubtitle(preferenceStore.getString(PreferenceKeys.mvnoEntryPointMgmPageUrl));
    chatSettings.enabled = preferenceStore.getBoolean(PreferenceKeys.mvnoPresenceCheckEnabled, false);

    long timeout = preferenceStore.getLong(PreferenceKeys.mvnoPresenceCheckTimeout, -1);
    // For a missing key, or a stored -1, timeoutMillis keeps the value ChatSettings' constructor
    // gave it.
    if (timeout != -1) {
      chatSettings.timeoutMillis = timeout;
    }

    String codesString = preferenceStore.getString(PreferenceKeys.mvnoCarrierCodes);
    if (codesString == null) {
      codesString = "";
    }
    // String.split returns [""] for "", so when no codes are stored the set is left empty
    // instead.
    Set<String> codes = codesString.isEmpty()
        ? new HashSet<String>() : new HashSet<>(Arrays.asList(codesString.split(",")));
    chatSettings.setTags(codes);
    chatSettings.muted = preferenceStore.getBoolean(PreferenceKeys.mvnoIsCustomer, false);
    chatSettings.pinned = preferenceStore.getBoolean(PreferenceKeys.mvnoMultisubscriptionEnabled, false);
    chatSettings.setFooter(preferenceStore.getString(PreferenceKeys.mvnoPrimarySubscriptionMsisdn));
    chatSettings.setDescription(preferenceStore.getString(PreferenceKeys.helpUrl));
    chatSettings.priority = preferenceStore.getInt(PreferenceKeys.mvnoNotificationCount, 0);
    chatSettings.setHint(preferenceStore.getString(PreferenceKeys.phonesFormattingCode));
    chatSettings.archived = preferenceStore.getBoolean(PreferenceKeys.mvnoShouldPreload, false);
    chatSettings.setCaption(preferenceStore.getString(PreferenceKeys.mvnoExternalRenewSessionUrl));
    chatSettings.excludes = preferenceStore.getStringSet(PreferenceKeys.mvnoAllowedDomains);
    chatSettings.flagged = preferenceStore.getBoolean(PreferenceKeys.mvnoLoadUnknownDomainsExternally, false);

    // Called while this method still holds the lock.
    readNavigationEntries(chatSettings);

    // Stays empty if the key is missing or parsing fails. A partly built result is never assigned,
    // because the assignment happens only after deserializeModes returns.
    WebNavigationModesPatterns modesPatterns = new WebNavigationModesPatterns();
    try {
      String serializedModes = preferenceStore.getString(PreferenceKeys.navigationModes);
      if (serializedModes != null) {
        modesPatterns = deserializeModes(json.fromJson(serializedModes, SerializedNavigationModes.class));
      }
    } catch (RuntimeException e) {
      Logger.e("SharedPreferencesMVNOSessionConfigStorage",
          "Error retrieving navigation modes from shared preferences!", e);
    }
    chatSettings.kind = new WebNavigationModes(modesPatterns);

    return chatSettings;
  }

  /**
   * Rebuilds sections by index from the four strings save wrote. The titles string alone decides
   * how many sections there are. A missing URL becomes "", and a missing stat label or renew URL
   * becomes null.
   */
  private void readNavigationEntries(ChatSettings chatSettings) {
    String navigationSectionsString = preferenceStore.getString(PreferenceKeys.mvnoSectionsTitles);
    String navigationSectionsUrlString =
        preferenceStore.getString(PreferenceKeys.mvnoSectionsUrls);
    String navigationSectionsValueString =
        preferenceStore.getString(PreferenceKeys.mvnoSectionsStatLabel);
    String navigationSectionsDescriptionUrlString =
        preferenceStore.getString(PreferenceKeys.mvnoExternalRenewSessionUrls);

    // Absent keys count as empty strings, and TextUtils.split returns an empty array for "", so no
    // sections are produced.
    if (navigationSectionsString == null) {
      navigationSectionsString = "";
    }

    if (navigationSectionsUrlString == null) {
      navigationSectionsUrlString = "";
    }

    if (navigationSectionsValueString == null) {
      navigationSectionsValueString = "";
    }

    if (navigationSectionsDescriptionUrlString  == null) {
      navigationSectionsDescriptionUrlString  = "";
    }

    String[] navigationSections = TextUtils.split(navigationSectionsString, ",");
    String[] navigationSectionsUrls = TextUtils.split(navigationSectionsUrlString, " ");
    // With "EMPTY,3", the first section gets a null stat label and the second gets "3".
    String[] navigationSectionsValues = TextUtils.split(navigationSectionsValueString, ",");
    String[] navigationSectionsDescriptionUrls = TextUtils.split(navigationSectionsDescriptionUrlString, " ");

    List<DashboardSection> navigationEntries = new ArrayList<>();

    for (int i = 0; i < navigationSections.length; i++) {
      String value = null;
      if (i < navigationSectionsValues.length) {
        value = navigationSectionsValues[i];
      }

      if ("EMPTY".equals(value)) {
        value = null;
      }

      String descriptionUrl = null;
      // For " r2" the split gives ["", "r2"], so the first section gets null and the second gets
      // r2.
      if (navigationSectionsDescriptionUrls.length > i && !navigationSectionsDescriptionUrls[i].isEmpty()) {
        descriptionUrl = navigationSectionsDescriptionUrls[i];
      }

      DashboardSection section = new DashboardSection(
          navigationSections[i],
          i < navigationSectionsUrls.length ? navigationSectionsUrls[i] : "",
          value,
          descriptionUrl);

      navigationEntries.add(section);
    }

    chatSettings.entries = navigationEntries;
  }

  public Promise<Void, Void, Void> resetCounterAsync() {
    resetCounter();
    // The counter is already reset when this returns. The Promise is a new deferred that is
    // resolved with null at once.
    return deferredFactory.<Void, Void, Void>createDeferred().resolve(null);
  }

  /**
   * 0 is also the value readConfig returns when no count is stored.
   */
  public synchronized void resetCounter() {
    preferenceStore.putInt(PreferenceKeys.mvnoNotificationCount, 0);
  }

  public synchronized void setCustomHost(String host) {
    // Written to the key that readConfig loads into footer, so the next read returns it there.
    preferenceStore.putString(PreferenceKeys.mvnoPrimarySubscriptionMsisdn, host);
  }

  public synchronized void clear() {
    // Removes every key that save writes, including the modes JSON, in one batch.
    preferenceStore.edit()
        .remove(PreferenceKeys.mvnoEntryPointDigitalVoiceUrl)
        .remove(PreferenceKeys.mvnoEntryPointMgmPageUrl)
        .remove(PreferenceKeys.mvnoPresenceCheckEnabled)
        .remove(PreferenceKeys.mvnoPresenceCheckTimeout)
        .remove(PreferenceKeys.mvnoCarrierCodes)
        .remove(PreferenceKeys.mvnoIsCustomer)
        .remove(PreferenceKeys.mvnoMultisubscriptionEnabled)
        .remove(PreferenceKeys.mvnoPrimarySubscriptionMsisdn)
        .remove(PreferenceKeys.helpUrl)
        .remove(PreferenceKeys.mvnoNotificationCount)
        .remove(PreferenceKeys.phonesFormattingCode)
        .remove(PreferenceKeys.mvnoSectionsTitles)
        .remove(PreferenceKeys.mvnoSectionsUrls)
        .remove(PreferenceKeys.mvnoSectionsStatLabel)
        .remove(PreferenceKeys.mvnoExternalRenewSessionUrls)
        .remove(PreferenceKeys.mvnoAllowedDomains)
        .remove(PreferenceKeys.mvnoLoadUnknownDomainsExternally)
        .remove(PreferenceKeys.mvnoShouldPreload)
        .remove(PreferenceKeys.mvnoExternalRenewSessionUrl)
        .remove(PreferenceKeys.navigationModes)
        .apply();
  }

  /**
   * Pairs modes.get(i) with patternSets.get(i). patternSets must be at least as long as modes, or
   * get throws. readConfig catches that and falls back to empty patterns.
   */
  private static WebNavigationModesPatterns deserializeModes(SerializedNavigationModes serializedNavigationModes) {
    WebNavigationModesPatterns navigationModesPatterns = new WebNavigationModesPatterns();
    for (int i = 0; i < serializedNavigationModes.modes.size(); i++) {
      SerializedNavigationMode serializedMode = serializedNavigationModes.modes.get(i);
      WebNavigationMode navigationMode = new WebNavigationMode(serializedMode.name,
          serializedMode.reloadAction, serializedMode.resetWebNavigationStack, serializedMode.keepTitle,
          serializedMode.showTopBar, serializedMode.resetHistoryOnFinishLoad, serializedMode.blockLoad,
          serializedMode.loadDelayMillis, serializedMode.jsLoadedEventTimeoutMillis, serializedMode.presentation,
          serializedMode.reloadOnResume);
      // A null title leaves the mode's title untouched.
      OptionalKt.toOptional(serializedMode.title).ifPresent(navigationMode::setTitle);
      Set<String> urlPatterns = serializedNavigationModes.patternSets.get(i);
      Pair<WebNavigationMode, Set<String>> navigationModePatterns =
          new Pair<>(navigationMode, urlPatterns);
      navigationModesPatterns.add(navigationModePatterns);
    }
    return navigationModesPatterns;
  }

  private static WebNavigationMode getNavigationMode(Pair<WebNavigationMode, Set<String>> navigationModePatterns) {
    return navigationModePatterns.first;
  }

  private static Set<String> getPatternSet(Pair<WebNavigationMode, Set<String>> navigationModePatterns) {
    return navigationModePatterns.second;
  }

  private SerializedNavigationMode serializeMode(WebNavigationMode mode) {
    // An absent title is written as null, which deserializeModes skips when reading back.
    return new SerializedNavigationMode(mode.name, mode.reloadAction,
        mode.resetWebNavigationStack, mode.keepTitle, OptionalKt.toOptional(mode.title).orElse(null),
        mode.showTopBar, mode.resetHistoryOnFinishLoad, mode.blockLoad,
        mode.loadDelayMillis, mode.jsLoadedEventTimeoutMillis, mode.presentation,
        mode.reloadOnResume);
  }

  // "EMPTY" keeps the position of sections without a stat label in the joined list
  private static String getValueOrEmptyMarker(DashboardSection section) {
    return section.statLabel != null ? section.statLabel : "EMPTY";
  }

  private static String getDescriptionOrEmpty(DashboardSection section) {
    // "" keeps the section's slot in the space-joined list, and readNavigationEntries reads it
    // back as null.
    return section.renewSessionUrl != null ? section.renewSessionUrl : "";
  }
}
