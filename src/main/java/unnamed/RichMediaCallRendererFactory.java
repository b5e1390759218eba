/*
 * Builds the two call renderers with the current Context from ResourceWrapper and the shared
 * AppPreferences that tells outgoing from incoming calls.
 */
package unnamed;

import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

public final class RichMediaCallRendererFactory {
    private final AppPreferences callSettings;
    private final ResourceWrapper host;

    public RichMediaCallRendererFactory(ResourceWrapper resourceWrapper, AppPreferences appPreferences) {
        this.host = resourceWrapper;
        this.callSettings = appPreferences;
    }

    public final RichMediaRenderer createGsmRenderer(RichMediaChunk richMediaChunk) {
        // The cast throws ClassCastException unless the chunk is a RichMediaGSMCallChunk;
        // RichMediaRendererFactory checks the type before calling.
        return new GsmCallRenderer((RichMediaGSMCallChunk) richMediaChunk, this.host.getContext(), this.callSettings);
    }

    public final RichMediaRenderer createVoipRenderer(RichMediaChunk richMediaChunk) {
        return new RichMediaVoipCallText((RichMediaVoipCallChunk) richMediaChunk, this.host.getContext(), this.callSettings);
    }
}
