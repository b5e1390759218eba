package unnamed;

/** The module that VoipModuleThirdFactory takes: it provides the rating-shown action. */
public final class RatingModule {
}
