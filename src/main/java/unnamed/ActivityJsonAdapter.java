/*
 * Gson type adapter for Joda DateTime. write prints ISO 8601 text with ISODateTimeFormat.dateTime,
 * including milliseconds and offset. read parses with dateTimeParser, which also accepts shorter
 * ISO forms. DirectLineServiceFactory registers it for DateTime on its Gson.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * DateTime values are written as strings and read back; JSON null maps to null both ways.
 */
final class ActivityJsonAdapter extends TypeAdapter {
    private final DateTimeFormatter deserializer = ISODateTimeFormat.dateTimeParser();
    private final DateTimeFormatter serializer = ISODateTimeFormat.dateTime();

    ActivityJsonAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Casting null succeeds, so the null check after the cast still catches a missing value.
        DateTime date = (DateTime) value;
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.serializer.print(date));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // nextString also accepts a JSON number token; text that is not ISO makes Joda
                // throw IllegalArgumentException.
                return this.deserializer.parseDateTime(jsonReader.nextString());
        }
    }
}
