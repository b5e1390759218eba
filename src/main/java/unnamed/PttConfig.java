/*
 * Mutable configuration with defaults. copy and clone both return a new PttConfig holding the same
 * four values, so changing the copy's fields leaves the original untouched.
 */
package unnamed;

public final class PttConfig implements Cloneable {
    public boolean enabled = true;

    public String installAppUrl = "";

    /**
     * The product is a compile-time constant, 10485760, stored as a long.
     */
    public long cacheMaxSize = 1048576 * 10;

    public int cacheMaxCount = 1;

    @Override
    public final Object clone() {
        return copy();
    }

    public PttConfig() {
    }

    private PttConfig(boolean enabled,
                      String installAppUrl,
                      long cacheMaxSize,
                      int cacheMaxCount) {
        this.enabled = enabled;
        this.installAppUrl = installAppUrl;
        this.cacheMaxSize = cacheMaxSize;
        this.cacheMaxCount = cacheMaxCount;
    }

    public final PttConfig copy() {
        return new PttConfig(
                this.enabled,
                this.installAppUrl,
                this.cacheMaxSize,
                this.cacheMaxCount
        );
    }

}
