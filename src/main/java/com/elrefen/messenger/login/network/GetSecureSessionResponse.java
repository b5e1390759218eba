/*
 * Gson data object for a secure session response: account identity, server URLs, feature flags and
 * many nested configs. Gson runs the no-argument constructor and field initializers first, then
 * overwrites only the keys present in the JSON, so an absent key keeps the default set here. Most
 * fields are public, and the private ones are read through getters. The cookie getters wrap
 * possibly null strings in Optional. PhoneDTO and ConfigDefaults describe nested JSON objects.
 */
package com.elrefen.messenger.login.network;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.common.VerifyPhoneConfig;
import com.elrefen.messenger.core.operations.apiResponse.experiments.Experiment;
import com.elrefen.messenger.datamodel.Device;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AndroidSystemStats;
import unnamed.VoipFlagsDTO;
import unnamed.CommsHubConfigDTO;
import unnamed.ConnectivityDiagnosticsConfigDTO;
import unnamed.CustomerCareChatConfig;
import unnamed.DeliveryFlags;
import unnamed.IpComms;
import unnamed.MvnoConfig;
import unnamed.OnboardingBotConfig;
import unnamed.PinPolicy;
import unnamed.PttConfigResponse;
import unnamed.ServerConfig;
import unnamed.ServerUrls;
import unnamed.StagingVersionResponse;
import unnamed.SubscriptionFlags;
import unnamed.ChatSettingsResponse;

public class GetSecureSessionResponse {
  /**
   * Defaults to an empty string, so an absent key gives "" rather than null.
   */
  @SerializedName("sid") public String sid = "";

  @SerializedName("userId") public String userId = "";

  @SerializedName("email") private String email = "";

  @SerializedName("credential") public String credential = "";

  /**
   * No default, so this stays null when the response has no servers object; the same holds for
   * defaults below.
   */
  @SerializedName("servers") public ServerUrls servers = null;

  @SerializedName("defaults") public ConfigDefaults defaults = null;

  /**
   * A phone of the user as returned by the server.
   */
  public static class PhoneDTO implements Serializable {
    /**
     * PhoneDTO has no initializers, so absent strings are null and absent booleans are false.
     */
    @SerializedName("ndc") public String ndc;
    @SerializedName("mvno") public boolean mvno;
    @SerializedName("msisdn") public String msisdn;
    @SerializedName("isPrimary") public boolean isPrimary;
    @SerializedName("verified") public boolean verified;
  }

  /**
   * Null when the key is absent, unlike the list fields that the constructor gives defaults.
   */
  @SerializedName("phones") public List<PhoneDTO> phones;
  /**
   * An absent locale falls back to en_US.
   */
  @SerializedName("locale") public String locale = "en_US";
  @SerializedName("phoneVerificationRequired") public boolean phoneVerificationRequired = false;
  @SerializedName("emailVerificationRequired") public boolean emailVerificationRequired = false;
  @SerializedName("newUser") public boolean newUser = false;
  @SerializedName("hasPushSubscription") public boolean hasPushSubscription = false;
  @SerializedName("hasVoipGcmPush") public boolean hasVoipGcmPush = false;
  @SerializedName("chatAlwaysConnectedV3") public boolean chatAlwaysConnectedV3 = false;
  /**
   * The five cookie fields stay null unless sent, and their getters return Optional.empty() in
   * that case.
   */
  @SerializedName("cookieDomain") private String cookieDomain;
  @SerializedName("cookieName") private String cookieName;
  @SerializedName("externalCookieDomain") private String externalCookieDomain;
  @SerializedName("externalCookieName") private String externalCookieName;
  @SerializedName("externalCookieValue") private String externalCookieValue;

  /**
   * A fresh instance per response means an absent key still gives a non-null object. An explicit
   * JSON null replaces it with null.
   */
  @SerializedName("mvnoConfig") public MvnoConfig mvnoConfig = new MvnoConfig();

  @SerializedName("pttConfig") public PttConfigResponse pttConfig = new PttConfigResponse();

  @SerializedName("pingConfig") public DeliveryFlags pingConfig = new DeliveryFlags();
  /**
   * Boxed Integer, so an absent value reads as null and can be told apart from a sent 0.
   */
  @SerializedName("hoursBetweenNfe") public Integer hoursBetweenNfe;

  @SerializedName("hasVoipOnAndroid1") public boolean hasVoipOnAndroid1 = false;
  @SerializedName("isVoipEarlyMediaEnabled") public boolean isVoipEarlyMediaEnabled = false;

  @SerializedName("experiments") public List<Experiment> experiments;
  @SerializedName("chat") public ServerConfig chat;
  /**
   * The constructor seeds three devices. A list in the JSON replaces that list as a whole rather
   * than adding to it.
   */
  @SerializedName("voipBlacklistedPhoneList") public List<Device> voipBlacklistedPhoneList;
  @SerializedName("ipComms") public IpComms ipComms;

  @SerializedName("customerCareChatConfig") private CustomerCareChatConfig customerCareChatConfig;

  @SerializedName("voipFlags") public VoipFlagsDTO voipFlags;

  @SerializedName("webRtcStagingConfig") public StagingVersionResponse webRtcStagingConfig;

  @SerializedName("androidSystemStats") public AndroidSystemStats androidSystemStats;

