/*
 * Describes a chat participant through several optional identifiers (user id, MSISDN, contact id,
 * hidden id, alphanumeric, raw phone number) plus a Type tag.
 */
package com.elrefen.chat.participants;

import com.annimon.stream.Optional;

public interface ParticipantId {
    Optional<String> getUserId();
    Optional<String> getMsisdn();
    Optional<String> getContactId();
    Optional<String> getHiddenId();
    Optional<String> getAlphanumeric();
    Optional<String> getRawPhoneNumber();
    Type getType();

    enum Type {
        USER,
        MSISDN,
        CONTACT,
        HIDDEN,
        ALPHANUMERIC,
        INVALID,
        RAW_PHONE_NUMBER,
        BOT,
    }
}
