package unnamed;

/**
 * An amount of money the user chose to send, in the currency's whole units.
 */
public final class MoneyAmount {
    public final int amount;
    public final String currency;

    public MoneyAmount(int amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
