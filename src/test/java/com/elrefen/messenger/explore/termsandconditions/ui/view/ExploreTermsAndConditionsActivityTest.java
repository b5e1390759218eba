package com.elrefen.messenger.explore.termsandconditions.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;
import unnamed.TitleSummaryBinding;

/** An explore offer's terms, as the app component builds the screen from the offer's action extras. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTermsAndConditionsActivityTest {

    @Test
    public void showsTheOffersTermsAndItsFullTermsRowOpensTheTermsInTheBrowser() {
        MessengerApplication app = signedIn("5491155550080");
        ExploreTermsAndConditionsActivity activity = Robolectric.buildActivity(ExploreTermsAndConditionsActivity.class,
                new Intent(app, ExploreTermsAndConditionsActivity.class)
                        .putExtra("extra_explore_terms_and_conditions_title", "5 GB for $10")
                        .putExtra("extra_explore_terms_and_conditions_summary", "Valid for 30 days from activation.")
                        .putExtra("extra_explore_terms_and_conditions_url", "https://terms.example.invalid/5gb"))
                .setup().get();
        View root = activity.findViewById(android.R.id.content);
        TitleSummaryBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) root).getChildAt(0));

        assertEquals("5 GB for $10", binding.titleView.getText().toString());
        assertEquals("Valid for 30 days from activation.", binding.summaryView.getText().toString());
        assertEquals(activity.getString(R.string.explore_terms_and_conditions_full_terms), binding.clickTarget.getText().toString());

        binding.clickTarget.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://terms.example.invalid/5gb", opened.getDataString());
    }

    /** A signed-in account, as the login leaves it (the screen needs one). */
    private static MessengerApplication signedIn(String user) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        app.getAppComponent().credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount(user);
        return app;
    }
}
