package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

final class StringBodyConverter<T> implements ofk {
    private final Gson gson;
    private final Type type;

    @Override
    public final Object convert(Object body) throws IOException {
        // The body text is decoded as JSON of the stored type rather than returned raw.
        return this.gson.fromJson(((nuc) body).bmn(), this.type);
    }

    StringBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }
}
