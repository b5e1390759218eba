/*
 * Deferred task whose result step only records the initialPermissionsAlreadyAskedNew preference as
 * true and then returns null.
 */
package unnamed;

public final class ContactsSyncTaskImpl extends BaseDeferredTask implements ContactsSyncTask {
    private final ContactsSettingsStore contactsSettingsStore;

    protected ContactsSyncTaskImpl(JobExecutor jobExecutor, DeferredFactory deferredFactory, ContactsSettingsStore contactsSettingsStore) {
        super(jobExecutor, deferredFactory);
        JobOptions.Builder newOptionsBuilder = newOptionsBuilder();
        // useDiskPool is set on the builder before commit applies the options.
        newOptionsBuilder.useDiskPool = true;
        newOptionsBuilder.commit();
        this.contactsSettingsStore = contactsSettingsStore;
    }

    @Override
    public final Object computeResult() {
        this.contactsSettingsStore.preferences.put((SharedPreferenceKey) PreferenceKeys.initialPermissionsAlreadyAskedNew, true);
        return null;
    }
}
