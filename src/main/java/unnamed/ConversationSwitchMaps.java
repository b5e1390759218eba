/*
 * Holds three public int arrays, indexed by enum ordinal, that turn AudioFeature and
 * ApiCallEndReason constants into the case numbers 1 to 3 for switch statements. All three are
 * sized from values().length and filled once, in the static initializer, when the class is loaded.
 */
package unnamed;

import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.messenger.voip.network.domain.ApiCallEndReason;

// Ordinal-to-case tables used by switches over audio features and call end reasons.
public final class ConversationSwitchMaps {

	/**
	 * Sized by values().length, so every AudioFeature ordinal is a valid index; an ordinal not
	 * assigned below stays 0, which matches none of the case numbers 1 to 3.
	 */
	public static final int[] $SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature = new int[ChatAudioMessage.AudioFeature.values().length];
	/**
	 * A blank final, so it must be assigned exactly once in the static block; it ends up with the
	 * same content as the first table.
	 */
	public static final int[] $SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature$;
	public static final int[] $SwitchMap$com$elrefen$messenger$voip$network$domain$ApiCallEndReason;

	static {
		// The case numbers do not depend on declaration order: PRERECORDED reads 1, VOICEMAIL 2
		// and USER_GENERATED 3, whatever their ordinals are.
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature[ChatAudioMessage.AudioFeature.PRERECORDED.ordinal()] = 1;
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature[ChatAudioMessage.AudioFeature.VOICEMAIL.ordinal()] = 2;
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature[ChatAudioMessage.AudioFeature.USER_GENERATED.ordinal()] = 3;
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature$ = new int[ChatAudioMessage.AudioFeature.values().length];
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature$[ChatAudioMessage.AudioFeature.PRERECORDED.ordinal()] = 1;
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature$[ChatAudioMessage.AudioFeature.VOICEMAIL.ordinal()] = 2;
		$SwitchMap$com$elrefen$chat$data$message$ChatAudioMessage$AudioFeature$[ChatAudioMessage.AudioFeature.USER_GENERATED.ordinal()] = 3;
		// Call end reasons have their own numbering: SUCCESS 1, UNKNOWN_REASON 2, NOT_ANSWERED 3,
		// and any other ApiCallEndReason reads as 0.
		$SwitchMap$com$elrefen$messenger$voip$network$domain$ApiCallEndReason = new int[ApiCallEndReason.values().length];
		$SwitchMap$com$elrefen$messenger$voip$network$domain$ApiCallEndReason[ApiCallEndReason.SUCCESS.ordinal()] = 1;
		$SwitchMap$com$elrefen$messenger$voip$network$domain$ApiCallEndReason[ApiCallEndReason.UNKNOWN_REASON.ordinal()] = 2;
		$SwitchMap$com$elrefen$messenger$voip$network$domain$ApiCallEndReason[ApiCallEndReason.NOT_ANSWERED.ordinal()] = 3;
	}
}
