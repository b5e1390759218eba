/*
 * Declares one accessor returning the current EndpointOverrideState from an implementer.
 */
package unnamed;

public interface EndpointOverrideSource {
    EndpointOverrideState getEndpointOverride();
}
