/*
 * Shared stateless predicate passing only navigation modes with a positive load delay; zero or
 * negative delays fail.
 */
package unnamed;

import com.annimon.stream.function.Predicate;
import com.elrefen.web.domain.WebNavigationMode;

final class WithDelayMatcher<T> implements Predicate {
    public static final WithDelayMatcher instance = new WithDelayMatcher();

    @Override
    public final boolean test(Object obj) {
        return ((WebNavigationMode) obj).loadDelayMillis > 0L;
    }

    WithDelayMatcher() {
    }
}
