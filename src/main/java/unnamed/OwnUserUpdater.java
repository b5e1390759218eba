/*
 * Adapts a UserInfoUpdater into a stream consumer that stores the received contact as the own user
 * in the updater's preferences.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

public final class OwnUserUpdater<T> implements Consumer {
    final UserInfoUpdater updater;

    @Override
    public final void accept(Object o) {
        // Accepts only ContactModel; any other argument throws ClassCastException.
        ContactModel it = (ContactModel) o;
        this.updater.userInfo.updateOwnUser(it);
    }

    public OwnUserUpdater(UserInfoUpdater userInfoUpdater) {
        this.updater = userInfoUpdater;
    }
}
