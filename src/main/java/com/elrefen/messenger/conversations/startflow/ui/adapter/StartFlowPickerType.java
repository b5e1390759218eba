package com.elrefen.messenger.conversations.startflow.ui.adapter;

/** What the contact picker of the start flow picks a contact for. */
public enum StartFlowPickerType {
    START_CONVERSATION, SEND_BALANCE, REQUEST_BALANCE
}
