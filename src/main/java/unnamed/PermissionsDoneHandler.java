/*
 * Handler that passes its view to the base class. On any result it casts getOwner() to the view
 * type, shows success, then finishes, ignoring the result value.
 */
package unnamed;

public final class PermissionsDoneHandler extends PromiseHandlers.Handler2 {
    final AskSyncContactsPermissionsPresenter presenter;

    public PermissionsDoneHandler(AskSyncContactsPermissionsPresenter presenter, AskSyncContactsPermissionsView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object obj) {
        ((AskSyncContactsPermissionsView) getOwner()).showSuccess();
        ((AskSyncContactsPermissionsView) getOwner()).finish();
    }
}
