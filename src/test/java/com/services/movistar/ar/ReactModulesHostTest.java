package com.services.movistar.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ralnoro.LoopbackServer;
import com.ralnoro.mkt.mobile.sdk.SASCollector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part of React Native: it builds the native modules with the application's context, keys
 * them by getName(), and calls their @ReactMethod methods by name with a script's arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactModulesHostTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ReactContextBaseJavaModule> modules = new HashMap<>();

    private void register(ReactContextBaseJavaModule module) {
        modules.put(module.getName(), module);
    }

    private void call(String module, String method, Object... args) throws Exception {
        for (Method m : modules.get(module).getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(ReactMethod.class)) {
                m.invoke(modules.get(module), args);
                return;
            }
        }
        throw new NoSuchMethodException(module + "." + method);
    }

    @Test
    public void scriptsCallTheModulesThroughTheBridge() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            Bundle settings = new Bundle();
            settings.putString("com.ralnoro.mkt.mobile.sdk.tagServer", server.url());
            settings.putString("com.ralnoro.mkt.mobile.sdk.tenantID", "tenant1");
            app.getApplicationInfo().metaData = settings;
            SASCollector.getInstance().initialize(app);   // the collector lives once per process
            ReactApplicationContext context = new ReactApplicationContext(app);
            register(new VisualIVR(context));
            register(new AdditionalPermissionsModule(context));
            register(new CI360AndroidModule(context));

            call("VisualIVR", "saveData", "mobile_connect", "B2C", "NE", "S1", "PREPAGO");
            SharedPreferences props = app.getSharedPreferences("VisualIVRUserProps", 0);
            assertEquals("B2C", props.getString("business", null));
            call("VisualIVR", "clearData");
            assertTrue(props.getAll().isEmpty());

            List<Object> answers = new ArrayList<>();
            call("AdditionalPermissionsModule", "setIsProminentAccepted", true);
            call("AdditionalPermissionsModule", "isProminentAccepted", (com.facebook.react.bridge.Callback) a -> answers.add(a[0]));
            assertEquals(List.of(true), answers);
            call("AdditionalPermissionsModule", "requestOverlay");
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());

            // A push whose payload is JSON in a string, with a quote escaped inside it.
            call("AdditionalPermissionsModule", "onMessageReceived", "{\"data\":\"{\\\"text\\\":\\\"say \\\\\\\"hi\\\\\\\"\\\"}\"}");
            String pushed = app.getSharedPreferences("dialmyapp", 0).getString("lastMessage", null);
            assertEquals(pushed, "say \"hi\"", new JSONObject(pushed).getJSONObject("data").getString("text"));

            Map<String, Object> metaData = new HashMap<>();
            metaData.put("plan", "gold");
            metaData.put("count", 2.0);
            call("CI360AndroidModule", "addAppEvent", "Offer_Seen", (ReadableMap) () -> new HashMap<>(metaData));
            LoopbackServer.Request event = server.take();
            assertEquals("POST /e/tenant1", event.line);
            assertTrue(event.body, event.body.contains("\"event\":\"Offer_Seen\"") && event.body.contains("\"attributes\":{\"plan\":\"gold\"}"));

            call("CI360AndroidModule", "identity", "1155550000", "sms", (com.facebook.react.bridge.Promise) answers::add);
            LoopbackServer.Request identity = server.take();
            assertEquals("POST /device/tenant1/" + SASCollector.getInstance().getDeviceID(), identity.line);
            assertEquals("{\"type\":\"customer_id\",\"value\":\"1155550000\"}", identity.body);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && answers.size() < 2; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(true, true), answers);
        }
    }
}
