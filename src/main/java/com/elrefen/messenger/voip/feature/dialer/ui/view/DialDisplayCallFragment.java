package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.messenger.R;

import unnamed.BaseFragment;
import unnamed.CallBarPresenter;
import unnamed.CallDisplayPresenter;
import unnamed.DialpadKeyListener;
import unnamed.Callback;
import unnamed.InjectedActivity;
import unnamed.TextSizeFitter;
import unnamed.TimeFormatter;

/**
 * The dialer's display during a call (written because DialDisplayCallFragmentInjector fills it): the keys pressed on
 * the keypad (the tones sent down the call) show here, fitted to the field. The presenter's hide() hides it. Above
 * the keys, the call's counterpart, state and time as the call bar's presenter hands them (CallBarPresenter: the
 * app's call states; like the main screen's bar, it shows them while the call is in progress), the time written as
 * TimeFormatter's clock.
 */
public final class DialDisplayCallFragment extends BaseFragment
        implements DialpadKeyListener, CallDisplayPresenter.Listener, CallBarPresenter.CallBarView {
    public TimeFormatter timeFormatter;
    public CallDisplayPresenter presenter;
    public TextSizeFitter textSizeFitter;
    /** Set by the dialer's builder: the call's state, counterpart and duration. */
    public CallBarPresenter callBar;
    private View root;
    private View status;
    private TextView statusText;
    private TextView durationText;
    private EditText tones;

    @Override
    protected Callback<DialDisplayCallFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newDialDisplayCallSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_dial_display_call, container, false);
        tones = root.findViewById(R.id.et_call_tones);
        status = root.findViewById(R.id.dialer_call_status);
        statusText = root.findViewById(R.id.dialer_call_status_text);
        durationText = root.findViewById(R.id.dialer_call_duration);
        presenter.listener = this;
        callBar.view = this;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        callBar.onResume();
    }

    @Override
    public void onPause() {
        callBar.subscription.dispose();
        super.onPause();
    }

    @Override
    public void onKeyPressed(int keyCode) {
        tones.append(String.valueOf(keyCode == KeyEvent.KEYCODE_STAR ? '*'
                : keyCode == KeyEvent.KEYCODE_POUND ? '#' : (char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
        textSizeFitter.fitText(tones);
    }

    /** A tone sent can't be taken back. */
    @Override
    public void onBackspace() {
    }

    /** The presenter's hide(), and the call bar's when no call is active. */
    @Override
    public void hide() {
        root.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStatusText(String text) {
        statusText.setText(text);
    }

    @Override
    public void setDuration(long timeInMilliseconds) {
        durationText.setText(TimeFormatter.formatClock((int) timeInMilliseconds));
    }

    @Override
    public void refresh() {
        root.requestLayout();
    }

    @Override
    public void setVisibility(int visibility) {
        status.setVisibility(visibility);
    }

    /** What the host activity's component gives the call's display. */
    public interface Component {
        Subcomponent newDialDisplayCallSubcomponent();
    }

    public interface Subcomponent extends Callback<DialDisplayCallFragment> {
    }
}