  @SerializedName("numberFormattingRegionCode") public String numberFormattingRegionCode;
  @SerializedName("blacklistedAccountTypes") public Collection<String> blacklistedAccountTypes;

  @SerializedName("userToMsisdnConfig") public UserToMsisdnConfig userToMsisdnConfig;
  @SerializedName("verifyPhone") public VerifyPhoneConfig verifyPhone;
  /**
   * Private primitive that is 0 when absent; it is read through
   * getPushSubscriptionRefreshIntervalInSeconds.
   */
  @SerializedName("pushSubscriptionRefreshIntervalInSeconds")
  private long pushSubscriptionRefreshIntervalInSeconds;
  @SerializedName("sendScreenSeenEventsEnabled") public boolean sendScreenSeenEventsEnabled;
  @SerializedName("devStatsEnabled") public boolean devStatsEnabled;

  @SerializedName("installAppUrl") public String installAppUrl;
  @SerializedName("assistantConfig") public OnboardingBotConfig assistantConfig;
  @SerializedName("conversationsConfig") public ChatSettingsResponse conversationsConfig;

  @SerializedName("secureSessionLockConfig") public PinPolicy secureSessionLockConfig;

  @SerializedName("connectivityDiagnosticsConfig")
  public ConnectivityDiagnosticsConfigDTO connectivityDiagnosticsConfig;

  @SerializedName("commsHubConfig") public CommsHubConfigDTO commsHubConfig;
  @SerializedName("userSubscriptionFeaturesConfig")
  public SubscriptionFlags userSubscriptionFeaturesConfig;

  /**
   * The constructor sets an empty HashMap, so an absent key still gives a map that can be written
   * to.
   */
  @SerializedName("userProperties") public Map<String, String> userProperties;

  /**
   * Gson matches the JSON string against ApiHomeScreen's serialized names.
   */
  @SerializedName("homeScreen") public ApiHomeScreen homeScreen;

  @SerializedName("helpUrl") public String helpUrl;

  /**
   * Gson uses this no-argument constructor, so these defaults apply to every decoded response
   * before JSON values are written over them. voipFlags and numberFormattingRegionCode are set to
   * null, which is the same as leaving them unset.
   */
  public GetSecureSessionResponse() {
    voipBlacklistedPhoneList = new ArrayList<>();
    voipBlacklistedPhoneList.add(new Device("samsung", "GT-I9003"));
    voipBlacklistedPhoneList.add(new Device("samsung", "GT-I9001"));
    voipBlacklistedPhoneList.add(new Device("samsung", "SM-N9002"));

    customerCareChatConfig = new CustomerCareChatConfig();
    voipFlags = null;
    numberFormattingRegionCode = null;
    // Collections.emptyList() is immutable, so this default cannot be added to.
    blacklistedAccountTypes = Collections.emptyList();
    assistantConfig = new OnboardingBotConfig();
    secureSessionLockConfig = new PinPolicy();
    commsHubConfig = new CommsHubConfigDTO();
    userSubscriptionFeaturesConfig = new SubscriptionFlags();
    userProperties = new HashMap<>();
  }

  /**
   * Nested defaults object; fields without initializers read 0 or false when their keys are
   * absent.
   */
  public static final class ConfigDefaults {
    @SerializedName("groupTitleMaxLength") public int groupTitleMaxLength;
    @SerializedName("groupMemberMaxCount") public int groupMemberMaxCount;
    @SerializedName("groupCreatedMaxCount") public int groupCreatedMaxCount;
    @SerializedName("sendingMessageRetryTimeoutInSeconds") public int sendingMessageRetryTimeoutInSeconds;

    /**
     * Private, so callers only see a copy through getPhotoMaxSize.
     */
    @SerializedName("photoMaxSize") private int[] photoMaxSize;

    public final int[] getPhotoMaxSize() {
      // clone() returns a new array, so changing the result leaves the stored sizes untouched.
      return photoMaxSize.clone();
    }

    @SerializedName("isLoggingEnabled") public boolean isLoggingEnabled;
    @SerializedName("maxChatMsgLength") public int maxChatMsgLength;
    /**
     * Stays 60 when the key is absent, because Gson runs the implicit constructor and this
     * initializer.
     */
    @SerializedName("chatDisconnectDelay") public int chatDisconnectDelay = 60;
  }

  public final Optional<String> getCookieDomain() {
    // Optional.ofNullable turns a missing cookie domain into an empty Optional instead of null.
    return Optional.ofNullable(cookieDomain);
  }

  public final Optional<String> getCookieName() {
    return Optional.ofNullable(cookieName);
  }

  public final Optional<String> getExternalCookieName() {
    return Optional.ofNullable(externalCookieName);
  }

  public final Optional<String> getExternalCookieDomain() {
    return Optional.ofNullable(externalCookieDomain);
  }

  public final Optional<String> getExternalCookieValue() {
    return Optional.ofNullable(externalCookieValue);
  }

  public final CustomerCareChatConfig getCustomerCareChatConfig() {
    // Non-null unless the JSON sent an explicit null, since the constructor creates a default.
    return customerCareChatConfig;
  }

  public final long getPushSubscriptionRefreshIntervalInSeconds() {
    return pushSubscriptionRefreshIntervalInSeconds;
  }

}
