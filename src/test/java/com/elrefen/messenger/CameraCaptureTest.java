package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActivityModule;
import unnamed.CameraPermissionFlow;

/** Taking a photo, through the camera flow as the screens build it (ChatScreens) over a screen's capture file (CareScreens). */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    @Test
    public void withTheCameraPermittedTheCameraIsOpenedOnAProviderUriOfTheCaptureFile() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessengerAppComponent component = app.getAppComponent();

        CameraPermissionFlow flow = component.chatScreens.get().cameraPermissionFlowCreator(new ActivityModule(activity))
                .create(activity::startActivityForResult, component.careScreens.get().pictureRequest(activity));
        flow.checkPermissions(activity);

        ShadowActivity shadow = shadowOf(activity);
        CreateTicketActivityTest.await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        assertEquals("content", output.getScheme());
        assertEquals("app.files.example", output.getAuthority());
    }
}
