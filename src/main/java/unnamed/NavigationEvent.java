package unnamed;

/**
 * The failure type of the section navigation state's storage (FallbackStorage's FAIL_TYPE in NavigationStateProvider);
 * SectionNavigationBusinessLogic reads nothing of it.
 */
public final class NavigationEvent {
}
