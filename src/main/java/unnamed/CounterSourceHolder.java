/*
 * Wraps one ConfigCounterSource in a public final field and adds no behaviour.
 */
package unnamed;

public final class CounterSourceHolder {
    public final ConfigCounterSource counterSource;

    public CounterSourceHolder(ConfigCounterSource counterSource) {
        this.counterSource = counterSource;
    }
}
