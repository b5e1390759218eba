/*
 * Calls PhoneBookPermissionPresenter makes on the empty-case screen to fill it, disable the permit
 * button, request contacts permission and report a denial.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface PhoneBookPermissionView {
    void disablePermitButton();

    void requestContactsPermission();

    void setEmptyCaseData(Optional<Integer> optional, String str, String str2, int i);

    void showPermissionError();
}
