/*
 * Describes how a background job runs: its pool (network, disk or computing), priority, delay, and
 * whether unchecked failures are posted to the main thread. Shared constants are PooledJobConfig
 * instances, whose setPool and setDelay return a fresh plain JobConfig instead of changing the
 * constant. A config from create() is changed in place and returned, so callers should chain
 * setters and keep the result.
 */
package com.elrefen.commons.concurrent;

/**
 * Allows the creation of specific job priority and delay configurations
 */
public class JobConfig {

  public static final JobConfig NETWORK_CONFIG = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig DISK_CONFIG = new PooledJobConfig(Pool.DISK);
  public static final JobConfig COMPUTING_CONFIG = new PooledJobConfig(Pool.COMPUTING);

  // The named configs the app's jobs run with: network-bound work, disk-bound work, and work that
  // only computes. Each is shared, so setDelay and setPool on it give a copy.
  public static final JobConfig DEFAULT = new PooledJobConfig(Pool.NETWORK);
  /**
   * The same instance as DEFAULT. NETWORK and DISK below are likewise the NETWORK_CONFIG and
   * DISK_CONFIG instances, while every other constant is its own instance even when pools match,
   * which matters for == checks.
   */
  public static final JobConfig DEFAULT_CONFIG = DEFAULT;
  public static final JobConfig NETWORK = NETWORK_CONFIG;
  public static final JobConfig CALLBACK = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig VOIP = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig HISTORY = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig PHOTO_UPLOAD = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig RETRY = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig REGULAR = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig GET_SETTING = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig SET_SETTING = new PooledJobConfig(Pool.NETWORK);
  public static final JobConfig DISK = DISK_CONFIG;
  public static final JobConfig WRITE = new PooledJobConfig(Pool.DISK);
  public static final JobConfig STORAGE_JOB = new PooledJobConfig(Pool.DISK);
  public static final JobConfig PERSIST = new PooledJobConfig(Pool.DISK);
  public static final JobConfig RESTORE = new PooledJobConfig(Pool.DISK);
  public static final JobConfig CLEANUP = new PooledJobConfig(Pool.DISK);
  public static final JobConfig DATA_LOADING = new PooledJobConfig(Pool.DISK);
  public static final JobConfig IMAGE_LOADING = new PooledJobConfig(Pool.DISK);
  public static final JobConfig BACKGROUND = new PooledJobConfig(Pool.COMPUTING);
  public static final JobConfig BACKGROUND_JOB = new PooledJobConfig(Pool.COMPUTING);
  public static final JobConfig LIGHT = new PooledJobConfig(Pool.COMPUTING);
  public static final JobConfig HEAVY = new PooledJobConfig(Pool.COMPUTING);
  public static final JobConfig LOW_PRIORITY = new PooledJobConfig(Pool.COMPUTING);
  public static final JobConfig SEARCH_JOB = new PooledJobConfig(Pool.COMPUTING);
  public static final JobConfig SERIAL = new PooledJobConfig(Pool.COMPUTING);

  /** What Kotlin callers reach as JobConfig.Companion. */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /** The default config, run after delay milliseconds. */
    public JobConfig withDelay(long delay) {
      // DEFAULT is pooled, so this always yields a new NETWORK config with the given delay.
      return DEFAULT.withDelay(delay);
    }
  }

  /** This config run after delay milliseconds; a shared config is left as it is. */
  public final JobConfig withDelay(long delay) {
    return setDelay(delay);
  }

  public final JobConfig delayed(long delay) {
    return setDelay(delay);
  }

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

    /**
     * Matches on the numeric value: fromInt(10) gives USER_RESPONSIVE, and any value other than 1
     * or 10, such as 5, gives null.
     */
    public static Priority fromInt(int priority) {
      for (Priority p : values()) {
        if (p.getPriority() == priority) {
          return p;
        }
      }
      return null;
    }
  }

  public enum Pool {
    COMPUTING, DISK, NETWORK
  }

  public Priority priority = Priority.NORMAL;
  public Pool pool = Pool.NETWORK;
  /**
   * Read by CancelableJob: when true, an unchecked failure is rethrown through the main-thread
   * poster instead of being logged and rejected.
   */
  public boolean postErrors;
  public long delay;

  public final boolean isNetworkPool() {
    return pool == Pool.NETWORK;
  }

  JobConfig() {
    // A new config starts on the NETWORK pool with NORMAL priority, postErrors false and no delay.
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
    JobConfig config = this;
    // A shared constant is copied first, carrying pool, delay and postErrors, so the constant's
    // own priority stays NORMAL; a plain config has its priority changed in place.
    if (this instanceof PooledJobConfig) {
      config = new JobConfig().setPool(this.pool).setDelay(this.delay);
      config.postErrors = this.postErrors;
    }
    config.priority = Priority.USER_RESPONSIVE;

    return config;
  }

  public JobConfig setPool(Pool pool) {
    this.pool = pool;
    return this;
  }

  static final class PooledJobConfig extends JobConfig {

    PooledJobConfig(Pool pool) {
      super();
      // Calls the base setPool directly, because this class's override would return a copy and
      // leave this instance on the default NETWORK pool.
      super.setPool(pool);
    }

    @Override public final JobConfig setPool(Pool pool) {
      // The copy starts with delay 0, NORMAL priority and postErrors false; only the new pool is
      // set.
      return new JobConfig().setPool(pool);
    }

    @Override public final JobConfig setDelay(long delay) {
      // Keeps this constant's pool but, like setPool, not its priority or postErrors.
      return new JobConfig().setPool(this.pool).setDelay(delay);
    }
  }
}
