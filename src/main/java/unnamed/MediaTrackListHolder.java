/*
 * Exposes a list of MediaStreamTrackSpec tracks through one getter.
 */
package unnamed;

import java.util.List;

public interface MediaTrackListHolder {
    List<MediaStreamTrackSpec> getTracks();
}
