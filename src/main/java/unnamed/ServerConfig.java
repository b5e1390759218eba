/*
 * Gson model of server settings: ports, reconnection timing and ping scheduling. The nested fields
 * use boxed types, so a key missing from the JSON stays null and can be told apart from zero,
 * while portSsl and port fall back to 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ServerConfig {
    @SerializedName("portSsl")
    public int portSsl;
    @SerializedName("port")
    public int port;
    @SerializedName("reconnection")
    public ReconnectionConfig reconnection;
    @SerializedName("ping")
    public PingConfig ping;

    /**
     * Units follow the key suffixes: Secs fields are seconds and Ms fields are milliseconds.
     */
    public static final class PingConfig {
        @SerializedName("schedulingRateIncreaseSecs")
        public Integer schedulingRateIncreaseSecs;
        @SerializedName("schedulingRateDecreaseSecs")
        public Integer schedulingRateDecreaseSecs;
        @SerializedName("maxWaitTimeMs")
        public Long maxWaitTimeMs;
    }

    public static final class ReconnectionConfig {
        @SerializedName("maxWaitTimeInFullCommMs")
        public Long maxWaitTimeInFullCommMs;
        @SerializedName("loginReplyTimeoutMs")
        public Long loginReplyTimeoutMs;
        @SerializedName("firstRetryTimeMs")
        public Long firstRetryTimeMs;
        /**
         * The retry count and the backoff power are stored as given; nothing here computes a
         * backoff delay.
         */
        @SerializedName("numRetriesUntilExponentialBackoff")
        public Long numRetriesUntilExponentialBackoff;
        @SerializedName("exponentialBackoffPow")
        public Float exponentialBackoffPow;
        @SerializedName("maxWaitTimeMs")
        public Long maxWaitTimeMs;
        @SerializedName("minWaitTimeMs")
        public Long minWaitTimeMs;
    }
}
