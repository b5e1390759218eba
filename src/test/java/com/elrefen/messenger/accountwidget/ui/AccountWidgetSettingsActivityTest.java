package com.elrefen.messenger.accountwidget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.databinding.DataBindingUtil;
import unnamed.AccountWidgetBinding;

/** The account widget's settings screen as the app component builds it, bound to its view model. */
@RunWith(RobolectricTestRunner.class)
public class AccountWidgetSettingsActivityTest {
    @Test
    public void withNoLinesToOfferItShowsTheRetryAndItsCancelClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountWidgetSettingsActivity.class)
                .putExtra("appWidgetId", 7);
        AccountWidgetSettingsActivity activity = Robolectric.buildActivity(AccountWidgetSettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        AccountWidgetBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // This build's widget module offers no lines: the load fails and the screen asks to retry.
        assertTrue(activity.viewModel.shouldRetry.get());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());

        binding.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
