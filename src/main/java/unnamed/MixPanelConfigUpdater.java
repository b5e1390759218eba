/*
 * Points the three analytics endpoints of an MPConfig at the repository's upload endpoint, each
 * with its own query suffix.
 */
package unnamed;

import com.mixpanel.android.mpmetrics.MPConfig;
import kotlin.jvm.internal.Intrinsics;

public final class MixPanelConfigUpdater {
    private final EndpointConfigRepository repository;

    public MixPanelConfigUpdater(EndpointConfigRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final void update(MPConfig mpConfig) {
        Intrinsics.checkParameterIsNotNull(mpConfig, "mpConfig");
        // Plain concatenation: an upload endpoint E becomes E&mpa=decide&, so E must be a value
        // that a leading '&' parameter can extend; getUploadEndpoint is read again for each
        // setter.
        mpConfig.setDecideEndpoint(repository.getUploadEndpoint() + "&mpa=decide&");
        mpConfig.setPeopleEndpoint(repository.getUploadEndpoint() + "&mpa=engage&");
        mpConfig.setEventsEndpoint(repository.getUploadEndpoint() + "&mpa=track&");
    }
}
