/*
 * Provides a Gson JsonDeserializer for Activity, which is the type GsonFactory asks its provider
 * for. Each get() wraps the current DirectLineStorage in a new ActivityDeserializer.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.JsonDeserializer;
import com.elrefen.assistant.data.json.ActivityDeserializer;

public final class ActivityDeserializerFactory implements Factory<JsonDeserializer<Activity>> {
    private final GsonModule module;
    private final Provider<DirectLineStorage> directLineStorageProvider;

    public ActivityDeserializerFactory(GsonModule module, Provider<DirectLineStorage> directLineStorageProvider) {
        this.module = module;
        this.directLineStorageProvider = directLineStorageProvider;
    }

    @Override
    public final JsonDeserializer<Activity> get() {
        // The storage is fetched from its provider on every call, so the deserializer holds
        // whatever instance the graph hands out at that moment.
        return (JsonDeserializer<Activity>) Preconditions
          .checkNotNull(new ActivityDeserializer(this.directLineStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
