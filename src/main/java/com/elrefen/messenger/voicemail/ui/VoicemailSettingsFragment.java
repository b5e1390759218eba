package com.elrefen.messenger.voicemail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.elrefen.messenger.R;

import unnamed.ActionRunner;
import unnamed.Callback;
import unnamed.InjectedActivity;
import unnamed.InjectedFragment;
import unnamed.Injector;
import unnamed.VoicemailSettingsPresenter;

/**
 * The voicemail setting in its plainest form, written because SettingsDetailActivity opens it for
 * VOICEMAIL: one switch that shows the configuration and turns voicemail on or off, through the first commit's
 * VoicemailSettingsPresenter (this fragment is its view).
 */
public final class VoicemailSettingsFragment extends InjectedFragment {

    public VoicemailSettingsPresenter presenter;
    private Switch toggle;
    private CompoundButton.OnCheckedChangeListener onToggle;

    public interface Component {
        Builder voicemailSettingsBuilder();
    }

    public interface Builder extends Injector<VoicemailSettingsFragment> {
    }

    @Override
    protected Callback<? extends InjectedFragment> createInjector(InjectedActivity injectedActivity) {
        return injectedActivity.getComponent(Component.class).voicemailSettingsBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toggle = new Switch(inflater.getContext());
        toggle.setText(R.string.voicemail_setting_title);
        onToggle = (button, checked) -> presenter.setEnabled(checked);
        toggle.setOnCheckedChangeListener(onToggle);
        presenter.loadSettings(this);
        return toggle;
    }

    public void showVoicemailEnabled() {
        show(true);
    }

    public void showVoicemailDisabled() {
        show(false);
    }

    // The stored value is shown without being saved again.
    private void show(boolean enabled) {
        ActionRunner.UI_THREAD.run(() -> {
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(enabled);
            toggle.setOnCheckedChangeListener(onToggle);
        });
    }
}
