/*
 * A SUPPORT_EVENT element whose whole content is one summary string, built once in the
 * constructor. Each chunk is cast to RichMediaCustomerCareEventChunk, paired as text and
 * timestamp, formatted, and the pieces are joined with no separator. Equality and hash use only
 * that summary.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;

import java.util.List;

public final class SupportEventElement extends ConversationElement {
	public final String summary;
	
	public SupportEventElement(TimeFormatter timeFormatter, List<? extends RichMediaChunk> chunks) {
		super(Type.SUPPORT_EVENT);
		// Example: chunks ("Agent joined", -1) and ("Closed", 60) give "Agent joined" followed
		// directly by "Closed - " and the formatted time of 60000 ms; an empty list gives "".
		this.summary = Stream.of(chunks)
				.map(SupportEventElement::castToChunk)
				.map(SupportEventElement::toTimestampPair)
				.map(chunkTextAndTimestampPair -> formatChunkText(timeFormatter, chunkTextAndTimestampPair))
				.collect(Collectors.joining());
	}
	
	@Override
	public boolean isSameElement(ConversationElement otherElement) {
		return equals(otherElement);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		SupportEventElement that = (SupportEventElement) o;
		
		return summary.equals(that.summary);
	}
	
	@Override
	public int hashCode() {
		return summary.hashCode();
	}
	
	private static RichMediaCustomerCareEventChunk castToChunk(RichMediaChunk chunk) {
		// Every chunk must be a RichMediaCustomerCareEventChunk; any other type throws
		// ClassCastException in the constructor.
		return (RichMediaCustomerCareEventChunk) chunk;
	}
	
	private static Pair<String, Long> toTimestampPair(RichMediaCustomerCareEventChunk chunk) {
		return new Pair<>(chunk.text, chunk.timestamp);
	}
	
	private static String formatChunkText(TimeFormatter timeFormatter, Pair<String, Long> chunkTextAndTimestamp) {
		final StringBuilder message = new StringBuilder(chunkTextAndTimestamp.first);
		// A negative timestamp leaves the text without a time suffix; zero and above get one.
		if (chunkTextAndTimestamp.second >= 0) {
			message.append(" - ");
			// Timestamps are in seconds and become milliseconds for the formatter, e.g. 60 gives
			// 60000.
			final long timestampMillis = chunkTextAndTimestamp.second * 1000L;
			message.append(timeFormatter.formatWithPattern(timeFormatter.getString(R.string.conversation_chat_message_time_format), timestampMillis));
		}
		return message.toString();
	}
}
