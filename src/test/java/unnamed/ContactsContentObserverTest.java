package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.ContactsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsContentObserverTest {
    private final List<String> events = new ArrayList<>();

    private final ContactsEventListener listener = new ContactsEventListener() {
        @Override public void onAppCreated() { events.add("created"); }
        @Override public void onLogin() { }
        @Override public void onNativePhoneBookUpdated() { events.add("phone book updated"); }
        @Override public void onPhoneBookNotFoundError() { }
        @Override public void onRtNotification(int notificationId) { }
        @Override public void onPushNotification(int notificationId) { }
        @Override public void onAppToForeground() { events.add("foreground"); }
    };

    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    private final BroadcastRegistry registry = new BroadcastRegistry() {
        @Override public void register(BroadcastReceiver receiver, IntentFilter filter) { receivers.add(receiver); }
        @Override public void unregisterReceiver(BroadcastReceiver receiver) { receivers.remove(receiver); }
        @Override public boolean sendBroadcast(Intent intent) { return false; }
    };

    @Test
    public void relaysDevicePhoneBookChangesOnceContactsMayBeRead() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
        ContentResolver resolver = app.getContentResolver();
        ContactsPermissions permissions = new ContactsPermissions(
                app.getSharedPreferences("observer-test", Context.MODE_PRIVATE), new CompatSystemPermissionsManager(app));
        ContactsContentObserver observer = new ContactsContentObserver(permissions, resolver, registry, null, listener);

        observer.begin();
        resolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        receivers.get(0).onReceive(app, new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));

        assertEquals(List.of("created", "phone book updated", "foreground"), events);
    }
}
