/*
 * Builds a GroupConversationSnapshot for one conversation. It first fetches the group, then posts
 * two jobs: one loads the member list on the data-loading config and the other loads the group
 * avatar on the image-loading config. The DeferredManager joins the two jobs. When both succeed,
 * the participants are sorted and packed with the avatar into the snapshot; any failure of the
 * join is reported as a GetGroupsNotAvailableException.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.graphics.Bitmap;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public final class GroupInfoLoader implements GroupSnapshotLoader {
	private final GroupConversationProvider conversationLoader;
	private final ParticipantIdResolver participantIdResolver;
	private final ParticipantStore userRepository;
	private final ImageLoader avatarLoader;
	private final DeferredManager deferredManager;
	private final TaskRunner jobFactory;

	public GroupInfoLoader(GroupConversationProvider conversationLoader,
						   ParticipantIdResolver participantIdResolver, ParticipantStore userRepository, ImageLoader avatarLoader,
						   DeferredManager deferredManager, TaskRunner jobFactory) {
		this.conversationLoader = conversationLoader;
		this.participantIdResolver = participantIdResolver;
		this.userRepository = userRepository;
		this.avatarLoader = avatarLoader;
		this.deferredManager = deferredManager;
		this.jobFactory = jobFactory;
	}

	@Override
	public final Promise<GroupConversationSnapshot, GetGroupsNotAvailableException, Void>
	loadSnapshot(ConversationId conversationId) {
		// Chains on the fetched conversation with pipe, so the details load only after the group
		// itself resolves.
		return conversationLoader.getGroupConversation(conversationId)
				.pipe(conversation -> loadGroupDetails(conversation));
	}

	private Promise<GroupConversationSnapshot, GetGroupsNotAvailableException, Void>
	loadGroupDetails(GroupConversation conversation) {
		// The argument order fixes the result indexes: buildGroupInfo reads index 0 as the
		// participants and index 1 as the avatar, so swapping these two jobs would break its
		// casts.
		return deferredManager.when(
				jobFactory.postCallableLegacy(() -> loadParticipants(conversation), JobConfig.DATA_LOADING),
				jobFactory.postCallableLegacy(() -> loadGroupAvatar(conversation), JobConfig.IMAGE_LOADING)
		).thenOrFail((multipleResults) -> buildGroupInfo(conversation, multipleResults),
				GroupInfoLoader::toGroupsUnavailableError);
	}

	/**
	 * Drops the failure details: every join failure becomes a new exception with no cause
	 * attached.
	 */
	private static GetGroupsNotAvailableException toGroupsUnavailableError(MultipleFailure fault) {
		return new GetGroupsNotAvailableException();
	}

	/**
	 * Returns a raw Collection whose elements are ConversationParticipant, which buildGroupInfo
	 * casts back to a typed collection.
	 */
	private Collection loadParticipants(GroupConversation conversation) {
		int size = conversation.getParticipants().size();
		Collection<String> userIds = new ArrayList<>(size);
		for (GroupConversation.Participant participant : conversation.getParticipants()) {
			userIds.add(participant.userId);
		}
		Collection<ParticipantId> participantIds = resolveParticipantIds(userIds);
		Set<ConversationParticipant> contacts = new HashSet<>(participantIds.size());
		for (ParticipantId participantId : participantIds) {
			// Keeps only the first repository match for each id, and an id with no match adds
			// nothing. For example, three members of whom one is unknown to the repository give
			// two entries.
			Stream.of(userRepository.getParticipants(participantId)).findFirst().ifPresent(contacts::add);
		}
		return contacts;
	}

	/**
	 * Collects into a HashSet, so user ids that resolve to equal ParticipantIds are kept once and
	 * the input order is lost.
	 */
	private Collection<ParticipantId> resolveParticipantIds(Collection<String> userIds) {
		Collection<ParticipantId> participantIds = new HashSet<>();
		for (String userId : userIds) {
			participantIds.add(participantIdResolver.forUserId(userId));
		}
		return participantIds;
	}

	/**
	 * Yields a bitmap target only for GroupAvatarRenderInfo; any other render info yields null,
	 * which becomes the snapshot's avatar. An IOException from the load propagates out of the
	 * callable.
	 */
	private ConversationTarget loadGroupAvatar(GroupConversation conversation) throws IOException {
		AvatarRenderInfo avatarRenderInfo = conversation.getAvatar().renderInfo;
		ConversationTarget target;
		if (conversation.getAvatar().renderInfo instanceof GroupAvatarRenderInfo) {
			GroupAvatarRenderInfo info = (GroupAvatarRenderInfo) avatarRenderInfo;
			Bitmap bitmap = avatarLoader.loadBitmap(info.avatarUrl).get();
			target = new ConversationTarget(bitmap);
		} else {
			target = null;
		}
		return target;
	}

	private GroupConversationSnapshot buildGroupInfo(GroupConversation conversation, MultipleResults
			multipleResults) {
		// The cast relies on loadParticipants having returned a collection of
		// ConversationParticipant.
		Collection<ConversationParticipant> participants = (Collection<ConversationParticipant>) multipleResults.get(0).result;
		// Copied into a list because the loaded set has no order to sort.
		LinkedList<ConversationParticipant> participantList = new LinkedList<>(participants);
		Collections.sort(participantList, new ParticipantComparator());
		// May be null when the group's render info is not a GroupAvatarRenderInfo.
		ConversationTarget avatar = (ConversationTarget) multipleResults.get(1).result;
		return new GroupConversationSnapshot(conversation, participantList, avatar);
	}

	// Orders non-pending participants before pending ones, each group by display name.
	static final class ParticipantComparator implements Comparator {
		final Collator collator;

		/**
		 * PRIMARY strength makes the collator compare base letters only, so names that differ just
		 * in case or accents, such as Emile and émile, sort as equal. The locale is the default
		 * one at construction.
		 */
		ParticipantComparator(){
			collator = Collator.getInstance();
			collator.setStrength(Collator.PRIMARY);
		}

		@Override
		public final int compare(Object o, Object o1){
			int compareResult = 0;
			ConversationParticipant contactA = (ConversationParticipant) o;
			ConversationParticipant contactB = (ConversationParticipant) o1;
			// Participants with the same pending status fall through to the name comparison.
			// Otherwise a pending first argument gets 1 and a pending second argument gets -1,
			// which places the pending one after.
			if ((!contactA.isPending() && !contactB.isPending()) || (contactA.isPending() && contactB.isPending())) {
				compareResult = collator.compare(contactA.getSubtitle(), contactB.getSubtitle());
			} else if(contactA.isPending() && !contactB.isPending()){
				compareResult = 1;
			} else if(!contactA.isPending() && contactB.isPending()){
				compareResult = -1;
			}
			return compareResult;
		}
	}
}
