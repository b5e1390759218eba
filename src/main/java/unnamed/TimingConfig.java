/*
 * Holds the reconnection timings received from the server. Each is an Optional that stays empty
 * when not sent, so ConfigManager.persist can skip it. copy makes a new object holding the same
 * Optionals. The shown code only ever replaces these fields, so a copy and its source can change
 * independently. clone delegates to copy, which avoids CloneNotSupportedException handling.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class TimingConfig implements Cloneable {

  public Optional<Long> pollIntervalMs = Optional.empty();
  public Optional<Long> timeoutMs = Optional.empty();
  public Optional<Long> backoffMs = Optional.empty();
  public Optional<Long> maxBackoffMs = Optional.empty();
  public Optional<Float> backoffMultiplier = Optional.empty();
  public Optional<Long> heartbeatMs = Optional.empty();
  public Optional<Long> idleTimeoutMs = Optional.empty();
  
  public TimingConfig() {
  }
  
  @Override
  public Object clone() {
    return copy();
  }
  
  public TimingConfig copy() {
    return new TimingConfig(pollIntervalMs, timeoutMs, backoffMs, maxBackoffMs,
        backoffMultiplier, heartbeatMs, idleTimeoutMs);
  }

  private TimingConfig(Optional<Long> pollIntervalMs,
      Optional<Long> timeoutMs, Optional<Long> backoffMs,
      Optional<Long> maxBackoffMs, Optional<Float> backoffMultiplier,
      Optional<Long> heartbeatMs, Optional<Long> idleTimeoutMs) {
    this.pollIntervalMs = pollIntervalMs;
    this.timeoutMs = timeoutMs;
    this.backoffMs = backoffMs;
    this.maxBackoffMs = maxBackoffMs;
    this.backoffMultiplier = backoffMultiplier;
    this.heartbeatMs = heartbeatMs;
    this.idleTimeoutMs = idleTimeoutMs;
  }
}
