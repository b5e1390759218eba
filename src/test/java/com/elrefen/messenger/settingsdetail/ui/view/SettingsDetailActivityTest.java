package com.elrefen.messenger.settingsdetail.ui.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.voicemail.ui.VoicemailSettingsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.util.SystemUtils;

import unnamed.ManageSessionFragment;
import unnamed.MarketingCommsFragment;
import unnamed.PinFingerprintFragment;

/** The settings detail screen, built by the app's component, opens the section its intent names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailActivityTest {

    private static SettingsDetailActivity open(SettingSection section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsDetailActivity.class)
                .putExtra("setting_section", section);
        return Robolectric.buildActivity(SettingsDetailActivity.class, intent).setup().get();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void marketingCommsSectionShowsItsSettingOverTheAccountsSettingsStore() {
        SettingsDetailActivity activity = open(SettingSection.MARKETING_COMMS);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof MarketingCommsFragment);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Offers and news"));
    }

    @Test
    public void voicemailSectionGetsTheVoicemailSettingsFromTheStore() {
        SettingsDetailActivity activity = open(SettingSection.VOICEMAIL);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof VoicemailSettingsFragment);
        assertNotNull(((VoicemailSettingsFragment) shown).getVoicemailConfig);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Voicemail"));
    }

    @Test
    public void securitySectionOpensThePinAndFingerprintSettings() {
        SettingsDetailActivity activity = open(SettingSection.SECURITY);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof PinFingerprintFragment);
        assertTrue(shown.isResumed());
    }

    @Test
    public void manageSessionSectionShowsThisDevicesSession() {
        SettingsDetailActivity activity = open(SettingSection.MANAGE_SESSION);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof ManageSessionFragment);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains(SystemUtils.getDeviceName()));
    }
}
