/*
 * Carries the whole realtime connection and chat config as public mutable fields, with nested
 * timing, delivery and balance transfer objects. Callers change instances freely, and
 * ConfigMemoryCache protects its own state by calling copy on both store and read. copy duplicates
 * the three nested objects and shares the Optional and String values.
 */
package unnamed;

import com.annimon.stream.Optional;

/**
 * Mutable realtime configuration.
 */
public final class RealtimeConfig implements Cloneable {
  
  /**
   * Empty until the server or storage supplies a host. setHost turns a null into empty.
   */
  public Optional<String> host = Optional.empty();
  public int port = 80;
  public int sslPort = 443;
  public int requestTimeout = 1000;
  public int maxAttempts = 10;
  public int maxPendingRequests = 10;
  public int maxConcurrentRequests = 10;
  public boolean secureEnabled = false;
  public int keepAliveSeconds = 60;
  public TimingConfig timings = new TimingConfig();
  public DeliveryConfig delivery = new DeliveryConfig();
  /**
   * -1 means no sync time is known, and loadConfig uses the same default.
   */
  public long lastSyncTimestamp = -1L;
  public Optional<String> alternativeHost = Optional.empty();
  public boolean messageDeletionEnabled = false;
  public boolean forwardOnMultiselectionEnabled = false;
  
  
  private boolean initialized = false;
  public BalanceTransferConfig balanceTransfer = new BalanceTransferConfig();
  /** What the group creation tells when the user has as many groups as the server allows (none: no text). */
  public String maxRoomsMessage;
  /** The picture a group being created shows until one is chosen (a drawable; 0: none). */
  public int defaultCoverResource;
  
  public RealtimeConfig() {}
  
  /**
   * copy sets forwardOnMultiselectionEnabled, maxRoomsMessage and defaultCoverResource after
   * calling this constructor.
   */
  private RealtimeConfig(
      Optional<String> host, int port, int sslPort, int requestTimeout,
      int maxAttempts, int maxPendingRequests, int maxConcurrentRequests, boolean secureEnabled,
      int keepAliveSeconds, TimingConfig timings, DeliveryConfig delivery, long lastSyncTimestamp,
      Optional<String> alternativeHost, int resendLimit, boolean messageDeletionEnabled,
      BalanceTransferConfig balanceTransfer) {
    this.host = host;
    this.port = port;
    this.sslPort = sslPort;
    this.requestTimeout = requestTimeout;
    this.maxAttempts = maxAttempts;
    this.maxPendingRequests = maxPendingRequests;
    this.maxConcurrentRequests = maxConcurrentRequests;
    this.secureEnabled = secureEnabled;
    this.keepAliveSeconds = keepAliveSeconds;
    this.timings = timings;
    this.delivery = delivery;
    this.lastSyncTimestamp = lastSyncTimestamp;
    this.alternativeHost = alternativeHost;
    this.resendLimit = resendLimit;
    this.messageDeletionEnabled = messageDeletionEnabled;
    this.balanceTransfer = balanceTransfer;
  }
  
  public void setHost(String host) {
    this.host = Optional.ofNullable(host);
  }

  
  /**
   * Returns copy instead of calling super.clone, so no CloneNotSupportedException handling is
   * needed and the nested configs are duplicated.
   */
  @Override
  public Object clone() {
    return copy();
  }
  
  public Optional<String> getAlternativeHost() {
    return alternativeHost;
  }
  
  /**
   * Delete message configuration
   */
  public boolean isMessageDeletionEnabled() {
    return messageDeletionEnabled;
  }

  public boolean isForwardOnMultiselectionEnabled() {
    return forwardOnMultiselectionEnabled;
  }

  /**
   * Returns the live nested object, not a copy, so changes to it change this config.
   */
  public BalanceTransferConfig getBalanceTransfer() {
    return balanceTransfer;
  }
  
  /**
   * Stays at 0 unless it is set from the server's defaults block or by the resend tweak, which
   * forces it to 5.
   */
  public int resendLimit;
  
  /**
   * Returns a copy whose timing, delivery and balance transfer configs are copied too.
   */
  public final RealtimeConfig copy() {
    // A new field must go either into this constructor call or into the assignments below.
    // Otherwise every copy, including each one the cache makes, resets it to its default.
    RealtimeConfig result = new RealtimeConfig(
        host, port, sslPort, requestTimeout, maxAttempts, maxPendingRequests,
        maxConcurrentRequests, secureEnabled, keepAliveSeconds, timings.copy(), delivery.copy(),
        lastSyncTimestamp, alternativeHost, resendLimit, messageDeletionEnabled,
        balanceTransfer.copy());
    result.forwardOnMultiselectionEnabled = forwardOnMultiselectionEnabled;
    result.maxRoomsMessage = maxRoomsMessage;
    result.defaultCoverResource = defaultCoverResource;
    return result;
  }

}
