package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * oat values are written as text and parsed back with the same formatter; JSON null maps to null.
 */
final class TimestampJsonAdapter extends TypeAdapter {
    private final oee serializer = oej.a.bsg();

    TimestampJsonAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        oat timestamp = (oat) value;
        if (timestamp == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.serializer.c(timestamp));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                String text = jsonReader.nextString();
                oee formatter = this.serializer;
                oel parser = formatter.brm();
                oag chronology = formatter.g(null).boS();
                oeg bucket = new oeg(chronology, formatter.ihP, formatter.ihS, formatter.ihT);
                int position = parser.parseInto(bucket, text, 0);
                // Parsing succeeds only when every character is consumed; a shorter parse is an
                // error at the stop position.
                if (position >= 0) {
                    if (position >= text.length()) {
                        long millis = bucket.ae(text);
                        // A parsed offset wins over a parsed zone; with neither, the formatter's
                        // chronology is kept.
                        if (bucket.iiv != null) {
                            chronology = chronology.a(oal.nY(bucket.iiv.intValue()));
                        } else if (bucket.igZ != null) {
                            chronology = chronology.a(bucket.igZ);
                        }
                        oau dateTime = new oau(millis, chronology);
                        return new oat(dateTime.idB, dateTime.idC);
                    }
                } else {
                    // a negative result encodes the failing position as its complement
                    position ^= -1;
                }
                // Covers both failure paths; e.g. a parse result of -5 reports position 4.
                throw new IllegalArgumentException(oei.B(text, position));
        }
    }
}
