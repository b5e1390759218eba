/*
 * A vertical LinearLayout that inflates the chat bar layout into itself and hands its child events
 * bar, input bar and hidden panel to a presenter as the views it drives. Keyboard calls go to a
 * SoftKeyboardDetector that must be supplied through setKeyboardDetector before any keyboard
 * method runs, because those methods use it without a null check. Tooltips are anchored to views
 * found in the inflated layout and shown in the hosting Activity. The last one shown is kept in
 * feedbackBubble so that hideKeyboard can dismiss it.
 */
package com.elrefen.messenger.shareinchat.chatbar.view;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.EventsBar;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.presenter.HiddenPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.HiddenPanel;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBar;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.ChatBarPresenter;
import unnamed.TooltipController;

public class ChatBar extends LinearLayout implements ChatBarPresenter.ChatBarView {

    /**
     * Public and assigned in findViews, so it is null until construction ends or if the layout has
     * no separator_line view.
     */
    public View separatorLine;

    private TextView notMemberGroupText;
    private EventsBar eventsBar;
    private InputBar inputBar;
    private HiddenPanel hiddenPanel;

    private SoftKeyboardDetector softKeyboardDetector;

    private TooltipController feedbackBubble;

    public ChatBar(Context context) {
        this(context, null);
    }

    /**
     * Every constructor runs the same three steps in this order. Inflating must come before
     * findViews, or each lookup returns null and the getters hand out nulls.
     */
    public ChatBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        configureLayout();
        findViews();
    }

    public ChatBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        configureLayout();
        findViews();
    }

    /**
     * Only usable from API 21, where LinearLayout gained its four-argument constructor.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP) public ChatBar(Context context,  AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
        configureLayout();
        findViews();
    }

    @Override public EventsBarPresenter.EventsBarView getEventsBarView() {
        return eventsBar;
    }

    @Override public InputBarPresenter.InputBarView getInputBarView() {
        return inputBar;
    }

    @Override public HiddenPanelPresenter.HiddenPanelView getHiddenPanelView() {
            return hiddenPanel;
    }

    /**
     * Shows notMemberGroupText with a fixed string resource. showVoiceMode uses GONE rather than
     * INVISIBLE, so the text gives up its space and the layout transition animates the change.
     */
    @Override public final void showTextMode() {
        notMemberGroupText.setText(2131820777);
        notMemberGroupText.setVisibility(VISIBLE);
    }

    @Override public final void showVoiceMode() {
        notMemberGroupText.setVisibility(GONE);
    }

    /**
     * If the detector already reports the keyboard as visible, the runnable is dropped and nothing
     * is stored. Otherwise the runnable is stored as the detector's pendingOnShown and the
     * keyboard is requested for the input bar's focusable view. A runnable stored earlier is
     * overwritten.
     */
    @Override public final void runWhenKeyboardHidden(final Runnable pendingOnShown) {
        SoftKeyboardDetector softKeyboardDetector = this.softKeyboardDetector;
        View focusableView = inputBar.getFocusableView();
        if (softKeyboardDetector.keyboardVisible) {
            //Already shown, can't run pending operation
        } else {
            softKeyboardDetector.pendingOnShown = pendingOnShown;
            softKeyboardDetector.showKeyboard(focusableView);
        }
    }

    /**
     * Unlike runWhenKeyboardHidden, this asks for the keyboard without checking visibility and
     * leaves any pending runnable as it was.
     */
    public final void showKeyboard() {
        SoftKeyboardDetector softKeyboardDetector1 = this.softKeyboardDetector;
        View focusableView1 = inputBar.getFocusableView();
        softKeyboardDetector1.showKeyboard(focusableView1);
    }

    /**
     * There is no visibility check here: pendingOnHidden is replaced and hideKeyboard is requested
     * on every call, even if the keyboard is already hidden.
     */
    @Override public final void runWhenKeyboardVisible(final Runnable pendingOnHidden) {
            SoftKeyboardDetector softKeyboardDetector = this.softKeyboardDetector;
            softKeyboardDetector.pendingOnHidden = pendingOnHidden;
            softKeyboardDetector.hideKeyboard();
    }

    @Override public final boolean isKeyboardVisible() {
            SoftKeyboardDetector softKeyboardDetector1 = this.softKeyboardDetector;
        return softKeyboardDetector1.keyboardVisible;
    }

    @Override public int getKeyboardHeight() {
            SoftKeyboardDetector softKeyboardDetector1 = this.softKeyboardDetector;
            return softKeyboardDetector1.getKeyboardHeight();
    }

    /**
     * Must run before any keyboard method. A later call swaps in a new detector, and runnables
     * pending on the old one stay with the old one.
     */
    @Override public void setKeyboardDetector(SoftKeyboardDetector softKeyboardDetector) {
        this.softKeyboardDetector = softKeyboardDetector;
    }

    /**
     * Anchors a tooltip to the send/request balance button. Its title is a formatted string
     * resource that takes another string resource as its argument. If the layout has no such
     * button, nothing is shown and feedbackBubble keeps its earlier value. Casting the context to
     * Activity throws if the view was inflated with a non-Activity context.
     */
    @Override public final void showFeedback(FeedbackProvider feedback) {
        View sendRequestButton = findViewById(R.id.id_chatbar_send_request_balance);
        if (sendRequestButton != null) {
            TooltipController tooltipData = feedback.tooltip(sendRequestButton);
            String requestBalanceTooltipText = getContext().getString(2131822153, getContext()
                    .getString(2131821453));
            tooltipData.tooltipData.setTitle(requestBalanceTooltipText);
            feedbackBubble = tooltipData.showIn((Activity) getContext());
        }
    }

    /**
     * Only dismisses the last tooltip from showFeedback or showToast and never touches the
     * keyboard detector. feedbackBubble is not cleared, so repeated calls hide the same controller
     * again.
     */
    @Override public final void hideKeyboard() {
        if (feedbackBubble != null) {
            feedbackBubble.hide();
        }
    }

    /**
     * Same pattern as showFeedback, but anchored to the pushToRecord view, with the title set from
     * a resource. It overwrites feedbackBubble without hiding an earlier bubble, so only the
     * newest one can still be dismissed through hideKeyboard.
     */
    @Override public final void showToast(FeedbackProvider feedback) {
        View sendRequestButton = findViewById(R.id.pushToRecord);
        if (sendRequestButton != null) {
            feedbackBubble = feedback.tooltip(sendRequestButton)
                    .setTitleRes(2131820781)
                    .showIn((Activity) getContext());
        }
    }

    public View getInputView() {
        return inputBar.getFocusableView();
    }

    /**
     * The LayoutTransition animates children appearing and disappearing, such as the
     * notMemberGroupText toggle between VISIBLE and GONE.
     */
    private void configureLayout() {
        setOrientation(VERTICAL);
        setLayoutTransition(new LayoutTransition());
    }

    private void findViews() {
        eventsBar = (EventsBar) findViewById(R.id.events_bar);
        inputBar = (InputBar) findViewById(R.id.input_bar);
        hiddenPanel = (HiddenPanel) findViewById(R.id.hidden_panel);
        notMemberGroupText = (TextView) findViewById(R.id.not_member_group_text_bar);

        separatorLine = findViewById(R.id.separator_line);
    }

    /**
     * attachToRoot is true, so the layout's views become children of this ChatBar, and that is why
     * findViewById on this view finds them.
     */
    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(2131492971, this, true);
    }
}
