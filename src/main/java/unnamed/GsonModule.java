package unnamed;

/** The module of the JSON bindings: the providers that build the app's Json (GsonFactory) hold it. */
public final class GsonModule {
}
