/*
 * Contract that turns a NetworkQualityListener into a ConnectionSession.
 */
package unnamed;

public interface FilterRequestMapper {

    ConnectionSession map(NetworkQualityListener qualityListener);
}
