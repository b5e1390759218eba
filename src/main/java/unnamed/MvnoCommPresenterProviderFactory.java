/*
 * Dagger factory that builds an MvnoCommPresenter by fetching its dependencies from the injected
 * providers and passing ten of them to ServiceModule.createMessageRenderer, which also sets up
 * Markdown rendering for the presenter. Every get call queries every provider again and builds a
 * new presenter, so sharing a presenter depends on scoping applied outside this class. The static
 * provideMessageRenderer lets generated component code build the presenter from values it already
 * holds, without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class MvnoCommPresenterProviderFactory implements Factory<MvnoCommPresenter> {
    /**
     * Adds a non-null check on the result, throwing NullPointerException with this message if
     * createMessageRenderer returned null.
     */
    public static MvnoCommPresenter provideMessageRenderer(Context context, MvnoContextHolder contextHolder, ImageLoader imageLoader, ChannelNotificationBuilderProvider notificationBuilderProvider, AndroidInfo androidInfo, TaskRunner taskRunner, DeferredFactory deferredFactory, ResourceWrapper resourceWrapper, NotifyMvnoNotification notifyMvnoNotification, CancelMvnoNotification cancelMvnoNotification) {
        return (MvnoCommPresenter) Preconditions.checkNotNull(ServiceModule.createMessageRenderer(context, contextHolder, imageLoader, notificationBuilderProvider, androidInfo, taskRunner, deferredFactory, resourceWrapper, notifyMvnoNotification, cancelMvnoNotification), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final ServiceModule module;
    /**
     * One final Provider per dependency, set once by the constructor and asked for a value on
     * every get call.
     */
    private final Provider<Context> contextProvider;
    private final Provider<MvnoContextHolder> contextHolderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ChannelNotificationBuilderProvider> notificationBuilderProviderProvider;
    private final Provider<AndroidInfo> androidInfoProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<ResourceWrapper> resourceWrapperProvider;
    private final Provider<NotifyMvnoNotification> notifyMvnoNotificationProvider;
    private final Provider<CancelMvnoNotification> cancelMvnoNotificationProvider;
    private final Provider<MarkdownConfiguration> markdownConfigurationProvider;

    /**
     * Private; instances come only from create.
     */
    private MvnoCommPresenterProviderFactory(ServiceModule module, Provider<Context> contextProvider, Provider<MvnoContextHolder> contextHolderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ChannelNotificationBuilderProvider> notificationBuilderProviderProvider, Provider<AndroidInfo> androidInfoProvider, Provider<TaskRunner> taskRunnerProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<ResourceWrapper> resourceWrapperProvider, Provider<NotifyMvnoNotification> notifyMvnoNotificationProvider, Provider<CancelMvnoNotification> cancelMvnoNotificationProvider, Provider<MarkdownConfiguration> markdownConfigurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.notificationBuilderProviderProvider = notificationBuilderProviderProvider;
        this.androidInfoProvider = androidInfoProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.resourceWrapperProvider = resourceWrapperProvider;
        this.notifyMvnoNotificationProvider = notifyMvnoNotificationProvider;
        this.cancelMvnoNotificationProvider = cancelMvnoNotificationProvider;
        this.markdownConfigurationProvider = markdownConfigurationProvider;
    }

    /**
     * Nothing is fetched here; the providers are only stored until get is called.
     */
    public static MvnoCommPresenterProviderFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<MvnoContextHolder> contextHolderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ChannelNotificationBuilderProvider> notificationBuilderProviderProvider, Provider<AndroidInfo> androidInfoProvider, Provider<TaskRunner> taskRunnerProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<ResourceWrapper> resourceWrapperProvider, Provider<NotifyMvnoNotification> notifyMvnoNotificationProvider, Provider<CancelMvnoNotification> cancelMvnoNotificationProvider, Provider<MarkdownConfiguration> markdownConfigurationProvider) {
        return new MvnoCommPresenterProviderFactory(module, contextProvider, contextHolderProvider, imageLoaderProvider, notificationBuilderProviderProvider, androidInfoProvider, taskRunnerProvider, deferredFactoryProvider, resourceWrapperProvider, notifyMvnoNotificationProvider, cancelMvnoNotificationProvider, markdownConfigurationProvider);
    }

    /**
     * Builds a new presenter on each call; whether the dependencies themselves are new each time
     * depends on how their providers are scoped.
     */
    @Override
    public final MvnoCommPresenter get() {
        // Providers are called in this fixed order, so any side effects of building one dependency
        // happen before the next is requested.
        Context context = this.contextProvider.get();
        MvnoContextHolder contextHolder = this.contextHolderProvider.get();
        ImageLoader imageLoader = this.imageLoaderProvider.get();
        ChannelNotificationBuilderProvider notificationBuilderProvider = this.notificationBuilderProviderProvider.get();
        AndroidInfo androidInfo = this.androidInfoProvider.get();
        TaskRunner taskRunner = this.taskRunnerProvider.get();
        DeferredFactory deferredFactory = this.deferredFactoryProvider.get();
        ResourceWrapper resourceWrapper = this.resourceWrapperProvider.get();
        NotifyMvnoNotification notifyMvnoNotification = this.notifyMvnoNotificationProvider.get();
        CancelMvnoNotification cancelMvnoNotification = this.cancelMvnoNotificationProvider.get();
        this.markdownConfigurationProvider.get();
        return provideMessageRenderer(context, contextHolder, imageLoader, notificationBuilderProvider, androidInfo, taskRunner, deferredFactory, resourceWrapper, notifyMvnoNotification, cancelMvnoNotification);
    }
}
