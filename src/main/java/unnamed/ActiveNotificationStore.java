/*
 * Keeps a set of notification strings in shared preferences under one key. Each synchronized
 * method reads the stored set, changes a copy and writes the whole set back, so adds through one
 * instance that run at the same time don't drop each other's entries.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class ActiveNotificationStore {
    private final SharedPreferences preferences;

    public ActiveNotificationStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final synchronized void addNotification(String str) {
        Set notifications = getNotifications();
        notifications.add(str);
        saveNotifications(notifications);
    }

    public final synchronized Set<String> getNotifications() {
        // The stored set is copied because the instance returned by getStringSet must not be
        // modified; an absent key gives an empty set.
        return new HashSet(this.preferences.getStringSet("active-notifications", new HashSet()));
    }

    public final synchronized void clear() {
        saveNotifications(new HashSet());
    }

    private void saveNotifications(Set<String> set) {
        this.preferences.edit().putStringSet("active-notifications", set).apply();
    }
}
