/*
 * Hosts one settings screen chosen by the intent. On a fresh start, onCreate maps the serializable
 * 'setting_section' extra to a fragment, hands it an optional info URL and places it in
 * fragment_container. On every creation it applies the optional 'setting_title'. The menuOpened
 * flag is set in onMenuOpened and cleared in onPanelClosed, so the session-management analytics
 * event fires once per opened panel. Back presses go to the hosted fragment before the default
 * handling. SettingsDetailComponent joins the injection interfaces of the hosted fragments.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.voicemail.ui.VoicemailSettingsFragment;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import unnamed.NavigatorLookup;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AnalyticsEvent;
import unnamed.BaseActivity;
import unnamed.ChangeEmailFragment;
import unnamed.ChangeNameFragment;
import unnamed.ChangePasswordFragment;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ManageSessionFragment;
import unnamed.ManageSessionViewModel;
import unnamed.MarketingCommsFragment;
import unnamed.OnBackPressedListener;
import unnamed.PersonalDetailsFragment;
import unnamed.PhonebookFragment;
import unnamed.PinFingerprintFragment;
import unnamed.SendDiagnosticFragment;
import unnamed.ServiceCommsFragment;
import unnamed.SupportAreaFragment;
import unnamed.TicketsListFragment;
import androidx.lifecycle.ViewModelProvider;

public class SettingsDetailActivity extends BaseActivity {

    public NavigatorLookup settingsInjector;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Stays empty when the title extra is absent.
     */
    private Optional<String> title = Optional.empty();
    /**
     * True while a menu panel is open, so repeated onMenuOpened calls for the same panel do not
     * track again.
     */
    private boolean menuOpened = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493250);
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar();
        // Relies on setSupportActionBar having installed the toolbar, so getSupportActionBar is
        // non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showHomeAsUp();
        // Only on a fresh start. On recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            Fragment fragment;
            Intent intent = getIntent();
            // A missing extra gives a null section, and switching on a null enum throws
            // NullPointerException. A section not listed below reaches default and throws
            // IllegalStateException.
            SettingSection section = (SettingSection) intent.getSerializableExtra("setting_section");
            // ofNullable turns an absent URL extra into an empty Optional, so bindInfoUrl is
            // skipped.
            Optional<String> infoUrl = Optional.ofNullable(intent.getStringExtra("setting_info_url"));
            switch (section) {
                case PERSONAL_DATA:
                    fragment = new PersonalDetailsFragment();
                    break;
                case PERSONAL_DATA_NAME:
                    fragment = new ChangeNameFragment();
                    break;
                case PERSONAL_DATA_EMAIL:
                    fragment = new ChangeEmailFragment();
                    break;
                case PERSONAL_DATA_PASSWORD:
                    fragment = new ChangePasswordFragment();
                    break;
                case MANAGE_SESSION:
                    fragment = new ManageSessionFragment();
                    break;
                case MARKETING_COMMS:
                    fragment = new MarketingCommsFragment();
                    break;
                case SERVICE_COMMS:
                    fragment = new ServiceCommsFragment();
                    break;
                case VOICEMAIL:
                    fragment = new VoicemailSettingsFragment();
                    break;
                case SECURITY:
                    fragment = new PinFingerprintFragment();
                    break;
                case SUPPORT_AREA:
                    fragment = new SupportAreaFragment();
                    break;
                case SUPPORT_TICKET_LIST:
                    fragment = new TicketsListFragment();
                    break;
                case DIAGNOSTICS:
                    fragment = new SendDiagnosticFragment();
                    break;
                case PIM_SYNC:
                    fragment = new PhonebookFragment();
                    break;
                default:
                    throw new IllegalStateException("Invalid section");
            }
            // Only MarketingCommsFragment takes the URL; bindInfoUrl leaves other fragments
            // untouched.
            infoUrl.ifPresent(url -> SettingsDetailActivity.bindInfoUrl(fragment, infoUrl, url));
            // replace swaps out whatever is in fragment_container. commit is scheduled
            // asynchronously, so the fragment attaches after onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
        // Read on every creation, including recreation, so the title is reapplied even when the
        // fragment is not rebuilt.
        title = Optional.ofNullable(getIntent().getStringExtra("setting_title"));
        title.ifPresent(this::applyTitle);
    }

    private void applyTitle(String title) {
        // The title is set only if findNavigator yields an action bar for this activity; otherwise
        // it is dropped without error.
        NavigatorLookup.findNavigator(this).ifPresent(navigator -> setToolbarTitle(title, navigator));
    }

    private static void setToolbarTitle(String title, ActionBar actionBar) {
        actionBar.setTitle(title);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tracks only on the first onMenuOpened since the last close, and only when the hosted
        // fragment manages sessions.
        if (!menuOpened && fragment instanceof ManageSessionFragment) {
            ManageSessionFragment sessionFragment = (ManageSessionFragment) fragment;
            ManageSessionViewModel viewModel = sessionFragment.viewModel;
            // Kotlin lateinit check: an uninitialized viewModel throws here instead of reaching
            // the tracker as null.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            viewModel.settingsAnalyticsTracker.tracker.trackEvent(new AnalyticsEvent("session_management", "sessions_management_menu_tapped", null, null, 12));
        }
        // Set whatever fragment is hosted; onPanelClosed clears it.
        this.menuOpened = true;
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        this.menuOpened = false;
    }

    /**
     * Assigns the Optional itself, not the unwrapped string, to pendingInfo on a
     * MarketingCommsFragment.
     */
    private static void bindInfoUrl(Fragment fragment, Optional<String> infoUrl, String url) {
        if (fragment instanceof MarketingCommsFragment) {
            ((MarketingCommsFragment) fragment).pendingInfo = infoUrl;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment's handler runs first, then the default back handling always follows, so the
        // fragment cannot stop the press.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof OnBackPressedListener) {
            ((OnBackPressedListener) fragment).onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public final Injector<SettingsDetailActivity> createInjector(ActivityComponentFactory factory) {
        // Builds the settings-detail component from the factory, with an ActivityModule bound to
        // this activity.
        return factory.settingsDetailBuilder(new ActivityModule(this));
    }

    /**
     * Extends the component or builder interface of each of the thirteen fragments the switch in
     * onCreate can create, so this one type covers their injection.
     */
    public interface SettingsDetailComponent extends VoicemailSettingsFragment.Component, Injector<SettingsDetailActivity>, PhonebookFragment.PhonebookParentComponent, SendDiagnosticFragment.Component, ChangeEmailFragment.Component, ManageSessionFragment.Component, MarketingCommsFragment.Component, ChangeNameFragment.ChangeNameComponentBuilder, ChangePasswordFragment.ChangePasswordComponentBuilder, PersonalDetailsFragment.PersonalDetailsComponentBuilder, PinFingerprintFragment.PinFingerprintComponentBuilder, ServiceCommsFragment.ServiceCommsComponentBuilder, SupportAreaFragment.InjectionComponentProvider, TicketsListFragment.InjectionComponentProvider {
    }
}
