package com.elrefen.messenger.assistant.ui.view.notification.renderer;

import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.messenger.R;

/** The name and icon that an assistant notification shows for its category. */
public enum AssistantNotificationCategory {
    BILLING(R.string.assistant_category_billing, R.drawable.icn_assistant_bill),
    DATA(R.string.assistant_category_data, R.drawable.icn_assistant_data),
    VOICE(R.string.assistant_category_voice, R.drawable.icn_assistant_minutes),
    SMS(R.string.assistant_category_sms, R.drawable.icn_assistant_sms),
    BALANCE(R.string.assistant_category_balance, R.drawable.icn_assistant_balance),
    BUNDLE(R.string.assistant_category_bundle, R.drawable.icn_assistant_bundle),
    LANDLINE(R.string.assistant_category_landline, R.drawable.icn_assistant_landline),
    MOBILE(R.string.assistant_category_mobile, R.drawable.icn_assistant_mobile),
    ISSUE(R.string.assistant_category_issue, R.drawable.icn_assistant_issue),
    NOTIFICATION(R.string.assistant_category_notification, R.drawable.icn_assistant_notification);

    private final int name;
    private final int iconResId;

    AssistantNotificationCategory(int name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    /** The string resource of the category's name. */
    public int getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    /** A notification's own category; one without a known category (OTHER, none) is a plain notification. */
    public static AssistantNotificationCategory map(AssistantNotification.Category category) {
        if (category == null) {
            return NOTIFICATION;
        }
        switch (category) {
            case BILLING: return BILLING;
            case DATA_CONSUMPTION: return DATA;
            case VOICE_CONSUMPTION: return VOICE;
            case SMS: return SMS;
            case BALANCE: return BALANCE;
            case BUNDLE: return BUNDLE;
            case LANDLINE: return LANDLINE;
            case MOBILE: return MOBILE;
            case ISSUE: return ISSUE;
            default: return NOTIFICATION;
        }
    }
}
