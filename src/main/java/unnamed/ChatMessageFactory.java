/*
 * Turns stored message data into the matching ChatMessage subclass, and builds outgoing upload and
 * rich media messages. createMessage parses the rich media JSON into a list of chunks and hands it
 * to createMessageFromChunks. That method looks up one chunk of each known type and picks the
 * message class from the first type that matches, in a fixed priority order. Chunk lists that
 * match none of those types go on to createRichMessage for call, audio or generic rich messages.
 * createRichMediaMessage goes the other way, writing a chunk list back to JSON for sending.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.data.message.ChatAnswerSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatDocumentMessage;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatGifMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatRichGSMCallMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.data.message.ChatRichVoipCallMessage;
import com.elrefen.chat.data.message.ChatVideoMessage;
import com.elrefen.chat.data.message.RequestBalanceChatMessage;
import com.elrefen.chat.data.message.RequestBalanceRejectedChatMessage;
import com.elrefen.chat.data.message.SendBalanceChatMessage;
import com.elrefen.chat.data.message.VideoContentChatMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.json.JsonUtils;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk;
import com.elrefen.messenger.richmedia.RichMediaDocumentChunk;
import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;
import com.elrefen.messenger.richmedia.RichMediaRequestBalanceChunk;
import com.elrefen.messenger.richmedia.RichMediaRequestBalanceRejectedChunk;
import com.elrefen.messenger.richmedia.RichMediaSendBalanceChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

import java.util.List;

public final class ChatMessageFactory
{

	private static StanzaUtils uploadIdGenerator = new StanzaUtils();

	/**
	 * The audio listened and downloaded flags are always passed as false here, so an audio message
	 * built through this method starts as neither listened nor downloaded.
	 */
	public static ChatMessage createMessage(MessageAuthor author, boolean outgoing, String messageId, String richMediaJson, String body, String conversationId)
	{
		// Without rich media content the message is plain text
		if (richMediaJson == null || "".equals(richMediaJson))
		{
			return createTextMessage(author, outgoing, messageId, body, conversationId);
		}
		// If the parse yields a null or empty list, createMessageFromChunks still falls back to a
		// plain text message.
		List<RichMediaChunk> list = JsonUtils.getInstance().fromJsonList(richMediaJson, RichMediaChunk.class);
		return createMessageFromChunks(author, outgoing, messageId, list, body, conversationId, false, false);
	}

	/**
	 * When several chunk types are present, the earliest branch below wins, so a list holding both
	 * a video chunk and a gif chunk becomes a ChatVideoMessage. audioListened and audioDownloaded
	 * only matter when the choice falls through to createRichMessage and an audio chunk is found
	 * there.
	 */
	public static ChatMessage createMessageFromChunks(MessageAuthor author, boolean outgoing, String messageId, List<RichMediaChunk> chunks, String body, String conversationId, boolean audioListened, boolean audioDownloaded)
	{
		ChatMessage message;
		if (chunks == null || chunks.isEmpty())
		{
			message = createTextMessage(author, outgoing, messageId, body, conversationId);
		} else
		{
			// Every lookup runs up front, even when an earlier type will win. Only the order of
			// the if branches decides the result, so reordering these lookups changes nothing but
			// reordering the branches does.
			RichMediaPhotoMomentChunk richmediaphotomomentchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaPhotoMomentChunk.class);
			RichMediaVideoChunk richmediavideochunk = RichMediaChunkUtils.findChunk(chunks, RichMediaVideoChunk.class);
			RichMediaQuestionSingleChoiceChunk richmediaquestionsinglechoicechunk = RichMediaChunkUtils.findChunk(chunks, RichMediaQuestionSingleChoiceChunk.class);
			RichMediaAnswerSingleChoice richmediaanswersinglechoice = RichMediaChunkUtils.findChunk(chunks, RichMediaAnswerSingleChoice.class);
			RichMediaGifChunk richmediagifchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaGifChunk.class);
			RichMediaDocumentChunk richmediadocumentchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaDocumentChunk.class);
			RichMediaSendBalanceChunk richmediasendbalancechunk = RichMediaChunkUtils.findChunk(chunks, RichMediaSendBalanceChunk.class);
			RichMediaRequestBalanceChunk richmediarequestbalancechunk = RichMediaChunkUtils.findChunk(chunks, RichMediaRequestBalanceChunk.class);
			RichMediaRequestBalanceRejectedChunk richmediarequestbalancerejectedchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaRequestBalanceRejectedChunk.class);
			RichMediaChatEventChunk richmediachateventchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaChatEventChunk.class);
			RichMediaVideoContentChunk richmediavideocontentchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaVideoContentChunk.class);
			// A photo chunk counts only with a non-empty url, because the url is parsed into the
			// Uri. A photo chunk with a null or empty url falls through to the remaining checks
			// and, with no other known type present, ends as a generic ChatRichMessage.
			if (richmediaphotomomentchunk != null && richmediaphotomomentchunk.url != null && !"".equals(richmediaphotomomentchunk.url))
			{
				message = new ChatPhotoMessage(author, outgoing, messageId, richmediaphotomomentchunk, richmediaphotomomentchunk.fileName, Uri.parse(richmediaphotomomentchunk.url), body, conversationId, richmediaphotomomentchunk.thumbnail);
			} else
			if (richmediavideochunk != null)
			{
				message = new ChatVideoMessage(author, outgoing, messageId, richmediavideochunk, richmediavideochunk.title, body, conversationId, richmediavideochunk.preview);
			} else
			if (richmediaquestionsinglechoicechunk != null)
			{
				// The question message takes the chunk's questionId in place of messageId and gets
				// no outgoing flag.
				message = new ChatQuestionSingleChoiceMessage(author, richmediaquestionsinglechoicechunk.questionId, richmediaquestionsinglechoicechunk, body, conversationId);
			} else
			if (richmediaanswersinglechoice != null)
			{
				// The answer message keeps messageId but, like the question, takes no outgoing
				// flag.
				message = new ChatAnswerSingleChoiceMessage(author, messageId, richmediaanswersinglechoice, body, conversationId);
			} else
			if (richmediagifchunk != null)
			{
				message = new ChatGifMessage(author, outgoing, messageId, richmediagifchunk, richmediagifchunk.url, body, conversationId);
			} else
			if (richmediadocumentchunk != null)
			{
				message = new ChatDocumentMessage(author, outgoing, messageId, richmediadocumentchunk, body, conversationId, richmediadocumentchunk.url, richmediadocumentchunk.title, richmediadocumentchunk.fileSize, richmediadocumentchunk.header, richmediadocumentchunk.mimeType);
			} else
			if (richmediasendbalancechunk != null && richmediasendbalancechunk.getBalance() != null)
			{
				// Reached only when the send chunk carries a balance, because amount, currency
				// symbol and precision are read from it. Without one the chain moves on, so a list
				// that also holds a request chunk with a balance becomes a
				// RequestBalanceChatMessage. All three balance messages receive the whole chunk
				// list rather than their own chunk.
				message = new SendBalanceChatMessage(author, richmediasendbalancechunk.getCurrencyCode(), outgoing, messageId, chunks, body, conversationId, richmediasendbalancechunk.getBalance().amount, richmediasendbalancechunk.getBalance().currencySymbol, richmediasendbalancechunk.getBalance().precision);
			} else
			if (richmediarequestbalancechunk != null && richmediarequestbalancechunk.getBalance() != null)
			{
				message = new RequestBalanceChatMessage(author, richmediarequestbalancechunk.getCurrencyCode(), outgoing, messageId, chunks, body, conversationId, richmediarequestbalancechunk.getBalance().amount, richmediarequestbalancechunk.getBalance().currencySymbol, richmediarequestbalancechunk.getBalance().precision);
			} else
			if (richmediarequestbalancerejectedchunk != null)
			{
				message = new RequestBalanceRejectedChatMessage(author, outgoing, messageId, chunks, body, conversationId);
			} else
			if (richmediachateventchunk != null)
			{
				message = new ChatEventChatMessage(author, outgoing, messageId, RichMediaChunkUtils.findChunk(chunks, RichMediaChatEventChunk.class), body, conversationId, richmediachateventchunk.eventType);
			} else
			if (richmediavideocontentchunk != null)
			{
				message = new VideoContentChatMessage(author, outgoing, messageId, body, RichMediaChunkUtils.findChunk(chunks, RichMediaVideoContentChunk.class), conversationId);
			} else
			{
				// No higher-priority type matched, so createRichMessage checks call and audio
				// chunks next. It is the only place the audio flags are used.
				message = createRichMessage(author, outgoing, messageId, chunks, body, conversationId, audioListened, audioDownloaded);
			}
		}
		return message;
	}

	public static ChatPhotoUploadMessage createPhotoUploadMessage(String conversationId, Uri uri, String caption)
	{
		// Photo uploads get an id from StanzaUtils.generateId(), while the audio upload below is
		// built without an id from this factory.
		return new ChatPhotoUploadMessage(caption, conversationId, uri, StanzaUtils.generateId());
	}

	public static ChatAudioUploadMessage createAudioUploadMessage(String conversationId, String body, int duration, boolean voiceNote, String filePath)
	{
		return new ChatAudioUploadMessage(body, conversationId, duration, voiceNote, filePath);
	}

	private static ChatMessage createTextMessage(MessageAuthor author, boolean outgoing, String messageId, String body, String conversationId)
	{
		// Shared by the no-JSON path and the empty-chunk-list path.
		return new ChatMessage(author, outgoing, messageId, body, conversationId);
	}

	/**
	 * This is the second tier of the selection: voip call, then GSM call, then audio. Only if none
	 * of these is present does it build a ChatRichMessage that keeps the whole chunk list. A list
	 * with both a voip and an audio chunk therefore becomes a ChatRichVoipCallMessage, and the
	 * audio flags are ignored.
	 */
	private static ChatRichMessage createRichMessage(MessageAuthor author, boolean outgoing, String messageId, List<RichMediaChunk> chunks, String body, String conversationId, boolean audioListened, boolean audioDownloaded)
	{
		ChatRichMessage chatrichmessage;
		RichMediaVoipCallChunk richmediavoipcallchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaVoipCallChunk.class);
		if (richmediavoipcallchunk != null)
		{
			chatrichmessage = new ChatRichVoipCallMessage(author, outgoing, messageId, richmediavoipcallchunk, body, conversationId);
		} else
		{
			RichMediaGSMCallChunk richmediagsmcallchunk = RichMediaChunkUtils.findChunk(chunks, RichMediaGSMCallChunk.class);
			if (richmediagsmcallchunk != null)
			{
				chatrichmessage = new ChatRichGSMCallMessage(author, outgoing, messageId, richmediagsmcallchunk, body, conversationId);
			} else
			{
				RichMediaAudioChunk richmediaaudiochunk = RichMediaChunkUtils.findChunk(chunks, RichMediaAudioChunk.class);
				if (richmediaaudiochunk != null)
				{
					chatrichmessage = new ChatAudioMessage(author, outgoing, messageId, richmediaaudiochunk, body, conversationId, audioListened, audioDownloaded);
				} else
				{
					chatrichmessage = new ChatRichMessage(author, outgoing, messageId, chunks, body, conversationId);
				}
			}
		}
		return chatrichmessage;
	}

	/**
	 * An outgoing message whose body is the fallback text and whose rich body is the chunks as
	 * JSON, as createMessage reads them back.
	 */
	public static OutgoingMessage createRichMediaMessage(ConversationId conversationId, String fallbackText, List<RichMediaChunk> chunks)
	{
		// Unlike the methods above, the conversation here is identified by a ConversationId rather
		// than a String.
		return ChatEventFactory.create(conversationId, fallbackText, JsonUtils.getInstance().toJson(chunks));
	}
}
