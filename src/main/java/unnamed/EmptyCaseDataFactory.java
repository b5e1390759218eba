package unnamed;

/** The empty case of one multiplan context (recents, phone book) for each multiplan state. */
public interface EmptyCaseDataFactory {
    EmptyCaseData notLoggedInData();

    EmptyCaseData loggedInData();

    EmptyCaseData noIpCommsLinesData();

    EmptyCaseData usingIpCommsLineData();

    EmptyCaseData unknownStateData();
}
