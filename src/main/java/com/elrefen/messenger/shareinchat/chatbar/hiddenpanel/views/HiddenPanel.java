package com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.presenter.HiddenPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import unnamed.FiltersPanel;
import unnamed.SendRequestBalancePanel;
import unnamed.SoundStickersPanel;

/**
 * The chat bar's hidden panel: a frame of the keyboard's height that shows one sub-panel at a
 * time, the sound stickers, the filters or the balance panel; other actions leave it empty.
 */
public class HiddenPanel extends FrameLayout implements HiddenPanelPresenter.HiddenPanelView {
    private SoundStickersPanel soundStickersPanel;
    private FiltersPanel filtersPanel;
    private SendRequestBalancePanel sendRequestBalancePanel;

    public HiddenPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @Override
    public void setPanelHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            setLayoutParams(params);
        }
    }

    @Override
    public void showPanel(ChatBarData.ActionType actionType) {
        getSoundStickersPanel().setVisibility(actionType == ChatBarData.ActionType.SOUND_STICKERS ? VISIBLE : GONE);
        getFiltersPanel().setVisibility(actionType == ChatBarData.ActionType.FILTER ? VISIBLE : GONE);
        getSendRequestBalancePanel().setVisibility(actionType == ChatBarData.ActionType.SEND_REQUEST_BALANCE ? VISIBLE : GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public SoundStickersPanel getSoundStickersPanel() {
        if (soundStickersPanel == null) {
            soundStickersPanel = new SoundStickersPanel(getContext());
            soundStickersPanel.setVisibility(View.GONE);
            addView(soundStickersPanel);
        }
        return soundStickersPanel;
    }

    @Override
    public FiltersPanel getFiltersPanel() {
        if (filtersPanel == null) {
            filtersPanel = new FiltersPanel(getContext());
            filtersPanel.setVisibility(View.GONE);
            addView(filtersPanel);
        }
        return filtersPanel;
    }

    @Override
    public SendRequestBalancePanel getSendRequestBalancePanel() {
        if (sendRequestBalancePanel == null) {
            sendRequestBalancePanel = new SendRequestBalancePanel(getContext());
            sendRequestBalancePanel.setVisibility(View.GONE);
            addView(sendRequestBalancePanel);
        }
        return sendRequestBalancePanel;
    }
}
