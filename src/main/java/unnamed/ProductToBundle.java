/*
 * Converts one product into a bundle of item parameters. It can be used as a Function1 through the
 * shared INSTANCE or called directly through the static method, for example to map each product
 * before the bundles are wrapped under "items". The item id is always written. Name, category,
 * variant, brand and price are written only when not null. An index or a quantity is added
 * depending on the product subtype.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductToBundle extends Lambda implements Function1 {
    public static final ProductToBundle INSTANCE = new ProductToBundle();

    ProductToBundle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to EcommerceProduct, so a value of any other type fails here.
        return mapProductToBundle((EcommerceProduct) obj);
    }

    public static Bundle mapProductToBundle(EcommerceProduct ecommerceProduct) {
        Intrinsics.checkParameterIsNotNull(ecommerceProduct, "product");
        Bundle bundle = new Bundle();
        bundle.putString("item_id", ecommerceProduct.getId());
        String name = ecommerceProduct.getName();
        if (name != null) {
            bundle.putString("item_name", name);
        }
        String category = ecommerceProduct.getCategory();
        if (category != null) {
            bundle.putString("item_category", category);
        }
        String variant = ecommerceProduct.getVariant();
        if (variant != null) {
            bundle.putString("item_variant", variant);
        }
        String brand = ecommerceProduct.getBrand();
        if (brand != null) {
            bundle.putString("item_brand", brand);
        }
        ProductPrice price = ecommerceProduct.getPrice();
        if (price != null) {
            // Price writes both keys or neither: the amount as a double and the currency as its
            // toString form.
            bundle.putDouble("price", price.amount);
            bundle.putString("currency", price.currency.toString());
        }
        // Indexed products get "index" and quantity products get "quantity". Any other subtype
        // gets neither key.
        if (ecommerceProduct instanceof EcommerceProduct.IndexedProduct) {
            bundle.putLong("index", ((EcommerceProduct.IndexedProduct) ecommerceProduct).index);
        } else if (ecommerceProduct instanceof EcommerceProduct.QuantityProduct) {
            bundle.putLong("quantity", ((EcommerceProduct.QuantityProduct) ecommerceProduct).quantity);
        }
        return bundle;
    }
}
