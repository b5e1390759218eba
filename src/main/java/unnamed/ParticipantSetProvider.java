/*
 * Binds ParticipantSetLoader as the ParticipantsLoader: get takes a loader from its provider and
 * passes it through the static method, which returns it unchanged after Dagger's null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ParticipantSetProvider implements Factory<ParticipantsLoader> {
	private Provider<ParticipantSetLoader> participantSetLoaderProvider;

	public static ParticipantsLoader provideParticipantSetLoader(ParticipantSetLoader participantSetLoader) {
		return Preconditions.checkNotNull(participantSetLoader, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final ParticipantsLoader get() {
		return provideParticipantSetLoader(participantSetLoaderProvider.get());
	}
}
