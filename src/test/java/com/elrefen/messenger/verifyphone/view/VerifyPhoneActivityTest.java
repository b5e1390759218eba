package com.elrefen.messenger.verifyphone.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The phone verification as the app component builds it: it opens on the number step, and a new start of it begins again there. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {
    @Test
    public void opensOnTheNumberStepAndANewStartBeginsAgainThere() {
        ActivityController<VerifyPhoneActivity> controller = Robolectric.buildActivity(VerifyPhoneActivity.class).setup();
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains("Verify your number"));

        controller.newIntent(new Intent(controller.get(), VerifyPhoneActivity.class));
        ShadowLooper.idleMainLooper();

        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains("Verify your number"));
    }

    private static List<String> texts(VerifyPhoneActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
