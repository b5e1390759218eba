package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.R;

import unnamed.BaseFragment;
import unnamed.CallStartPresenter;
import unnamed.Callback;
import unnamed.DialerCallPresenter;
import unnamed.InjectedActivity;

/**
 * The dialer's call button (written because CallDialerStartCallFragmentInjector fills it): calls the number that the
 * number display holds (its DialerView's input text) through CallStartPresenter; once the call has started, the call
 * screen takes over and the dialer closes.
 */
public final class CallDialerStartCallFragment extends BaseFragment implements CallStartPresenter.Listener {
    public CallStartPresenter presenter;
    /** Where the number comes from: the number display. */
    public DialerCallPresenter.DialerView display;

    @Override
    protected Callback<CallDialerStartCallFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newStartCallSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_call_dialer_start_call, container, false);
        root.findViewById(R.id.dialer_call_button).setOnClickListener(v -> presenter.dialNumber(display.getInputText()));
        presenter.listener = this;
        return root;
    }

    @Override
    public void onCallStarted() {
        requireActivity().finish();
    }

    /** What the host activity's component gives the call button. */
    public interface Component {
        Subcomponent newStartCallSubcomponent();
    }

    public interface Subcomponent extends Callback<CallDialerStartCallFragment> {
    }
}
