/*
 * Chooses a renderer for a chunk by testing its runtime class against each known chunk type in a
 * fixed order, building the match with the current Context. Call chunks go to
 * RichMediaCallRendererFactory; the UriDispatcher is passed only to the generic, link, Spotify and
 * TuStore renderers. Null and unmatched chunks get RichMediaEmptyRenderer, so callers never
 * receive null.
 */
package unnamed;

import android.content.Context;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.richmedia.RichMediaAlbumChunk;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaDisabledChunk;
import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaSpotifyChunk;
import com.elrefen.messenger.richmedia.RichMediaStrChunk;
import com.elrefen.messenger.richmedia.RichMediaTuStoreChunk;
import com.elrefen.messenger.richmedia.RichMediaUserChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

public final class RichMediaRendererFactory {
    private final AppPreferences callSettings;
    private final RichMediaCallRendererFactory callRendererFactory;
    private final ResourceWrapper host;

    public RichMediaRendererFactory(AppPreferences appPreferences, RichMediaCallRendererFactory richMediaCallRendererFactory, ResourceWrapper resourceWrapper) {
        this.callSettings = appPreferences;
        this.callRendererFactory = richMediaCallRendererFactory;
        this.host = resourceWrapper;
    }

    public final RichMediaRenderer createRenderer(RichMediaChunk richMediaChunk, UriDispatcher uriDispatcher) {
        if (richMediaChunk == null) {
            // Logs with a fresh Exception so the log carries the caller's stack trace, then
            // degrades to rendering nothing.
            Logger.e("RichMediaRendererFactory", "Received null RichMediaChunk", new Exception());
            return new RichMediaEmptyRenderer();
        }
        // Read on each call, so renderers get whatever Context the host holds at that moment.
        Context context = this.host.getContext();
        // instanceof checks run in this order and the first match wins, so if one chunk class
        // extends another listed class, moving a check changes which renderer it gets.
        if (richMediaChunk instanceof RichMediaAlbumChunk) {
            return new RichMediaAlbumRenderer((RichMediaAlbumChunk) richMediaChunk, context);
        }
        if (richMediaChunk instanceof RichMediaAudioChunk) {
            return new RichMediaAudioRenderer((RichMediaAudioChunk) richMediaChunk);
        }
        if (richMediaChunk instanceof RichMediaDisabledChunk) {
            return new RichMediaDisabledRenderer((RichMediaDisabledChunk) richMediaChunk, context);
        }
        // RichMediaChunk.classForType maps every unknown tag to RichMediaGenericChunk, so such
        // chunks land here and show as links rather than as nothing.
        if (richMediaChunk instanceof RichMediaGenericChunk) {
            return new RichMediaGenericRenderer((RichMediaGenericChunk) richMediaChunk, context, uriDispatcher);
        }
        if (richMediaChunk instanceof RichMediaGSMCallChunk) {
            // Delegates with the uncast chunk; the call factory does the cast, which cannot fail
            // after this check.
            return this.callRendererFactory.createGsmRenderer(richMediaChunk);
        }
        if (richMediaChunk instanceof RichMediaLinkChunk) {
            return new RichMediaLinkRenderer((RichMediaLinkChunk) richMediaChunk, context, uriDispatcher);
        }
        if (richMediaChunk instanceof RichMediaPhotoMomentChunk) {
            return new RichMediaPhotoRenderer((RichMediaPhotoMomentChunk) richMediaChunk, context);
        }
        if (richMediaChunk instanceof RichMediaSpotifyChunk) {
            return new RichMediaSpotifyText((RichMediaSpotifyChunk) richMediaChunk, uriDispatcher, context);
        }
        if (richMediaChunk instanceof RichMediaStrChunk) {
            return new RichMediaStrText((RichMediaStrChunk) richMediaChunk);
        }
        if (richMediaChunk instanceof RichMediaTuStoreChunk) {
            return new RichMediaTuStoreText((RichMediaTuStoreChunk) richMediaChunk, context, uriDispatcher);
        }
        if (richMediaChunk instanceof RichMediaUserChunk) {
            // User chunks get AppPreferences instead of a Context or dispatcher.
            return new RichMediaUserText((RichMediaUserChunk) richMediaChunk, this.callSettings);
        }
        if (richMediaChunk instanceof RichMediaVideoChunk) {
            return new RichMediaVideoText((RichMediaVideoChunk) richMediaChunk, context);
        }
        if (richMediaChunk instanceof RichMediaVoipCallChunk) {
            return this.callRendererFactory.createVoipRenderer(richMediaChunk);
        }
        // Chunks matching none of the checks above render as nothing.
        return new RichMediaEmptyRenderer();
    }
}
