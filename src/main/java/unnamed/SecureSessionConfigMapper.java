/*
 * Builds a fresh RealtimeConfig from a secure session response. It copies only the sections the
 * response contains and leaves RealtimeConfig's defaults everywhere else. The server host data,
 * the chat section with its reconnection and ping parts, the defaults block and the conversations
 * config are each checked for null separately. Reconnection and ping values become Optionals in
 * TimingConfig and DeliveryConfig, which ConfigManager.persist later forwards to the connection
 * and ping settings. The balance transfer part goes through BalanceTransferConfigMapper's static
 * method.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

/**
 * Maps a GetSecureSessionResponse to a RealtimeConfig.
 */
public final class SecureSessionConfigMapper extends AbstractMapper {
  private final BalanceTransferConfigMapper balanceMapper;

  SecureSessionConfigMapper(BalanceTransferConfigMapper balanceMapper) {
    this.balanceMapper = balanceMapper;
  }
  
  @Override
  public final Object map(Object input) {
    // Any other input type fails here with a ClassCastException. A null input fails on the first
    // field read below.
    GetSecureSessionResponse source = (GetSecureSessionResponse) input;
    RealtimeConfig config = new RealtimeConfig();
    
    config.secureEnabled = source.chatAlwaysConnectedV3;
    if (source.servers != null) {
      config.setHost(source.servers.host);
      // alternativeHost is replaced only when servers is present, and a null alternative host
      // gives an empty Optional.
      config.alternativeHost = Optional.ofNullable(source.servers.alternativeHost);
    }
    if (source.chat != null) {
      ServerConfig chat = source.chat;
      // pingConfig is read from the response root but applied only when the chat section exists.
      // Without a chat section, the delivery flags keep their defaults: enabled, uncompressed and
      // keep-alive on.
      DeliveryFlags delivery = source.pingConfig;
      // -1 means the port was not sent, so the default stays. For example, port -1 with portSsl
      // 5223 leaves port at 80 and sets sslPort to 5223.
      if (chat.port != -1) {
        config.port = chat.port;
      }
      if (chat.portSsl != -1) {
        config.sslPort = chat.portSsl;
      }
      
      Optional.ofNullable(chat.reconnection)
          .ifPresent(reconnection -> applyTimings(config, reconnection));
      Optional.ofNullable(chat.ping).ifPresent(
          ping -> applyDeliverySettings(config, ping));
      if (delivery != null) {
        config.delivery.enabled = delivery.enabled;
        config.delivery.compressed = delivery.compressed;
        config.delivery.keepAliveEnabled = delivery.keepAliveEnabled;
      }
    }
    
    // Unlike the ports, these fields have no sentinel check, so whatever the defaults block holds
    // replaces the RealtimeConfig default.
    if (source.defaults != null) {
      GetSecureSessionResponse.ConfigDefaults defaults = source.defaults;
      config.requestTimeout = defaults.maxChatMsgLength;
      config.maxAttempts = defaults.groupCreatedMaxCount;
      config.maxPendingRequests = defaults.groupMemberMaxCount;
      config.maxConcurrentRequests = defaults.groupTitleMaxLength;
      config.keepAliveSeconds = defaults.chatDisconnectDelay;
      config.resendLimit = defaults.sendingMessageRetryTimeoutInSeconds;
    }
    
    if (source.conversationsConfig != null) {
      ChatSettingsResponse chatSettingsResponse = source.conversationsConfig;
      config.messageDeletionEnabled = chatSettingsResponse.messageDeletionAvailable;
      // A null balanceTransfer gives a default BalanceTransferConfig from the mapper. Without a
      // conversations config, the default object from RealtimeConfig stays.
      config.balanceTransfer = BalanceTransferConfigMapper.toBalanceTransferConfig(chatSettingsResponse.balanceTransfer);
    }
    
    return config;
  }

  /**
   * Each non-null reconnection value is wrapped with Optional.of, and the null check comes first
   * because Optional.of rejects null. Values are assigned by position, so
   * numRetriesUntilExponentialBackoff lands in maxBackoffMs and exponentialBackoffPow in
   * backoffMultiplier.
   */
  private static void applyTimings(RealtimeConfig config,
      ServerConfig.ReconnectionConfig reconnection) {

    Optional.ofNullable(reconnection.minWaitTimeMs).ifPresent(
        value -> applyPollIntervalMs(config, value));
    Optional.ofNullable(reconnection.maxWaitTimeMs).ifPresent(
        value -> applyTimeoutMs(config, value));
    Optional.ofNullable(reconnection.firstRetryTimeMs).ifPresent(
        value -> applyBackoffMs(config, value));
    Optional.ofNullable(reconnection.numRetriesUntilExponentialBackoff).ifPresent(
        value -> applyMaxBackoffMs(config, value));
    Optional.ofNullable(reconnection.exponentialBackoffPow).ifPresent(
        value -> applyBackoffMultiplier(config, value));
    Optional.ofNullable(reconnection.maxWaitTimeInFullCommMs).ifPresent(
        value -> applyHeartbeatMs(config, value));
    Optional.ofNullable(reconnection.loginReplyTimeoutMs).ifPresent(
        value -> applyIdleTimeoutMs(config, value));
  }
  
  private static void applyPollIntervalMs(RealtimeConfig config, Long value) {
    config.timings.pollIntervalMs = Optional.of(value);
  }

  private static void applyTimeoutMs(RealtimeConfig config, Long value) {
    config.timings.timeoutMs = Optional.of(value);
  }

  private static void applyBackoffMs(RealtimeConfig config, Long value) {
    config.timings.backoffMs = Optional.of(value);
  }

  private static void applyMaxBackoffMs(RealtimeConfig config, Long value) {
    config.timings.maxBackoffMs = Optional.of(value);
  }

  private static void applyBackoffMultiplier(RealtimeConfig config, Float value) {
    config.timings.backoffMultiplier = Optional.of(value);
  }

  private static void applyHeartbeatMs(RealtimeConfig config, Long value) {
    config.timings.heartbeatMs = Optional.of(value);
  }

  private static void applyIdleTimeoutMs(RealtimeConfig config, Long value) {
    config.timings.idleTimeoutMs = Optional.of(value);
  }

  /**
   * Ping values follow the same pattern into DeliveryConfig: the increase and decrease rates
   * become maxRetries and retryDelay. maxWaitTimeMs becomes sessionTimeout, which persist later
   * passes on as the pong timeout.
   */
  private static void applyDeliverySettings(RealtimeConfig config, ServerConfig.PingConfig ping) {
    Optional.ofNullable(ping.schedulingRateIncreaseSecs).ifPresent(
        value -> applyMaxRetries(config, value));
    Optional.ofNullable(ping.schedulingRateDecreaseSecs).ifPresent(
        value -> applyRetryDelay(config, value));
    Optional.ofNullable(ping.maxWaitTimeMs).ifPresent(
        value -> applySessionTimeout(config, value));
  }

  private static void applyMaxRetries(RealtimeConfig config, Integer value) {
    config.delivery.maxRetries = Optional.of(value);
  }

  private static void applyRetryDelay(RealtimeConfig config, Integer value) {
    config.delivery.retryDelay = Optional.of(value);
  }

  private static void applySessionTimeout(RealtimeConfig config, Long value) {
    config.delivery.sessionTimeout = Optional.of(value);
  }

}
