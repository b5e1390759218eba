/*
 * Holds the provider of conversation-options commands and exposes it through a public final field.
 * The constructor fails fast on a null provider through Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecentPreviewLongClickActionProvider {
    public final ShowConversationOptionsDialogActionCommandProvider conversationOptionsProvider;

    public RecentPreviewLongClickActionProvider(ShowConversationOptionsDialogActionCommandProvider showConversationOptionsDialogActionCommandProvider) {
        Intrinsics.checkParameterIsNotNull(showConversationOptionsDialogActionCommandProvider, "showConversationOptionsDialogActionCommandProvider");
        this.conversationOptionsProvider = showConversationOptionsDialogActionCommandProvider;
    }
}
