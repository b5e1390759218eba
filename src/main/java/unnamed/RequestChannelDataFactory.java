/*
 * Holds the collaborators needed to build request channel data in public final fields. These are
 * the AppContextFactory that produces request envelopes, a DensityNameResolver and a Json
 * instance. It also publishes two constants: the ALLOWED list, whose only entry is "handover", and
 * the platform name.
 */
package unnamed;

import com.elrefen.json.Json;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RequestChannelDataFactory {

    public static final Companion Companion = new Companion();
    /**
     * A read-only list built by Kotlin's listOf.
     */
    public static final List<String> ALLOWED = CollectionsKt.listOf("handover");
    /** The platform that every request names. */
    public static final String PLATFORM = "android";

    public final AppContextFactory appContextFactory;
    public final DensityNameResolver imageSettingsFactory;
    public final Json json;

    public RequestChannelDataFactory(AppContextFactory appContextFactory, DensityNameResolver imageSettingsFactory,
                                     Json json) {
        this.appContextFactory = appContextFactory;
        this.imageSettingsFactory = imageSettingsFactory;
        this.json = json;
    }

    /**
     * Has only a private constructor, so the static Companion field is its sole instance.
     */
    public static final class Companion {

        private Companion() {
        }

    }
}
