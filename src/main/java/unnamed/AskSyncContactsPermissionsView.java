/*
 * Screen callbacks that the presenter and PermissionsDoneHandler call to show a state and to
 * close.
 */
package unnamed;

public interface AskSyncContactsPermissionsView {
    void showSuccess();

    void showLoading();

    void showDenied();

    void finish();

    void showErrorMessage(int messageId);
}
