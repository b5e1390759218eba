/*
 * Builds Android Bundles for analytics events. One helper lets a caller fill in the event-level
 * fields and then attaches a list of per-item bundles under "items". The other turns a performance
 * event into a pair of an event name and its parameter bundle. Timer and counter events use
 * different key sets, and any other subtype is rejected with an exception.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsBundlesKt {
    /**
     * The callback runs before "items" is set, so if the callback also writes "items", the list
     * overwrites it. The list is copied into an ArrayList because putParcelableArrayList takes
     * that type.
     */
    public static final Bundle withABundleFromAListOfBundlesDo(List<Bundle> bundles, Function1<? super Bundle, Unit> func) {
        Intrinsics.checkParameterIsNotNull(bundles, "bundles");
        Intrinsics.checkParameterIsNotNull(func, "func");
        Bundle bundle = new Bundle();
        func.invoke(bundle);
        bundle.putParcelableArrayList("items", new ArrayList<>(bundles));
        return bundle;
    }

    public static final Pair<String, Bundle> mapToAnalyticsEvent(PerformanceEvent performanceEvent) {
        Intrinsics.checkParameterIsNotNull(performanceEvent, "receiver$0");
        String str;
        if (performanceEvent instanceof PerformanceEvent.DevelopmentTimerEvent) {
            str = "performance_timer";
        } else if (performanceEvent instanceof PerformanceEvent.DevelopmentCounterEvent) {
            str = "performance_counter";
        } else {
            // Only timer and counter subtypes are handled, so a new PerformanceEvent subtype must
            // be added both here and in the key-filling branches below.
            throw new NoWhenBranchMatchedException();
        }
        Bundle bundle = new Bundle();
        if (performanceEvent instanceof PerformanceEvent.DevelopmentTimerEvent) {
            bundle.putString("timingCategory", str);
            bundle.putString("timingVar", ((PerformanceEvent.DevelopmentTimerEvent) performanceEvent).name);
            bundle.putString("timingLabel", ((PerformanceEvent.DevelopmentTimerEvent) performanceEvent).label);
            // The timer's time is narrowed to an int by a plain cast before it is stored.
            bundle.putInt("timingValue", (int) ((PerformanceEvent.DevelopmentTimerEvent) performanceEvent).time);
        } else if (performanceEvent instanceof PerformanceEvent.DevelopmentCounterEvent) {
            bundle.putString("eventCategory", str);
            bundle.putString("eventAction", ((PerformanceEvent.DevelopmentCounterEvent) performanceEvent).name);
            String label = ((PerformanceEvent.DevelopmentCounterEvent) performanceEvent).label;
            // A counter with only a name is sent with eventLabel "null_label" and eventValue 0,
            // because a missing label and a missing value both get these fallbacks.
            if (label == null) {
                label = "null_label";
            }
            bundle.putString("eventLabel", label);
            Integer value = ((PerformanceEvent.DevelopmentCounterEvent) performanceEvent).value;
            bundle.putInt("eventValue", value != null ? value.intValue() : 0);
        }
        // The pair's first element is the same category string stored in the bundle, for example
        // "performance_timer" for a timer event.
        return new Pair<>(str, bundle);
    }
}
