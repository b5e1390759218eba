/*
 * Binds RemoveParticipantJob as the ConversationSubjectListener: get takes a job from its provider
 * and passes it through provideRemoveParticipantJob.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RemoveParticipantJobProvider implements Factory<ConversationSubjectListener> {
	private Provider<RemoveParticipantJob> removeParticipantJobProvider;

	public RemoveParticipantJobProvider(Provider<RemoveParticipantJob> removeParticipantJobProvider) {
		this.removeParticipantJobProvider = removeParticipantJobProvider;
	}

	/**
	 * Accepts Object and casts it, so an argument of another type throws ClassCastException. A
	 * null passes the cast and then fails the null check.
	 */
	public static ConversationSubjectListener provideRemoveParticipantJob(Object obj) {
		return Preconditions.checkNotNull((RemoveParticipantJob) obj, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final ConversationSubjectListener get() {
		return provideRemoveParticipantJob(removeParticipantJobProvider.get());
	}
}
