// Stand-in for androidx.work:work-runtime's Constraints (not served as a jar): what a work request waits for
// before it runs (here only the network; the stand-in WorkManager runs on a connected device).
package androidx.work;

public final class Constraints {
    private final NetworkType mRequiredNetworkType;

    Constraints(Builder builder) {
        mRequiredNetworkType = builder.mRequiredNetworkType;
    }

    public NetworkType getRequiredNetworkType() {
        return mRequiredNetworkType;
    }

    public static final class Builder {
        private NetworkType mRequiredNetworkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            mRequiredNetworkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
