/*
 * Turns a ShareInfo request into a ShareActionCommand built from the context, feedback provider,
 * download service and job dispatcher stored in ShareActionCommandFactory, then runs it at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareActionAdapter implements ShareAction {

    private final ShareActionCommandFactory commandFactory;

    public ShareActionAdapter(ShareActionCommandFactory shareActionCommandFactory) {
        Intrinsics.checkParameterIsNotNull(shareActionCommandFactory, "shareActionCommandFactory");
        this.commandFactory = shareActionCommandFactory;
    }

    @Override
    public void execute(ShareInfo shareInfo) {
        Intrinsics.checkParameterIsNotNull(shareInfo, "shareInfo");
        ShareActionCommandFactory shareActionCommandFactory = this.commandFactory;
        Intrinsics.checkParameterIsNotNull(shareInfo, "shareInfo");
        // Each call makes and executes its own command object, so nothing from one share is reused
        // for the next.
        new ShareActionCommand(shareActionCommandFactory.context, shareActionCommandFactory.feedbackProvider, shareInfo, shareActionCommandFactory.download, shareActionCommandFactory.jobDispatcher).execute();
    }
}
