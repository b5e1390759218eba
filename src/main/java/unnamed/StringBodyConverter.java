/*
 * Retrofit converter that reads a response body as text and parses it with Gson into the type
 * fixed at construction.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class StringBodyConverter<T> implements Converter {
    private final Gson gson;
    private final Type type;

    @Override
    public final Object convert(Object body) throws IOException {
        // string reads the whole body into memory and closes it; an empty body parses to null.
        return this.gson.fromJson(((ResponseBody) body).string(), this.type);
    }

    StringBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }
}
