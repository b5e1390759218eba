/*
 * Abstract rich message that also carries an integer amount, a currency code, a currency symbol
 * and a precision. The constructor is package-private, so only subclasses in this package can
 * create one. It passes the common message data up to ChatRichMessage and stores the balance
 * values exactly as given, without checking them. The final getters expose those values. The
 * fields are protected, so subclasses can still change them after construction.
 */
package com.elrefen.chat.data.message;

import java.util.List;

import unnamed.MessageAuthor;
import unnamed.RichMediaChunk;

public abstract class BalanceChatMessage extends ChatRichMessage {

    protected String currencyCode;

    protected int amount;

    protected String currencySymbol;

    /**
     * Holds the value passed in as aNumberOfDecimals.
     */
    protected int precision;

    BalanceChatMessage(final MessageAuthor aAuthor,
                       final String aXmppEventId,
                       final boolean aIsFromMe,
                       final String aBody,
                       final List<RichMediaChunk> aRichMediaChunks,
                       final String aXmppTimestamp,
                       final String aMessageId,
                       final int aAmount,
                       final String aCurrencySymbol,
                       final int aNumberOfDecimals) {
        super(aAuthor, aIsFromMe, aBody, aRichMediaChunks, aXmppTimestamp, aMessageId);

        this.currencyCode = aXmppEventId;
        this.amount = aAmount;
        this.currencySymbol = aCurrencySymbol;
        this.precision = aNumberOfDecimals;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final int getPrecision() {
        return this.precision;
    }

}
