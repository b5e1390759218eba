package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ParticipantSetProvider implements mdq<ParticipantsLoader> {
	private Provider<ParticipantSetLoader> participantSetLoaderProvider;

	public static ParticipantsLoader provideParticipantSetLoader(ParticipantSetLoader participantSetLoader) {
		return Preconditions.checkNotNull(participantSetLoader, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final ParticipantsLoader get() {
		return provideParticipantSetLoader(participantSetLoaderProvider.get());
	}
}
