// Stand-in for Firebase Instance ID (served as an AAR only; the push service is not rebuilt): the
// device's instance ID hands out one token per sender and scope, the same until it is deleted; a new
// one after that. (The app asks only where Play Services is installed: GooglePlayUtils.)
package com.google.firebase.iid;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return tokens.computeIfAbsent(authorizedEntity + "/" + scope, key -> UUID.randomUUID().toString());
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
        tokens.remove(authorizedEntity + "/" + scope);
    }
}
