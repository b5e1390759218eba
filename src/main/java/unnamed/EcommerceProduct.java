package unnamed;

/** A product that an ecommerce event names. */
public abstract class EcommerceProduct {
	private final String id;
	private final String name;
	private final String category;

	EcommerceProduct(final String id, final String name, final String category) {
		this.id = id;
		this.name = name;
		this.category = category;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public String getVariant() {
		return null;
	}

	public String getBrand() {
		return null;
	}

	public ProductPrice getPrice() {
		return null;
	}

	/** A product at a position of a list. */
	public static class IndexedProduct extends EcommerceProduct {
		public final long index;

		IndexedProduct(final String id, final String name, final String category, final long index) {
			super(id, name, category);
			this.index = index;
		}
	}

	/** A product in some quantity. */
	public static class QuantityProduct extends EcommerceProduct {
		public final long quantity;

		QuantityProduct(final String id, final String name, final String category, final long quantity) {
			super(id, name, category);
			this.quantity = quantity;
		}
	}

	/** A product as a list shows it, at its position. */
	public static final class ListedProduct extends IndexedProduct {
		public ListedProduct(final String id, final String name, final String category, final int position,
				final byte unused) {
			super(id, name, category, position);
		}
	}
}
