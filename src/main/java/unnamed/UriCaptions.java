package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A batch of photos sent to a conversation in one go: each photo's uri with its caption (the
 * xmpp timestamp of its pending upload). Two batches with the same entries are equal, so the chat
 * API can tell a batch already queued (ChatApiImpl.sendMessage).
 */
public final class UriCaptions {
    public final Map<Uri, String> captions;

    public UriCaptions() {
        this(new LinkedHashMap<>());
    }

    public UriCaptions(Map<Uri, String> captions) {
        this.captions = new LinkedHashMap<>(captions);
    }

    public void put(Uri uri, String caption) {
        captions.put(uri, caption);
    }

    public Set<Uri> keySet() {
        return captions.keySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriCaptions && captions.equals(((UriCaptions) other).captions);
    }

    @Override
    public int hashCode() {
        return captions.hashCode();
    }
}
