/*
 * Static builders for the MVNO notification objects: create pairs a presenter with a repository in
 * a ShowMvnoNotification, and createMessageRenderer builds a Markwon instance and hands it, with
 * the other dependencies, to a new MvnoCommPresenter. The provider factories call these methods to
 * build what they return.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import ru.noties.markwon.Markwon;
import ru.noties.markwon.MarkwonPlugin;

public final class ServiceModule {
    public static final ShowMvnoNotification create(MvnoCommPresenter presenter, MvnoCommRepository repository) {
        return new ShowMvnoNotification(presenter, repository);
    }

    public static final MvnoCommPresenter createMessageRenderer(Context context, MvnoContextHolder contextHolder, ImageLoader imageLoader, ChannelNotificationBuilderProvider notificationBuilderProvider, AndroidInfo androidInfo, TaskRunner taskRunner, DeferredFactory deferredFactory, ResourceWrapper resourceWrapper, NotifyMvnoNotification notifyMvnoNotification, CancelMvnoNotification cancelMvnoNotification) {
        // Only context is checked here, since Markwon.builder needs it.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Markwon.Builder builder = Markwon.builder(context);
        CustomStrongEmphasisPlugin.Companion companion = CustomStrongEmphasisPlugin.Companion;
        // Plugins are registered in this order: the custom strong-emphasis plugin with its span
        // factory, then the MarkdownConfiguration plugin.
        Markwon build = builder.usePlugin((MarkwonPlugin) new CustomStrongEmphasisPlugin(new StyleSpanFactory(1)))
                .usePlugin((MarkwonPlugin) new MarkdownConfiguration.Plugin())
                .build();
        // Throws if build returned null; the message only names the expression that produced the
        // value.
        Intrinsics.checkExpressionValueIsNotNull(build, "Markwon.builder(context)…  })\n            .build()");
        return new MvnoCommPresenter(context, contextHolder, imageLoader, notificationBuilderProvider, androidInfo, taskRunner, deferredFactory, resourceWrapper, notifyMvnoNotification, cancelMvnoNotification, build);
    }
}
