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
import unnamed.DisableVoicemail;
import unnamed.EnableVoicemail;
import unnamed.GetVoicemailConfig;
import unnamed.InjectedActivity;
import unnamed.InjectedFragment;
import unnamed.Injector;
import unnamed.VoicemailConfig;

/**
 * The voicemail setting in its plainest form, written because SettingsDetailActivity opens it for
 * VOICEMAIL: one switch that shows the configuration and turns voicemail on or off.
 */
public final class VoicemailSettingsFragment extends InjectedFragment {

    public GetVoicemailConfig getVoicemailConfig;
    public EnableVoicemail enableVoicemail;
    public DisableVoicemail disableVoicemail;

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
        Switch toggle = new Switch(inflater.getContext());
        toggle.setText(R.string.voicemail_setting_title);
        CompoundButton.OnCheckedChangeListener onToggle = (button, checked) -> {
            if (checked) {
                enableVoicemail.execute();
            } else {
                disableVoicemail.execute();
            }
        };
        // The stored value is shown without being saved again.
        getVoicemailConfig.execute().onDone((VoicemailConfig config) -> ActionRunner.UI_THREAD.run(() -> {
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(config.enabled);
            toggle.setOnCheckedChangeListener(onToggle);
        }));
        toggle.setOnCheckedChangeListener(onToggle);
        return toggle;
    }
}
