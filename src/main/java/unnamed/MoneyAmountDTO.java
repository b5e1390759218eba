package unnamed;

/**
 * An amount of money as the transfer service sends and takes it: a whole number in the currency's
 * smallest unit, and the power of ten that divides it (1999 with exponent 2 is 19.99).
 */
public final class MoneyAmountDTO {
    public final int amount;
    public final String currency;
    public final int exponent;

    public MoneyAmountDTO(int amount, String currency, int exponent) {
        this.amount = amount;
        this.currency = currency;
        this.exponent = exponent;
    }
}
