package unnamed;

/**
 * The call filters' module, as CallFilterProviderFactory and CallFilterSetProviderFactory take it: they hand on
 * what their providers give and call nothing of the module.
 */
public class CallFilterModule {
}
