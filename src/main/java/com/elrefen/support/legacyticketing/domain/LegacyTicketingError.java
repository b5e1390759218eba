package com.elrefen.support.legacyticketing.domain;

/** Why a legacy ticket could not be created or its categories not loaded. */
public enum LegacyTicketingError {
    CategoryNotSelectedError,
    ConnectivityError,
    UnknownError
}
