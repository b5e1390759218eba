package com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.presenter;

import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.balance.presenter.SendRequestBalancePanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.filters.presenter.FiltersPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.soundstickers.presenter.SoundStickersPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import unnamed.PanelActionsListener;

/**
 * The panel below the chat bar that holds the sound stickers, filters, balance and push-to-talk sub-panels.
 * It opens over the keyboard's place, is pinned when the keyboard comes back over it, and shows
 * the sub-panel of the chat bar's current action.
 */
public final class HiddenPanelPresenter implements Observer, PanelActionsListener {
    public final SoundStickersPanelPresenter soundStickersPanelPresenter;
    public final FiltersPanelPresenter filtersPanelPresenter;
    public final SendRequestBalancePanelPresenter sendRequestBalancePanelPresenter;
    public WeakReference<HiddenPanelView> view = new WeakReference<>(null);
    private final ActivePanel activePanel = new ActivePanel();
    private ChatBarData data;
    private boolean visible;
    private int height;

    public interface HiddenPanelView {
        void setPanelHeight(int height);

        void showPanel(ChatBarData.ActionType actionType);

        void show();

        void hide();

        SoundStickersPanelPresenter.SoundStickersPanelView getSoundStickersPanel();

        FiltersPanelPresenter.FiltersPanelView getFiltersPanel();

        SendRequestBalancePanelPresenter.SendRequestBalancePanelView getSendRequestBalancePanel();
    }

    /**
     * The sub-panel in front: open while the panel stands in the keyboard's place, pinned while
     * the keyboard covers it and it waits to come back.
     */
    public static final class ActivePanel {
        ChatBarData.ActionType actionType;
        boolean open;
        boolean pinned;

        public boolean isOpen() {
            return open;
        }

        public boolean isPinned() {
            return pinned;
        }
    }

    public HiddenPanelPresenter(SoundStickersPanelPresenter soundStickersPanelPresenter, FiltersPanelPresenter filtersPanelPresenter,
            SendRequestBalancePanelPresenter sendRequestBalancePanelPresenter) {
        this.soundStickersPanelPresenter = soundStickersPanelPresenter;
        this.filtersPanelPresenter = filtersPanelPresenter;
        this.sendRequestBalancePanelPresenter = sendRequestBalancePanelPresenter;
    }

    public void bind(ChatBarData data) {
        this.data = data;
        if (isAttached()) {
            HiddenPanelView panelView = view.get();
            soundStickersPanelPresenter.attach(panelView.getSoundStickersPanel(), data);
            filtersPanelPresenter.attach(panelView.getFiltersPanel());
            sendRequestBalancePanelPresenter.attach(this, panelView.getSendRequestBalancePanel(), data.phoneNumber);
        }
    }

    /**
     * The balance panel's send or request opened the transfer: the panel closes (a guess; the first commit's
     * listener of the two actions is missing).
     */
    @Override
    public void onFirstAction() {
        dismiss();
    }

    @Override
    public void onSecondAction() {
        dismiss();
    }

    /**
     * A mode change of the chat bar switches the active sub-panel while the panel shows.
     */
    @Override
    public void update(Observable observable, Object arg) {
        if (data != null && visible) {
            switchTo(data.actionType);
        }
    }

    public void setHeight(int height) {
        this.height = height;
        if (isAttached()) {
            view.get().setPanelHeight(height);
        }
    }

    public void open() {
        activePanel.open = true;
        activePanel.pinned = false;
        show();
    }

    public void showPushToTalk() {
        activePanel.actionType = ChatBarData.ActionType.PUSH_TO_TALK;
        open();
    }

    /**
     * The keyboard came up over the panel: it stays behind it, pinned, instead of open.
     */
    public void restore() {
        activePanel.open = false;
        activePanel.pinned = true;
        show();
    }

    public void show() {
        visible = true;
        if (activePanel.actionType == null && data != null) {
            activePanel.actionType = data.actionType;
        }
        if (isAttached()) {
            view.get().setPanelHeight(height);
            view.get().showPanel(activePanel.actionType);
            view.get().show();
        }
    }

    public void hide() {
        visible = false;
        if (isAttached()) {
            view.get().hide();
        }
    }

    /**
     * Closes the active sub-panel for good, where hide leaves it to be shown again.
     */
    public void dismiss() {
        activePanel.open = false;
        activePanel.pinned = false;
        hide();
    }

    public void reset() {
        activePanel.actionType = null;
        activePanel.open = false;
        activePanel.pinned = false;
    }

    /**
     * Loads the active sub-panel's content again, as after the screen comes back.
     */
    public void reloadContent() {
        if (data != null) {
            bind(data);
        }
    }

    private void switchTo(ChatBarData.ActionType actionType) {
        activePanel.actionType = actionType;
        if (isAttached()) {
            view.get().showPanel(actionType);
        }
    }

    public ActivePanel getActivePanel() {
        return activePanel;
    }

    public boolean isExpanded() {
        return visible && activePanel.open;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAttached() {
        return view != null && view.get() != null;
    }

    /**
     * The panel shows and hides at once, without an animation.
     */
    public boolean isAnimating() {
        return false;
    }
}
