package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elrefen.messenger.R;

import unnamed.BaseFragment;
import unnamed.CallDisplayPresenter;
import unnamed.CallStateListener2;
import unnamed.Callback;
import unnamed.InjectedActivity;
import unnamed.TextSizeFitter;
import unnamed.TimeFormatter;

/**
 * The dialer's display during a call (written because DialDisplayCallFragmentInjector fills it): the keys pressed on
 * the keypad (the tones sent down the call) show here, fitted to the field. The presenter's hide() hides it. The
 * injected TimeFormatter is kept; nothing here shows the call's time.
 */
public final class DialDisplayCallFragment extends BaseFragment implements CallStateListener2, CallDisplayPresenter.Listener {
    public TimeFormatter cPv;
    public CallDisplayPresenter fZz;
    public TextSizeFitter fYK;
    private View root;
    private EditText tones;

    @Override
    protected Callback<DialDisplayCallFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newDialDisplayCallSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_dial_display_call, container, false);
        tones = root.findViewById(R.id.et_call_tones);
        fZz.listener = this;
        return root;
    }

    @Override
    public void onKeyPressed(int keyCode) {
        tones.append(String.valueOf(keyCode == KeyEvent.KEYCODE_STAR ? '*'
                : keyCode == KeyEvent.KEYCODE_POUND ? '#' : (char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
        fYK.fitText(tones);
    }

    /** A tone sent can't be taken back. */
    @Override
    public void onBackspace() {
    }

    @Override
    public void hide() {
        root.setVisibility(View.GONE);
    }

    /** What the host activity's component gives the call's display. */
    public interface Component {
        Subcomponent newDialDisplayCallSubcomponent();
    }

    public interface Subcomponent extends Callback<DialDisplayCallFragment> {
    }
}
