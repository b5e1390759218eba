package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * The main screen's Explore tab: fragment_explore's binding, whose container shows the explore page's sections
 * (ContentRepository: the kept page at once, then the service's page for the supported version) once loaded. Each
 * carousel module gives its rows (CarouselViewModelFactory): its title, its cards' carousel (the carousel renderer
 * of its kind), its links; a banner with its card, its image and links; a tariff list its title, tariffs and links.
 * A failure with nothing kept shows the error state.
 */
public final class ExploreFragment extends BaseFragment {
    public ContentRepository contentRepository;
    public GetExploreSupportedVersion getExploreSupportedVersion;
    public CarouselViewModelFactory carouselViewModelFactory;
    public BannerViewModelFactory bannerViewModelFactory;
    public TariffListViewModelFactory tariffListViewModelFactory;
    public Provider<ExploreProductCarouselRenderer> productCarouselRendererProvider;
    public Provider<ExploreFeaturedCarouselRenderer> featuredCarouselRendererProvider;
    public Provider<ExploreMediaCarouselRenderer> mediaCarouselRendererProvider;

    private ExploreFragmentBinding binding;
    private ExploreViewModel viewModel;
    private Disposable loading;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false);
        viewModel = new ExploreViewModel(this::load);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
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
        ViewGroup container = binding.containerLayout;
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        List<ModuleData> modules = content.modules;
        for (int index = 0; index < modules.size(); index++) {
            ModuleData module = modules.get(index);
            List<ExploreItemViewModel> rows;
            if (module instanceof ModuleData.CarouselData) {
                rows = carouselViewModelFactory.build((ModuleData.CarouselData) module, index, ModuleContextBuilder.build(module, index));
            } else if (module instanceof ModuleData.BannerData && ((ModuleData.BannerData) module).imageCard != null) {
                rows = bannerViewModelFactory.build((ModuleData.BannerData) module, ModuleContextBuilder.build(module, index));
            } else if (module instanceof ModuleData.TariffListModuleData) {
                rows = tariffListViewModelFactory.build((ModuleData.TariffListModuleData) module, ModuleContextBuilder.build(module, index));
            } else {
                continue;
            }
            for (Object row : rows) {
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
                : row instanceof ExploreCardItem ? R.layout.explore_tariff : R.layout.explore_link;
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
