package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.explore.ui.viewmodel.ExploreViewModel;
import com.elrefen.messenger.R;
import com.pedrogomez.renderers.Renderer;

import java.util.List;

import javax.inject.Provider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The main screen's Explore tab: the explore page's sections (ContentRepository: the kept page at once, then the
 * service's page for the supported version) under fragment_explore's binding (its container shows while loading)
 * and explore_error_case's (shown on a failure with nothing kept, its retry loads again). Each
 * carousel module gives its rows (CarouselViewModelFactory): its title, its cards' carousel (the carousel renderer
 * of its kind), its links; a banner with its card, its image and links; a tariff list its title, tariffs and links;
 * the closing module the update prompt (ExploreItemViewModelMapper).
 */
public final class ExploreFragment extends BaseFragment {
    public ContentRepository contentRepository;
    public GetExploreSupportedVersion getExploreSupportedVersion;
    public ExploreItemViewModelMapper viewModelMapper;
    public Provider<ExploreProductCarouselRenderer> productCarouselRendererProvider;
    public Provider<ExploreFeaturedCarouselRenderer> featuredCarouselRendererProvider;
    public Provider<ExploreMediaCarouselRenderer> mediaCarouselRendererProvider;

    private ExploreViewModel viewModel;
    private LinearLayout sections;
    private Disposable loading;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ExploreViewModel(this::load);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ExploreFragmentBinding loading = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, root, false);
        loading.setLifecycleOwner(this);
        loading.setViewModel(viewModel);
        root.addView(loading.getRoot());
        ExploreErrorBinding error = DataBindingUtil.inflate(inflater, R.layout.explore_error_case, root, false);
        error.setLifecycleOwner(this);
        error.setViewModel(viewModel);
        root.addView(error.getRoot());
        sections = new LinearLayout(inflater.getContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        root.addView(sections);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(root);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.onRetryClick();
    }

    @Override
    public void onDestroyView() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }

    private void load() {
        if (loading != null) {
            loading.dispose();
        }
        loading = contentRepository.get(getExploreSupportedVersion.invoke())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> viewModel.showError());
    }

    private void show(ContentData content) {
        if (content.equals(ContentData.getEmpty())) {
            return;
        }
        ViewGroup container = sections;
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        List<ModuleData> modules = content.modules;
        for (int index = 0; index < modules.size(); index++) {
            ModuleData module = modules.get(index);
            // An unknown module, and a banner without its card, show nothing (the mapper refuses both).
            if (module instanceof ModuleData.EmptyModuleData
                    || module instanceof ModuleData.BannerData && ((ModuleData.BannerData) module).imageCard == null) {
                continue;
            }
            for (Object row : viewModelMapper.toViewModel(module, index, modules.size(), ModuleContextBuilder.build(module, index))) {
                Renderer<Object> renderer = rendererFor(row);
                renderer.onCreate(row, inflater, container);
                renderer.render();
                container.addView(renderer.getRootView());
            }
        }
        viewModel.showContent();
    }

    @SuppressWarnings("unchecked")
    private Renderer<Object> rendererFor(Object row) {
        if (row instanceof CarouselViewModel.ProductCarouselViewModel) {
            return (Renderer) productCarouselRendererProvider.get();
        }
        if (row instanceof CarouselViewModel.FeatureCarouselViewModel) {
            return (Renderer) featuredCarouselRendererProvider.get();
        }
        if (row instanceof CarouselViewModel.MediaCarouselViewModel) {
            return (Renderer) mediaCarouselRendererProvider.get();
        }
        int layout = row instanceof SectionTitleViewModel ? R.layout.explore_section_title
                : row instanceof ActionViewModel ? R.layout.explore_banner
                : row instanceof BannerLinkViewModel ? R.layout.explore_banner_link
                : row instanceof ExploreCardItem ? R.layout.explore_tariff
                : row instanceof UpdateAppViewModel ? R.layout.explore_update_app
                : row instanceof UpdateAppEmptyCaseViewModel ? R.layout.explore_update_app_empty_case : R.layout.explore_link;
        return new ExploreItemRenderer<Object, ViewDataBinding>(layout) {
        };
    }

    @Override
    protected Callback<ExploreFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newExploreSubcomponent();
    }

    public interface Component {
        Subcomponent newExploreSubcomponent();
    }

    public interface Subcomponent extends Callback<ExploreFragment> {
    }
}
