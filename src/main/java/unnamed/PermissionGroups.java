package unnamed;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

/**
 * The permission group that each runtime permission the app asks for belongs to, as the denial
 * messages tell them apart; a permission outside these groups is its own group.
 */
public final class PermissionGroups {
    private static final Map<String, String> GROUPS = new HashMap<>();

    static {
        put("android.permission-group.LOCATION", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        put("android.permission-group.MICROPHONE", Manifest.permission.RECORD_AUDIO);
        put("android.permission-group.PHONE", Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS);
        put("android.permission-group.CONTACTS", Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS);
        put("android.permission-group.SMS", Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS);
        put("android.permission-group.CAMERA", Manifest.permission.CAMERA);
        put("android.permission-group.STORAGE", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void put(String group, String... permissions) {
        for (String permission : permissions) {
            GROUPS.put(permission, group);
        }
    }

    public String getGroup(String permission) {
        String group = GROUPS.get(permission);
        return group != null ? group : permission;
    }
}
