package unnamed;

import java.util.Collections;
import java.util.Currency;
import java.util.List;

/** What a user did with the products of the store: viewed, selected, bought ... */
public abstract class EcommerceEvent {
	private final List<EcommerceProduct> products;

	EcommerceEvent(final List<EcommerceProduct> products) {
		this.products = products;
	}

	public List<EcommerceProduct> getProducts() {
		return products;
	}

	public static final class AddToCartEvent extends EcommerceEvent {
		public AddToCartEvent(final EcommerceProduct product) {
			super(Collections.singletonList(product));
		}
	}

	public static final class RemoveFromCartEvent extends EcommerceEvent {
		public RemoveFromCartEvent(final EcommerceProduct product) {
			super(Collections.singletonList(product));
		}
	}

	public static final class ViewItemEvent extends EcommerceEvent {
		public ViewItemEvent(final EcommerceProduct product) {
			super(Collections.singletonList(product));
		}
	}

	public static final class ViewItemListEvent extends EcommerceEvent {
		public final String listName;

		public ViewItemListEvent(final List<EcommerceProduct> products, final String listName) {
			super(products);
			this.listName = listName;
		}
	}

	public static final class ViewSearchResultsEvent extends EcommerceEvent {
		public final String listName;

		public ViewSearchResultsEvent(final List<EcommerceProduct> products, final String listName) {
			super(products);
			this.listName = listName;
		}
	}

	public static final class SelectContentEvent extends EcommerceEvent {
		public final String listName;

		public SelectContentEvent(final EcommerceProduct product, final String listName) {
			super(Collections.singletonList(product));
			this.listName = listName;
		}
	}

	public static final class BeginCheckoutEvent extends EcommerceEvent {
		public final String checkoutOption;

		public BeginCheckoutEvent(final List<EcommerceProduct> products, final String checkoutOption) {
			super(products);
			this.checkoutOption = checkoutOption;
		}
	}

	public static final class CheckoutProgressEvent extends EcommerceEvent {
		public final long checkoutStep;
		public final String checkoutOption;

		public CheckoutProgressEvent(final List<EcommerceProduct> products, final long checkoutStep,
				final String checkoutOption) {
			super(products);
			this.checkoutStep = checkoutStep;
			this.checkoutOption = checkoutOption;
		}
	}

	public static final class EcommercePurchaseEvent extends EcommerceEvent {
		public final Purchase purchase;

		public EcommercePurchaseEvent(final List<EcommerceProduct> products, final Purchase purchase) {
			super(products);
			this.purchase = purchase;
		}
	}

	/** A completed order. */
	public static final class Purchase {
		public final String id;
		public final String affiliation;
		public final String coupon;
		public final Totals totals;

		public Purchase(final String id, final String affiliation, final String coupon, final Totals totals) {
			this.id = id;
			this.affiliation = affiliation;
			this.coupon = coupon;
			this.totals = totals;
		}
	}

	/** An order's sums. */
	public static final class Totals {
		public final double value;
		public final double tax;
		public final double shipping;
		public final Currency currency;

		public Totals(final double value, final double tax, final double shipping, final Currency currency) {
			this.value = value;
			this.tax = tax;
			this.shipping = shipping;
			this.currency = currency;
		}
	}
}
