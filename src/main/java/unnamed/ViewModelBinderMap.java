/*
 * Renderer builder that registers the four row binders as prototypes and maps each view model
 * class to the binder class that draws it.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.pedrogomez.renderers.RendererBuilder;

final class ViewModelBinderMap extends RendererBuilder {
    private final Map<Class<? extends BaseViewModel>, Class<? extends ViewBinderBase>> map;

    public ViewModelBinderMap(ImageBinder imageBinder, DrawableBinder drawableBinder, SimpleItemBinder simpleItemBinder, FeedbackBinder feedbackBinder) {
        List<ViewBinderBase> binders = new ArrayList<>();
        binders.add(imageBinder);
        binders.add(drawableBinder);
        binders.add(simpleItemBinder);
        binders.add(feedbackBinder);
        withPrototypes(binders);
        this.map = new HashMap();
        this.map.put(PhotoSettingViewModel.class, ImageBinder.class);
        this.map.put(SettingsGroupItem.class, DrawableBinder.class);
        this.map.put(AvatarInfoViewModel.class, SimpleItemBinder.class);
        this.map.put(TooltipViewModel.class, FeedbackBinder.class);
    }

    @Override
    public final Class getPrototypeClass(Object item) {
        BaseViewModel viewModel = (BaseViewModel) item;
        // The lookup uses the exact runtime class, so a subclass of a mapped view model, or any
        // unmapped type, gets null; a TooltipViewModel item resolves to FeedbackBinder.class.
        return (Class) this.map.get(viewModel.getClass());
    }
}
