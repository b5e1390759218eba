package com.elrefen.messenger.search.domain;

/** Why the empty case shows: no contacts at all, or a search that found nothing. */
public enum EmptyCaseOrigin {
    NO_CONTACTS, CONTACTS_SEARCH, CONVERSATIONS_SEARCH
}
