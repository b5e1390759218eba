package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.R;

import unnamed.BaseFragment;
import unnamed.CallEndPresenter;
import unnamed.Callback;
import unnamed.InjectedActivity;

/**
 * The dialer's button during a call (written because CallDialerEndCallFragmentInjector fills it): it hangs the call
 * up through the presenter's CallController, and the dialer closes.
 */
public final class CallDialerEndCallFragment extends BaseFragment implements CallEndPresenter.Listener {
    public CallEndPresenter presenter;

    @Override
    protected Callback<CallDialerEndCallFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newEndCallSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_call_dialer_end_call, container, false);
        presenter.listener = this;
        root.findViewById(R.id.dialer_end_call_button).setOnClickListener(v -> {
            presenter.callController.hangUpCallAction.execute();
            presenter.listener.onCallEnded();
        });
        return root;
    }

    @Override
    public void onCallEnded() {
        requireActivity().finish();
    }

    /** What the host activity's component gives the end-call button. */
    public interface Component {
        Subcomponent newEndCallSubcomponent();
    }

    public interface Subcomponent extends Callback<CallDialerEndCallFragment> {
    }
}
