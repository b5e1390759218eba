package unnamed;

/** The component that ProvidedComponentFactory builds; it holds nothing. */
public final class ProvidedComponent {
}
