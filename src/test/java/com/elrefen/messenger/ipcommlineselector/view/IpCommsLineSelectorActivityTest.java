package com.elrefen.messenger.ipcommlineselector.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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

import unnamed.TransferListBinding;

/** IpCommsLineSelectorActivity, as the app component builds it: bound to its view model. */
@RunWith(RobolectricTestRunner.class)
public class IpCommsLineSelectorActivityTest {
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
    public void itShowsWhatItsViewModelShowsAndItsCloseButtonClosesIt() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IpCommsLineSelectorActivity.class);
        IpCommsLineSelectorActivity activity = Robolectric.buildActivity(IpCommsLineSelectorActivity.class, intent).setup().get();
        TransferListBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        activity.viewModel.titleVisible.set(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        assertEquals(View.GONE, binding.itemList.getVisibility());

        assertFalse(activity.isFinishing());
        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
