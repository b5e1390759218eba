package com.elrefen.messenger.voip.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

import unnamed.BaseFragment;
import unnamed.CallBarPresenter;
import unnamed.Callback;
import unnamed.InjectedActivity;
import unnamed.TimeFormatter;

/**
 * The bar above the main screen's content while a call goes on: the call's status and duration; a
 * tap brings the call screen back (CallBarPresenter drives it).
 */
public final class CallBarFragment extends BaseFragment implements CallBarPresenter.CallBarView {
    public TimeFormatter timeFormatter;
    public CallBarPresenter callBarPresenter;
    private View root;
    private View content;
    private TextView statusText;
    private TextView durationText;

    @Override
    protected Callback<CallBarFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newCallBarSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_call_bar, container, false);
        content = root.findViewById(R.id.call_bar_content);
        statusText = root.findViewById(R.id.call_bar_status);
        durationText = root.findViewById(R.id.call_bar_duration);
        root.setOnClickListener(v -> callBarPresenter.onMaximizeClicked());
        callBarPresenter.view = this;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        callBarPresenter.onResume();
    }

    @Override
    public void onPause() {
        callBarPresenter.subscription.dispose();
        super.onPause();
    }

    @Override
    public void show() {
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        root.setVisibility(View.GONE);
    }

    @Override
    public void setStatusText(String status) {
        statusText.setText(status);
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
        content.setVisibility(visibility);
    }

    /** What the host activity's component gives the call bar. */
    public interface Component {
        Subcomponent newCallBarSubcomponent();
    }

    public interface Subcomponent extends Callback<CallBarFragment> {
    }
}
