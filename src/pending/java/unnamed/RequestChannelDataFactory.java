package unnamed;

import com.elrefen.json.Json;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the three collaborators, set once by the constructor. Companion has no members, so
 * everything is reached through an instance.
 */
public final class RequestChannelDataFactory {

    public static final Companion Companion = new Companion();
    /**
     * Read-only single-element list; "handover" is its only entry.
     */
    public static final List<String> ALLOWED = CollectionsKt.listOf("handover");

    public final AppContextFactory appContextFactory;
    public final ImageSettingsFactory imageSettingsFactory;
    public final Json json;

    public RequestChannelDataFactory(AppContextFactory appContextFactory, ImageSettingsFactory imageSettingsFactory,
                                     Json json) {
        this.appContextFactory = appContextFactory;
        this.imageSettingsFactory = imageSettingsFactory;
        this.json = json;
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
