package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * LocalDateTime values are written as ISO text without an offset and read with the ISO parser, which takes an
 * offset if the text has one; JSON null maps to null.
 */
final class TimestampJsonAdapter extends TypeAdapter {
    private final DateTimeFormatter deserializer = ISODateTimeFormat.dateTimeParser();
    private final DateTimeFormatter serializer = ISODateTimeFormat.dateTime();

    TimestampJsonAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        LocalDateTime timestamp = (LocalDateTime) value;
        if (timestamp == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.serializer.print(timestamp));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // Parsing must consume every character, or it throws.
                return this.deserializer.parseLocalDateTime(jsonReader.nextString());
        }
    }
}
