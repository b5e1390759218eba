package com.elrefen.messenger.support.ticketing.detail.ui.view.model;

/** Whether an event row's long message is cut (COLLAPSED) or whole (EXPANDED); UNKNOWN until its lines are counted. */
public enum ExpandState {
    UNKNOWN,
    COLLAPSED,
    EXPANDED
}
