package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Delegates everything to ofv except response bodies of type String.
 */
final class DirectLineConverterFactory extends ofk.a {
    private final ofv converterFactory;
    private final Gson gson;

    DirectLineConverterFactory(Gson gson) {
        this.gson = gson;
        // The null check runs before ofv is built, so a null gson fails here.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.converterFactory = new ofv(gson);
    }

    @Override
    public final ofk<nuc, ?> a(Type type, Annotation[] annotations, ofs retrofit) {
        // Only an exact String.class match is handled; every other type goes to the delegate.
        if (type.equals(String.class)) {
            return new StringBodyConverter<>(this.gson, type);
        }
        return this.converterFactory.a(type, annotations, retrofit);
    }

    @Override
    public final ofk<?, nua> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ofs retrofit) {
        return this.converterFactory.a(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
