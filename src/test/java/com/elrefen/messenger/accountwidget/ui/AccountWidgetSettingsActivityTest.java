package com.elrefen.messenger.accountwidget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;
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
    /** A signed-in account, as the login leaves it: the active account, its tokens and the system account. */
    private static void signIn() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
    }

    @Test
    public void withNoLinesToOfferItShowsTheRetryAndItsCancelClosesTheScreen() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountWidgetSettingsActivity.class)
                .putExtra("appWidgetId", 7);
        AccountWidgetSettingsActivity activity = Robolectric.buildActivity(AccountWidgetSettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        AccountWidgetBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // This build's widget module offers no lines: the load fails and the screen asks to retry.
        assertTrue(activity.viewModel.shouldRetry.get());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals("Your lines could not be loaded.", binding.errorText.getText().toString());
        assertEquals(View.VISIBLE, binding.errorText.getVisibility());

        assertFalse(activity.isFinishing());
        binding.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
