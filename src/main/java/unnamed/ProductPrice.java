package unnamed;

import java.util.Currency;

/** A product's price in a currency. */
public final class ProductPrice {
	public final double amount;
	public final Currency currency;

	public ProductPrice(final double amount, final Currency currency) {
		this.amount = amount;
		this.currency = currency;
	}
}
