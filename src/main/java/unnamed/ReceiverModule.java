package unnamed;

/**
 * The chat's receiver module, as ChangeHandlerProvider takes it: the provider hands on the change handler's adapter
 * and calls nothing of the module.
 */
public class ReceiverModule {
}
