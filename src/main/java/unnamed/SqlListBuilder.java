/*
 * Turns a collection of strings into a comma-separated list of SQL-quoted literals, skipping
 * nulls.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.database.DatabaseUtils;

import java.util.Collection;

public final class SqlListBuilder {
    public static String joinEscapedList(Collection<String> values) {
        // sqlEscapeString quotes each value, so O'Hara becomes 'O''Hara'; an empty input gives an
        // empty string.
        return Stream.of(values).filter(value -> isNotNull(value)).map(DatabaseUtils::sqlEscapeString).collect(Collectors.joining(","));
    }

    private static boolean isNotNull(String value) {
        return value != null;
    }
}
