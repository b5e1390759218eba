/*
 * Predicate passing only navigation modes whose name equals the construction string; areEqual also
 * treats two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.function.Predicate;
import com.elrefen.web.domain.WebNavigationMode;

final class ModeNameMatcher<T> implements Predicate {
    final String name;

    @Override
    public final boolean test(Object obj) {
        return Intrinsics.areEqual(((WebNavigationMode) obj).name, this.name);
    }

    ModeNameMatcher(String str) {
        this.name = str;
    }
}
