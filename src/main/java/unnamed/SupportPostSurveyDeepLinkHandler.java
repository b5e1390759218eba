package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;

@Metadata(mv = {1, 1, 13}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u0012\u0010\u0011\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/SupportPostSurveyDeepLinkHandler;",
        "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkHandler;", "resourceProvider",
        "Lcom/elrefen/core/util/ResourceProvider;", "openPostSurveyActionCommand",
        "Lcom/elrefen/messenger/support/postsurvey/ui/action/OpenPostSurveyActionCommand;",
        "(Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/messenger/support/postsurvey/ui/action/OpenPostSurveyActionCommand;)V",
        "authenticationRequirement", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkAuthenticationRequirement;",
        "execute", "", "uri", "Landroid/net/Uri;", "interceptsPath", "", "path", "",
        "matchesSupportChatPostSurveyPathRegex", "app_movistarARAllsdkRelease"})
public final class SupportPostSurveyDeepLinkHandler implements DeepLinkHandler {
    private final ResourceProvider resourceProvider;
    private final OpenPostSurveyActionCommand openPostSurveyActionCommand;

    public SupportPostSurveyDeepLinkHandler(ResourceProvider resourceProvider, OpenPostSurveyActionCommand openPostSurveyActionCommand) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(openPostSurveyActionCommand, "openPostSurveyActionCommand");
        this.resourceProvider = resourceProvider;
        this.openPostSurveyActionCommand = openPostSurveyActionCommand;
    }

    @Override
    public final void execute(Uri uri) {
        String lastPathSegment;
        if (uri != null) {
            lastPathSegment = uri.getLastPathSegment();
        } else {
            lastPathSegment = null;
        }
        if (lastPathSegment != null) {
            OpenPostSurveyActionCommand openPostSurveyActionCommand = this.openPostSurveyActionCommand;
            Intrinsics.checkParameterIsNotNull(lastPathSegment, "postSurveyId");
            Intent intent = new Intent(openPostSurveyActionCommand.context, PostSurveyActivity.class);
            intent.putExtra("id.key", lastPathSegment);
            openPostSurveyActionCommand.context.startActivity(intent);
        }
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }

    @Override
    public final boolean interceptsPath(String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        if (str != null) {
            // String resource holding the support post survey path pattern
            String string = this.resourceProvider.getString(2131821046);
            Intrinsics.checkExpressionValueIsNotNull(string, "resourceProvider.getStri\u2026support_post_survey_path)");
            return new Regex(string).matches(str);
        }
        return false;
    }

    @Override
    public final void execute(Uri uri, Uri uri2) {
        execute(uri);
    }
}
