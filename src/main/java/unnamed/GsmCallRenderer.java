/*
 * Call chunk renderer whose text is two spaces plus the shared call text; the inherited applyTo
 * lays the call icon over the first space.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;

public final class GsmCallRenderer extends RichMediaCallRenderer {
    public GsmCallRenderer(RichMediaGSMCallChunk richMediaGSMCallChunk, Context context, AppPreferences appPreferences) {
        super(richMediaGSMCallChunk, context, appPreferences);
    }

    @Override
    public final String getString() {
        return "  " + getCallText();
    }
}
