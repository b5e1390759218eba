package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * oah values are written as strings and read back; JSON null maps to null both ways.
 */
final class ActivityJsonAdapter extends TypeAdapter {
    private final oee deserializer = oej.a.bsd();
    private final oee serializer = oej.a.bsf();

    ActivityJsonAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        oah date = (oah) value;
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.serializer.e(date));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // Object or array tokens make nextString throw.
                return this.deserializer.uq(jsonReader.nextString());
        }
    }
}
