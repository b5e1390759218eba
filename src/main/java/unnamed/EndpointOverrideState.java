package unnamed;

import com.annimon.stream.Optional;

/** The endpoint override the session keeps (empty when none); the caches hand out copies of it. */
public final class EndpointOverrideState {
    public Optional<String> endpointOverride = Optional.empty();

    public final void setEndpointOverride(String endpointOverride) {
        this.endpointOverride = Optional.ofNullable(endpointOverride);
    }

    public final EndpointOverrideState copy() {
        EndpointOverrideState copy = new EndpointOverrideState();
        copy.endpointOverride = endpointOverride;
        return copy;
    }
}
