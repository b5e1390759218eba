/*
 * Builds a SyncEndpoint from a relative link and an optional high-resolution link. Both absolute
 * URLs are resolved against the base URL in the config source's current view state, which is read
 * again on every call.
 */
package unnamed;

import android.net.Uri;

import com.annimon.stream.Optional;

public final class ContactLinkBuilder implements EndpointFactory {
    private final ServerConfigSource configSource;

    public ContactLinkBuilder(ServerConfigSource configSource) {
        this.configSource = configSource;
    }

    @Override
    public final SyncEndpoint createEndpoint(String link, String highResLink) {
        SyncEndpoint syncEndpoint;
        Optional<String> baseUrl = this.configSource.getViewState().header;
        // A null link or an absent base URL returns SyncEndpoint.EMPTY, even when highResLink is
        // set.
        if (link == null || !baseUrl.isPresent()) {
            syncEndpoint = SyncEndpoint.EMPTY;
        } else {
            String str = null;
            Uri endpointWithBaseUrl = Uri.withAppendedPath(Uri.parse(baseUrl.get()), link);
            // Without a high-res link, the endpoint's fourth field stays null, so there is no
            // absolute high-res URL.
            if (highResLink != null) {
                str = Uri.withAppendedPath(Uri.parse(baseUrl.get()), highResLink).toString();
            }
            syncEndpoint = new SyncEndpoint(link, endpointWithBaseUrl.toString(), highResLink, str);
        }
        return syncEndpoint;
    }
}
