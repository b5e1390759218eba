/*
 * Sends app analytics to Firebase through an AnalyticsWrapper. Ecommerce, generic category events,
 * screen views, logins, web-view events and development performance events are each turned into an
 * event name plus a Bundle and handed to the wrapper's logEvent, mostly through the private
 * logEvent, which also writes a log line. Names of user properties set here are kept in a
 * synchronized set so clearUserProperties can reset each of them later. Development timer and
 * counter events are sent only after the observed development-statistics flag reports true to the
 * subscribed callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
    public static final Companion Companion = new Companion();
    private final AnalyticsWrapper analytics;
    private final AreDevelopmentStatisticsEnabled areDevelopmentStatisticsEnabled;
    /**
     * Holds every name passed to setUserProperty since the last clear; all access synchronizes on
     * the set itself because HashSet is not thread-safe.
     */
    private final Set<String> recordedProperties;

    public FirebaseAnalyticsTracker(AnalyticsWrapper analytics, AreDevelopmentStatisticsEnabled areDevelopmentStatisticsEnabled) {
        this.analytics = analytics;
        this.areDevelopmentStatisticsEnabled = areDevelopmentStatisticsEnabled;
        this.recordedProperties = new HashSet<>();
    }

    @Override
    public final void trackEcommerceEvent(EcommerceEvent event) {
        // The event subtype is checked twice: once to pick the event name, then again after
        // product conversion to build the payload; an unknown subtype throws
        // NoWhenBranchMatchedException before any product is converted.
        String eventSlug;
        Bundle bundle;
        ProductBundleMapper productBundleMapper = ProductBundleMapper.instance;
        if (event instanceof EcommerceEvent.AddToCartEvent) {
            eventSlug = "add_to_cart";
        } else if (event instanceof EcommerceEvent.RemoveFromCartEvent) {
            eventSlug = "remove_from_cart";
        } else if (event instanceof EcommerceEvent.ViewItemEvent) {
            eventSlug = "view_item";
        } else if (event instanceof EcommerceEvent.ViewItemListEvent) {
            eventSlug = "view_item_list";
        } else if (event instanceof EcommerceEvent.ViewSearchResultsEvent) {
            eventSlug = "view_search_results";
        } else if (event instanceof EcommerceEvent.SelectContentEvent) {
            eventSlug = "select_content";
        } else if (event instanceof EcommerceEvent.BeginCheckoutEvent) {
            eventSlug = "begin_checkout";
        } else if (event instanceof EcommerceEvent.CheckoutProgressEvent) {
            eventSlug = "checkout_progress";
        } else if (event instanceof EcommerceEvent.EcommercePurchaseEvent) {
            eventSlug = "ecommerce_purchase";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Each product becomes its own Bundle through ProductBundleMapper, in the same order; the
        // list is presized to the collection size, or to 10 when products is not a Collection.
        Iterable<EcommerceProduct> products = (Iterable) event.getProducts();
        Collection convertedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (EcommerceProduct product : products) {
            convertedProducts.add(productBundleMapper.toBundle(product));
        }
        List<Bundle> convertedProducts2 = (List) convertedProducts;
        if (event instanceof EcommerceEvent.ViewItemListEvent) {
            // List-style events send all product bundles through bundleWithProducts, with a mapper
            // built from the event supplying that event type's part of the payload.
            bundle = FirebaseEventMapper.bundleWithProducts(convertedProducts2, (Function1) new ViewItemListMapper(event));
        } else if (event instanceof EcommerceEvent.ViewSearchResultsEvent) {
            bundle = FirebaseEventMapper.bundleWithProducts(convertedProducts2, (Function1) new ViewSearchResultsMapper(event));
        } else if (event instanceof EcommerceEvent.BeginCheckoutEvent) {
            bundle = FirebaseEventMapper.bundleWithProducts(convertedProducts2, (Function1) new BeginCheckoutMapper(event));
        } else if (event instanceof EcommerceEvent.CheckoutProgressEvent) {
            bundle = FirebaseEventMapper.bundleWithProducts(convertedProducts2, (Function1) new CheckoutProgressMapper(event));
        } else if (event instanceof EcommerceEvent.SelectContentEvent) {
            Bundle bundle3 = new Bundle();
            String listName = ((EcommerceEvent.SelectContentEvent) event).listName;
            if (listName != null) {
                bundle3.putString("item_list", listName);
            }
            // Only the first product is sent, under items; CollectionsKt.first throws
            // NoSuchElementException on an empty list, so this event needs at least one product.
            bundle3.putBundle("items", (Bundle) CollectionsKt.first((List) convertedProducts));
            bundle = bundle3;
        } else if ((event instanceof EcommerceEvent.AddToCartEvent) || (event instanceof EcommerceEvent.RemoveFromCartEvent) || (event instanceof EcommerceEvent.ViewItemEvent)) {
            Bundle bundle4 = new Bundle();
            // Same single-item rule as above: an add, remove or view-item event with no products
            // throws instead of being sent.
            bundle4.putBundle("items", (Bundle) CollectionsKt.first((List) convertedProducts));
            bundle = bundle4;
        } else if (event instanceof EcommerceEvent.EcommercePurchaseEvent) {
            Bundle purchaseBundle = new Bundle();
            // Purchases send every product as a parcelable list, unlike the single-item events,
            // followed by the transaction id and totals.
            purchaseBundle.putParcelableArrayList("items", new ArrayList<>(convertedProducts2));
            EcommerceEvent.EcommercePurchaseEvent ecommercePurchaseEvent = (EcommerceEvent.EcommercePurchaseEvent) event;
            purchaseBundle.putString("transaction_id", ecommercePurchaseEvent.purchase.id);
            String str2 = ecommercePurchaseEvent.purchase.affiliation;
            // Affiliation and coupon are optional: when null the key is left out rather than
            // written as null.
            if (str2 != null) {
                purchaseBundle.putString("affiliation", str2);
            }
            purchaseBundle.putDouble("value", ecommercePurchaseEvent.purchase.totals.value);
            purchaseBundle.putDouble("tax", ecommercePurchaseEvent.purchase.totals.tax);
            purchaseBundle.putDouble("shipping", ecommercePurchaseEvent.purchase.totals.shipping);
            // The currency is stored as its toString form, since a Bundle holds no currency type.
            purchaseBundle.putString("currency", ecommercePurchaseEvent.purchase.totals.currency.toString());
            String str3 = ecommercePurchaseEvent.purchase.coupon;
            if (str3 != null) {
                purchaseBundle.putString("coupon", str3);
            }
            bundle = purchaseBundle;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Pair<String, Bundle> pair = new Pair<>(eventSlug, bundle);
        logEvent(pair.getFirst(), pair.getSecond());
    }

    @Override
    public final void trackEvent(AnalyticsEvent event) {
        // Every key is always written: a missing label becomes the literal null_label and a
        // missing value becomes 0, so a value of 12 is sent as 12 and an absent one as 0.
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", event.category);
        bundle.putString("eventAction", event.action);
        bundle.putString("eventLabel",
                OptionalKt.toOptional(event.label).isPresent() && OptionalKt.toOptional(event.label).get() != null
                        ? (String) OptionalKt.toOptional(event.label).get() : "null_label");
        Object or = OptionalKt.toOptional(event.value).orElse(0);
        bundle.putInt("eventValue", ((Number) or).intValue());
        // The category doubles as the Firebase event name, so events sharing a category are
        // grouped under one name and told apart only by eventAction.
        logEvent(event.category, bundle);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        Logger.i("FirebaseAnalyticsTracker", "setUserProperty: " + name + " with value: " + value);
        // The name is recorded before the value is forwarded so a later clearUserProperties
        // reaches it; setting the same name twice keeps one entry.
        Set<String> set = this.recordedProperties;
        synchronized (set) {
            set.add(name);
        }
        this.analytics.setUserProperty(name, value);
    }

    @Override
    public final void clearUserProperties() {
        // Take a snapshot under the lock, then clear each property outside of it.
        Ref.ObjectRef<HashSet<String>> objectRef = new Ref.ObjectRef<>();
        Set<String> set = this.recordedProperties;
        synchronized (set) {
            objectRef.element = new HashSet<>(set);
            set.clear();
        }
        Set<String> set2 = objectRef.element;
        if (set2 != null) {
            for (String str : set2) {
                Logger.i("FirebaseAnalyticsTracker", "Clear Property: ".concat(String.valueOf(str)));
                // Each recorded name is reset with a null value; properties set on the wrapper
                // directly, not through this tracker, are never cleared here.
                this.analytics.setUserProperty(str, null);
            }
        }
    }

    @Override
    public final void setScreenName(Activity activity, String name) {
        Logger.i("FirebaseAnalyticsTracker", "setScreenName: ".concat(String.valueOf(name)));
        AnalyticsWrapper analyticsWrapper = this.analytics;
        // The screen is reported both as the current screen and, further down, as a custom
        // screenView event; the optional listener is told in between.
        analyticsWrapper.firebaseAnalytics.setCurrentScreen(activity, name, null);
        AnalyticsWrapper.ScreenListener screenListener = analyticsWrapper.screenListener;
        if (screenListener != null) {
            screenListener.onScreenSet(activity, name);
        }
        Bundle screenViewBundle = new Bundle();
        screenViewBundle.putString("screenName", name);
        logEvent("screenView", screenViewBundle);
    }

    @Override
    public final void trackLogin(String loginType) {
        Bundle params = new Bundle();
        // Unlike the other methods, this bypasses the private logEvent, so no log line is written;
        // the login type is sent under the SIGN_UP_METHOD key.
        params.putString("SIGN_UP_METHOD", loginType);
        this.analytics.logEvent("LOGIN", params);
    }

    @Override
    public final void trackWebViewEvent(String event, Bundle properties) {
        // Web-view events pass through unchanged, with the caller's name and Bundle.
        logEvent(event, properties);
    }

    @Override
    public final void trackDevelopmentTimerEvent(PerformanceEvent.DevelopmentTimerEvent event) {
        doIfDevelopmentStatsAreEnabled(() -> {
            // Mapping and logging happen inside the block, so nothing is built when the flag turns
            // out to be false.
            Pair<String, Bundle> pair = FirebaseEventMapper.toEventAndBundle((PerformanceEvent) event);
            logEvent(pair.getFirst(), pair.getSecond());
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void trackDevelopmentCounterEvent(PerformanceEvent.DevelopmentCounterEvent event) {
        doIfDevelopmentStatsAreEnabled(() -> {
            Pair<String, Bundle> pair = FirebaseEventMapper.toEventAndBundle((PerformanceEvent) event);
            logEvent(pair.getFirst(), pair.getSecond());
            return Unit.INSTANCE;
        });
    }

    private void doIfDevelopmentStatsAreEnabled(final Function0<Unit> block) {
        // Each call subscribes to the flag's observation anew and hands the result to
        // ConditionalInvoker, so the event waits on that callback rather than being sent right
        // away.
        this.areDevelopmentStatisticsEnabled.observe().subscribe((PromiseCallback) new ConditionalInvoker<>(block));
    }

    private void logEvent(String eventName, Bundle values) {
        // Every event routed here is logged with its full Bundle before it is passed to the
        // wrapper.
        Logger.i("FirebaseAnalyticsTracker", "logEvent: " + eventName + " with values: " + values);
        this.analytics.logEvent(eventName, values);
    }

    // Holds the tracker's constants, which are inlined where they are used.
    public static final class Companion {
        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {
        }
    }
}
