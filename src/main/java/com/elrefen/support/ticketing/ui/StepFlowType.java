package com.elrefen.support.ticketing.ui;

/** How the ticket creation flow reached a step: its first step, or one forward or back; the step's animations follow it. */
public enum StepFlowType {
    FIRST_STEP,
    STEP_FORWARD,
    STEP_BACK
}
