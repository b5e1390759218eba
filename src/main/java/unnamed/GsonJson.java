/*
 * Adapts a Gson instance to the Json interface and logs deserialization failures under the tag
 * Json. Single-object reads log the exception and rethrow it, so callers still see the failure.
 * List reads log and return an empty list instead. Lists are parsed by building the type List of
 * clazz at runtime with ParameterizedTypeImpl, because a Class object alone cannot carry the
 * element type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class GsonJson implements Json {

    /**
     * Set once in the constructor and shared by every method.
     */
    private Gson gson;

    public GsonJson(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException exception) {
            Logger.e("Json", "Error deserializing " + typeOfT, exception);
            // Rethrowing after logging leaves error handling to the caller.
            throw exception;
        }
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException exception) {
            Logger.e("Json", "Error deserializing " + type, exception);
            throw exception;
        }
    }

    @Override
    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        try {
            // For example, clazz User gives the type List<User>, so Gson builds User elements
            // rather than generic maps.
            return gson.fromJson(json, ParameterizedTypeImpl.create(List.class, clazz));
        } catch (JsonSyntaxException exception) {
            Logger.e("Json", "Error deserializing list of " + clazz.getSimpleName(), exception);
            // Malformed input therefore looks like an empty array to callers, and the returned
            // list is immutable.
            return Collections.emptyList();
        }
    }

    @Override
    @Deprecated
    public <T> T fromJson(JsonElement json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException | IllegalStateException e) {
            Logger.e("Json", "Error deserializing " + type, e);
            throw e;
        }
    }

    @Override
    public JsonElement toJsonTree(Object object) {
        return gson.toJsonTree(object);
    }

    /**
     * Minimal ParameterizedType with one raw type and its type arguments, which Gson reads to
     * choose element adapters.
     */
    static final class ParameterizedTypeImpl implements ParameterizedType {
        public static ParameterizedTypeImpl create(Type rawType, Type genericType) {
            return new ParameterizedTypeImpl(rawType, new Type[]{ genericType });
        }

        private final Type rawType;
        private final Type[] typeArguments;
        private ParameterizedTypeImpl(Type rawType, Type[] typeArguments) {
            this.rawType = rawType;
            // The array is cloned, so later changes to the caller's array do not alter this type.
            this.typeArguments = typeArguments.clone();
        }

        @Override public Type[] getActualTypeArguments() {
            return typeArguments;
        }

        @Override public Type getRawType() {
            return rawType;
        }

        @Override public Type getOwnerType() {
            // A null owner type marks a top-level raw type such as List.
            return null;
        }
    }
}
