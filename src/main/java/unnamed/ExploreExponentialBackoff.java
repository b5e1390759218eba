package unnamed;

/** How often and how patiently ContentRepository retries the explore content while it is not available. */
public final class ExploreExponentialBackoff {
    private ExploreExponentialBackoff() {
    }

    public static final class Config {
        public final int maxRetries;
        /** The wait before the first retry, in milliseconds; it doubles with each retry. */
        public final long baseBackoff;

        public Config(int maxRetries, long baseBackoff) {
            this.maxRetries = maxRetries;
            this.baseBackoff = baseBackoff;
        }

        @Override
        public String toString() {
            return "Config(maxRetries=" + maxRetries + ", baseBackoff=" + baseBackoff + ")";
        }
    }
}
