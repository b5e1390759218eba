/*
 * Android view that implements the events bar contract by stacking an actions bar and a support
 * progress view in one FrameLayout and toggling their visibility. Both children are created in the
 * constructor and kept for the view's lifetime, so the getters never return null, and the
 * presenter decides which one is shown.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view.SupportChatProgressInformationView;

import unnamed.ActionsBarLayout;

public class EventsBar extends FrameLayout implements EventsBarPresenter.EventsBarView {
    private ActionsBarLayout actionsBar;
    private SupportChatProgressInformationView progressView;

    public EventsBar(final Context context) {
        this(context, null);
    }

    public EventsBar(final Context context, final AttributeSet set) {
        super(context, set);
        this.actionsBar = new ActionsBarLayout(this.getContext());
        // Both children start INVISIBLE rather than GONE and stay that way until the presenter
        // first shows or hides them.
        this.actionsBar.setVisibility(4);
        this.addView(this.actionsBar);
        (this.progressView = new SupportChatProgressInformationView(this.getContext())).setVisibility(4);
        this.addView(this.progressView);
    }

    @Override
    public ActionsBarPresenter.ActionsBarView getActionsBarView() {
        return this.actionsBar;
    }

    @Override
    public SupportChatProgressInformationView getProgressInformationView() {
        return this.progressView;
    }

    @Override
    public final void showActionsBar() {
        this.actionsBar.setVisibility(VISIBLE);
    }

    @Override
    public final void hideActionsBar() {
        this.actionsBar.setVisibility(GONE);
    }

    @Override
    public final void showProgress() {
        this.progressView.setVisibility(VISIBLE);
    }

    @Override
    public final void hideProgress() {
        this.progressView.setVisibility(GONE);
    }

    @Override
    public final void resetActionsMargins() {
        // Margins are zeroed only when the actions bar already has children; with none, the layout
        // params are left untouched.
        if (this.actionsBar.getChildCount() > 0) {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.actionsBar.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            this.actionsBar.setLayoutParams(layoutParams);
        }
    }
}
