/*
 * Binds LeaveGroupJob as the ConversationEventListener: get takes a job from its provider and
 * returns it after Dagger's null check, which throws with the fixed message on null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LeaveGroupJobProvider implements Factory<ConversationEventListener> {
	private Provider<LeaveGroupJob> leaveGroupJobProvider;

	public static ConversationEventListener provideLeaveGroupJob(LeaveGroupJob leaveGroupJob) {
		return Preconditions.checkNotNull(leaveGroupJob, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final ConversationEventListener get() {
		return provideLeaveGroupJob(leaveGroupJobProvider.get());
	}
}
