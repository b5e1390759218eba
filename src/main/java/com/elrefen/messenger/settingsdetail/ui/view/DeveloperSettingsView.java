/*
 * Contract for a developer-settings screen: show or hide loading, refresh through update, and
 * display one of the fixed Message kinds.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface DeveloperSettingsView {

    void showLoading();

    void hideLoading();

    void update();

    void showMessage(Message message);

    enum Message {
        ERROR_GENERIC,
        VALID_ENDPOINT,
        VIDEO_REPORT_NOT_SUPPORTED,
        RESET,
        COPY_TO_CLIPBOARD,
        INVALID_URL,
        EXPLORE_CLEAR_CACHE
    }
}
