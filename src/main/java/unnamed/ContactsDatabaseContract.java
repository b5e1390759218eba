/*
 * Lists the contacts columns once and derives the insert statements' column list and placeholder
 * string from it, so both always agree in count and order.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;

final class ContactsDatabaseContract {

    /**
     * Order matters: a name's index plus one is its bind position, e.g. local_id is 1 and updated
     * is 15. columns and placeholders are declared after this list, so static initialization sees
     * it filled.
     */
    static List<String> fields = Arrays.asList("local_id",
            "cloud_id",
            "first_name",
            "middle_name",
            "last_name",
            "company",
            "job_position",
            "normalized_full_name",
            "normalized_phones",
            "local_avatar",
            "visible",
            "hash",
            "data_for_index",
            "data_for_index_t9",
            "updated");

    static String columns = Stream
                        .of(fields)
                        .collect(Collectors.joining(","));

    // One "?" per column
    static String placeholders = Stream
                        .of(fields)
                        .map(field -> "?")
                        .collect(Collectors.joining(","));

    /**
     * Mixes contacts columns with contacts_phones columns such as contact_id, user_id and
     * raw_value.
     */
    static String[] columnsForCursor = {
            "cloud_id",
            "local_id",
            "first_name",
            "middle_name",
            "last_name",
            "normalized_full_name",
            "normalized_phones",
            "contact_id",
            "avatar_hash",
            "avatar_cover_hash",
            "user_id",
            "raw_value"
    };

}
