/*
 * Resolves user ids to participants through a deferred task. loadParticipants adds each resolved
 * ParticipantId to a shared pending set and starts the task. computeResult turns the set into
 * participants from the repository and then empties it. Ids from several calls made before
 * computeResult are merged into one result.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.deferred.Promise;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ParticipantSetLoader extends BaseDeferredTask implements ParticipantsLoader {
	private final ParticipantIdResolver participantIdResolver;
	private final ParticipantStore userRepository;
	private final Set<ParticipantId> pendingParticipants;

	public ParticipantSetLoader(JobExecutor jobExecutor, DeferredFactory deferredFactory,
								ParticipantIdResolver participantIdResolver, ParticipantStore userRepository) {
		super(jobExecutor, deferredFactory);
		this.participantIdResolver = participantIdResolver;
		this.userRepository = userRepository;
		pendingParticipants = new HashSet<>();
	}

	@Override
	public final Promise<Set<ConversationParticipant>, Exception, Void>
	loadParticipants(Collection<String> userIds) {
		for (String userId : userIds) {
			ParticipantId participantId = participantIdResolver.forUserId(userId);
			pendingParticipants.add(participantId);
		}
		return super.start();
	}

	@Override
	public final Object computeResult() {
		// Ids with no repository entry are skipped, and the set is cleared afterwards so the next
		// load starts empty.
		Set<ConversationParticipant> contacts = new HashSet<>(pendingParticipants.size());
		for (ParticipantId participantId : pendingParticipants) {
			Stream.of(userRepository.getParticipants(participantId)).findFirst().ifPresent(contacts::add);
		}
		pendingParticipants.clear();
		return contacts;
	}
}
