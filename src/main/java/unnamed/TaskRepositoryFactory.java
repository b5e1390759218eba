/*
 * Dagger factory that builds a TaskRepository from six task providers, one for each supported task
 * type.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRepositoryFactory implements Factory<TaskRepository> {
    /**
     * Each provider supplies the task that TaskRepository returns for the matching TaskType; the
     * order of the fields matches the repository's constructor.
     */
    private final Provider<WalkthroughTask> walkthroughTaskProvider;
    private final Provider<PimSyncTask> pimSyncTaskProvider;
    private final Provider<PhoneVerificationTask> phoneVerificationTaskProvider;
    private final Provider<OpenSupportConversationTask> openSupportConversationTaskProvider;
    private final Provider<PinNfeTask> pinNfeTaskProvider;
    private final Provider<IpCommsLineSelectorTask> ipcommsLineSelectorTaskProvider;

    /**
     * Private, so instances come only from create(); each argument must be the provider for the
     * task type in that position, because the types differ.
     */
    private TaskRepositoryFactory(Provider<WalkthroughTask> provider, Provider<PimSyncTask> provider2, Provider<PhoneVerificationTask> provider3, Provider<OpenSupportConversationTask> provider4, Provider<PinNfeTask> provider5, Provider<IpCommsLineSelectorTask> provider6) {
        walkthroughTaskProvider = provider;
        pimSyncTaskProvider = provider2;
        phoneVerificationTaskProvider = provider3;
        openSupportConversationTaskProvider = provider4;
        pinNfeTaskProvider = provider5;
        ipcommsLineSelectorTaskProvider = provider6;
    }

    /**
     * Returns a new factory each time; no task is built until get() is called.
     */
    public static TaskRepositoryFactory create(Provider<WalkthroughTask> provider, Provider<PimSyncTask> provider2, Provider<PhoneVerificationTask> provider3, Provider<OpenSupportConversationTask> provider4, Provider<PinNfeTask> provider5, Provider<IpCommsLineSelectorTask> provider6) {
        return new TaskRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final TaskRepository get() {
        // All six providers are read in declaration order on every call, so any task built by its
        // provider is created here, before the repository.
        Provider<WalkthroughTask> provider = walkthroughTaskProvider;
        WalkthroughTask walkthroughTask = provider.get();
        Provider<PimSyncTask> provider2 = pimSyncTaskProvider;
        PimSyncTask pimSyncTask = provider2.get();
        Provider<PhoneVerificationTask> provider3 = phoneVerificationTaskProvider;
        PhoneVerificationTask phoneVerificationTask = provider3.get();
        Provider<OpenSupportConversationTask> provider4 = openSupportConversationTaskProvider;
        OpenSupportConversationTask openSupportConversationTask = provider4.get();
        Provider<PinNfeTask> provider5 = pinNfeTaskProvider;
        PinNfeTask pinNfeTask = provider5.get();
        Provider<IpCommsLineSelectorTask> provider6 = ipcommsLineSelectorTaskProvider;
        IpCommsLineSelectorTask ipcommsLineSelectorTask = provider6.get();
        // Arguments are passed in the order the repository's constructor expects, so each task
        // lands in the field its switch case returns.
        return new TaskRepository(walkthroughTask, pimSyncTask, phoneVerificationTask, openSupportConversationTask, pinNfeTask, ipcommsLineSelectorTask);
    }
}
