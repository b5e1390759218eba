package unnamed;

import android.content.Context;

/** Opens the support chat's post survey; SupportPostSurveyDeepLinkHandler builds the intent on its context. */
public final class OpenPostSurveyActionCommand {
    public final Context context;

    public OpenPostSurveyActionCommand(Context context) {
        this.context = context;
    }
}
