package unnamed;

/** The subcomponent that PersonalDataComponent hands out; nothing calls it. */
public interface PersonalDataSubcomponent {
}
