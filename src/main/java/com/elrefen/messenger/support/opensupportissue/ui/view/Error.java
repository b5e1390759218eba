package com.elrefen.messenger.support.opensupportissue.ui.view;

/** What went wrong in the ticket creation flow: the ticket could not be sent, or the next options could not be loaded. */
public enum Error {
    OpenIssueError,
    LoadOptionsError
}
