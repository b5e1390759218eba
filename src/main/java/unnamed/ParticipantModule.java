package unnamed;

/**
 * A module of the app component, as ParticipantModule_ProvideRepositoryFactory and
 * ParticipantModule_ProvideResolverFactory take it: they build their objects themselves and call nothing of it.
 */
public final class ParticipantModule {
}
