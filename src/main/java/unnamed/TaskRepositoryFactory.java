package unnamed;

/**
 * Each get builds a new TaskRepository from the six tasks the providers return at that moment.
 */
public final class TaskRepositoryFactory implements mdq<TaskRepository> {
    private final mlg<WalkthroughTask> walkthroughTaskProvider;
    private final mlg<PimSyncTask> pimSyncTaskProvider;
    private final mlg<PhoneVerificationTask> phoneVerificationTaskProvider;
    private final mlg<OpenSupportConversationTask> openSupportConversationTaskProvider;
    private final mlg<PinNfeTask> pinNfeTaskProvider;
    private final mlg<IpCommsLineSelectorTask> ipcommsLineSelectorTaskProvider;

    private TaskRepositoryFactory(mlg<WalkthroughTask> provider, mlg<PimSyncTask> provider2, mlg<PhoneVerificationTask> provider3, mlg<OpenSupportConversationTask> provider4, mlg<PinNfeTask> provider5, mlg<IpCommsLineSelectorTask> provider6) {
        walkthroughTaskProvider = provider;
        pimSyncTaskProvider = provider2;
        phoneVerificationTaskProvider = provider3;
        openSupportConversationTaskProvider = provider4;
        pinNfeTaskProvider = provider5;
        ipcommsLineSelectorTaskProvider = provider6;
    }

    /**
     * Each provider has its own task type, so swapped arguments fail to compile. The order follows
     * the constructor: walkthrough, PIM sync, phone verification, support conversation, PIN NFE,
     * line selector.
     */
    public static TaskRepositoryFactory create(mlg<WalkthroughTask> provider, mlg<PimSyncTask> provider2, mlg<PhoneVerificationTask> provider3, mlg<OpenSupportConversationTask> provider4, mlg<PinNfeTask> provider5, mlg<IpCommsLineSelectorTask> provider6) {
        return new TaskRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final TaskRepository get() {
        mlg<WalkthroughTask> provider = walkthroughTaskProvider;
        WalkthroughTask walkthroughTask = provider.get();
        mlg<PimSyncTask> provider2 = pimSyncTaskProvider;
        PimSyncTask pimSyncTask = provider2.get();
        mlg<PhoneVerificationTask> provider3 = phoneVerificationTaskProvider;
        PhoneVerificationTask phoneVerificationTask = provider3.get();
        mlg<OpenSupportConversationTask> provider4 = openSupportConversationTaskProvider;
        OpenSupportConversationTask openSupportConversationTask = provider4.get();
        mlg<PinNfeTask> provider5 = pinNfeTaskProvider;
        PinNfeTask pinNfeTask = provider5.get();
        mlg<IpCommsLineSelectorTask> provider6 = ipcommsLineSelectorTaskProvider;
        IpCommsLineSelectorTask ipcommsLineSelectorTask = provider6.get();
        return new TaskRepository(walkthroughTask, pimSyncTask, phoneVerificationTask, openSupportConversationTask, pinNfeTask, ipcommsLineSelectorTask);
    }
}
