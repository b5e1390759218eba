package unnamed;

/**
 * Whether balance can be sent and asked for in chats, and on what terms: the legal conditions'
 * url, how many hours a request stays valid, the smallest and largest amount, the cost, and the
 * currency of those amounts. A config built without values is turned off.
 */
public final class BalanceTransferConfig {
    private final boolean enabled;
    public final String legalConditionsUrl;
    public final int validityInHours;
    public final double minimumAmount;
    public final double maximumAmount;
    public final double costAmount;
    public final String currency;

    public BalanceTransferConfig() {
        this(false, "", 0, 0, 0, 0, "");
    }

    public BalanceTransferConfig(boolean enabled, String legalConditionsUrl, int validityInHours,
                                 double minimumAmount, double maximumAmount, double costAmount,
                                 String currency) {
        this.enabled = enabled;
        this.legalConditionsUrl = legalConditionsUrl;
        this.validityInHours = validityInHours;
        this.minimumAmount = minimumAmount;
        this.maximumAmount = maximumAmount;
        this.costAmount = costAmount;
        this.currency = currency;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public BalanceTransferConfig copy() {
        return new BalanceTransferConfig(enabled, legalConditionsUrl, validityInHours, minimumAmount,
                maximumAmount, costAmount, currency);
    }
}
