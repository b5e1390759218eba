/*
 * Fixes the setting name to "marketingComms" and passes both values through.
 */
package unnamed;

public final class MarketingCommsSetting extends CommsSetting {
  public MarketingCommsSetting(boolean defaultState, long lastUpdate) {
    super("marketingComms", defaultState, lastUpdate);
  }
}
