/*
 * Dagger-style factory that takes one binder from each of four providers and builds a new
 * ViewModelBinderMap on each get(). The static create does the same from binders passed in,
 * casting its first two untyped arguments.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelBinderMapFactory implements Factory<ViewModelBinderMap> {
    private Provider<DrawableBinder> drawableBinderProvider;
    private Provider<FeedbackBinder> feedbackBinderProvider;
    private Provider<ImageBinder> imageBinderProvider;
    private Provider<SimpleItemBinder> simpleBinderProvider;

    public static ViewModelBinderMap create(Object imageBinder, Object drawableBinder, SimpleItemBinder simpleItemBinder, FeedbackBinder feedbackBinder) {
        return new ViewModelBinderMap((ImageBinder) imageBinder, (DrawableBinder) drawableBinder, simpleItemBinder, feedbackBinder);
    }

    @Override
    public final ViewModelBinderMap get() {
        // The arguments follow the constructor's parameter order: image, drawable, simple,
        // feedback.
        return new ViewModelBinderMap((ImageBinder) this.imageBinderProvider.get(), (DrawableBinder) this.drawableBinderProvider.get(), (SimpleItemBinder) this.simpleBinderProvider.get(), (FeedbackBinder) this.feedbackBinderProvider.get());
    }
}
