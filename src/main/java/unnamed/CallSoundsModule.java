package unnamed;

/**
 * The call sounds' module, as FirstCallSoundsFactory takes it: the factory hands on the sounds and filters
 * repository and calls nothing of the module.
 */
public class CallSoundsModule {
}
