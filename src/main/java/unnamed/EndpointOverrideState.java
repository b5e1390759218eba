package unnamed;

import com.annimon.stream.Optional;

/**
 * The server endpoint that replaces the default one, when one is set; ProxyConfigStorage keeps it
 * and ValueCache hands out copies.
 */
public final class EndpointOverrideState {
    public Optional<String> endpointOverride = Optional.empty();

    public void setEndpointOverride(String endpointOverride) {
        this.endpointOverride = Optional.ofNullable(endpointOverride);
    }

    public EndpointOverrideState copy() {
        EndpointOverrideState copy = new EndpointOverrideState();
        copy.endpointOverride = endpointOverride;
        return copy;
    }
}
