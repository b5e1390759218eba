/*
 * Retrofit converter factory using the Gson built by DirectLineServiceFactory, which carries the
 * Joda and card action value adapters.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Delegates everything to GsonConverterFactory except response bodies of type String.
 */
final class DirectLineConverterFactory extends Converter.Factory {
    private final GsonConverterFactory converterFactory;
    private final Gson gson;

    DirectLineConverterFactory(Gson gson) {
        this.gson = gson;
        // The null check runs before GsonConverterFactory is built, so a null gson fails here.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.converterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // StringBodyConverter parses the text as JSON. A body holding the literal "ok" yields ok
        // without quotes, and an object body throws JsonSyntaxException.
        if (type.equals(String.class)) {
            return new StringBodyConverter<>(this.gson, type);
        }
        return this.converterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every request body goes to the Gson converter, so Activity objects are serialized with
        // the same adapters.
        return this.converterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
