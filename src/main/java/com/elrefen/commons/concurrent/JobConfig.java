package com.elrefen.commons.concurrent;

/**
 * Allows the creation of specific job priority and delay configurations
 */
public class JobConfig {

  /**
   * These shared constants are PooledJobConfig instances, whose setPool and setDelay return a
   * fresh JobConfig so the shared instance keeps its pool and delay.
   */
  public static final JobConfig NETWORK_CONFIG = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig DISK_CONFIG = new PooledJobConfig(Pool.DISK);
  public static final JobConfig COMPUTING_CONFIG = new PooledJobConfig(Pool.COMPUTING);

  public enum Priority {
    NORMAL(1),
    USER_RESPONSIVE(10);

    private int priority;

    Priority(int priority) {
      this.priority = priority;
    }

    public final int getPriority() {
      return priority;
    }

    public static Priority fromInt(int priority) {
      for (Priority p : values()) {
        if (p.getPriority() == priority) {
          return p;
        }
      }
      // Returns null when no constant matches, for example fromInt(5).
      return null;
    }
  }

  public enum Pool {
    COMPUTING, DISK, NETWORK
  }

  public Priority priority = Priority.NORMAL;
  /**
   * Defaults are NORMAL priority, NETWORK pool, delay 0 and postErrors false.
   */
  public Pool pool = Pool.NETWORK;
  public boolean postErrors;
  public long delay;

  public final boolean isNetworkPool() {
    return pool == Pool.NETWORK;
  }

  JobConfig() {
    this.delay = 0;
  }

  public static JobConfig create() {
    return new JobConfig();
  }

  public JobConfig setDelay(long delay) {
    this.delay = delay;
    return this;
  }

  public final JobConfig setUserResponsive() {
    this.priority = Priority.USER_RESPONSIVE;

    return this;
  }

  public JobConfig setPool(Pool pool) {
    this.pool = pool;
    return this;
  }

  static final class PooledJobConfig extends JobConfig {

    PooledJobConfig(Pool pool) {
      super();
      super.setPool(pool);
    }

    @Override public final JobConfig setPool(Pool pool) {
      // Returns a new config that does not copy anything from this one except the given pool.
      return new JobConfig().setPool(pool);
    }

    @Override public final JobConfig setDelay(long delay) {
      // Keeps this pool in the copy. For example, DISK_CONFIG.setDelay(500) returns a new DISK
      // config with delay 500 and leaves DISK_CONFIG unchanged.
      return new JobConfig().setPool(this.pool).setDelay(delay);
    }
  }
}
