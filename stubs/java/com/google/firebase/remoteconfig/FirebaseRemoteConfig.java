// Stand-in for Firebase Remote Config (served as an AAR only; the config service is not rebuilt):
// fetches fail, as without a connection, so only active values (none) are ever returned.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch() {
        return fetch(43200L);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setException(new Exception("Remote config service not available"));
        return source.getTask();
    }

    /** Nothing was fetched, so activation changes nothing: succeeds with false. */
    public Task<Boolean> activate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(false);
        return source.getTask();
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
        }
        return all;
    }
}
