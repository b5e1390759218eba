package unnamed;

import com.annimon.stream.function.Consumer;

public final class OwnUserUpdater<T> implements Consumer {
    final UserInfoUpdater updater;

    @Override
    public final void accept(Object o) {
        // Accepts only Contact3; any other argument throws ClassCastException.
        Contact3 it = (Contact3) o;
        this.updater.userInfo.updateOwnUser(it);
    }

    public OwnUserUpdater(UserInfoUpdater userInfoUpdater) {
        this.updater = userInfoUpdater;
    }
}
