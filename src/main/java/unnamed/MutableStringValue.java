package unnamed;

/**
 * Starts as an empty string, not null. The setter stores any value, null included.
 */
public final class MutableStringValue implements Subscription {
    private String value;

    public MutableStringValue() {
        this.value = "";
    }

    @Override
    public final String getSubscriberId() {
        return this.value;
    }

    @Override
    public final void setSubscriberId(String data) {
        this.value = data;
    }
}
