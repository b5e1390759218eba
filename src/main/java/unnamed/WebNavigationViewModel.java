package unnamed;

/** What EmptyConstructorFactory makes; nothing reads or writes it. */
public final class WebNavigationViewModel {
}
