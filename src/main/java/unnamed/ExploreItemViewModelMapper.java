package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u001a\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e2\n\u0010\u0010\u001a\u00060\u0011j\u0002`\u0012H\u0016J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e*\u00060\u0011j\u0002`\u0012H\u0002J0\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e*\u00060\u0014j\u0002`\u00152\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00172\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/elrefen/explore/explore/ui/viewmodel/factory/ViewModelFactory;", "", "updateAppViewModelFactory", "Lcom/elrefen/explore/explore/ui/viewmodel/factory/UpdateAppViewModelFactory;", "bannerViewModelFactory", "Lcom/elrefen/explore/explore/ui/viewmodel/factory/BannerViewModelFactory;", "carouselViewModelFactory", "Lcom/elrefen/explore/explore/ui/viewmodel/factory/CarouselViewModelFactory;", "tariffListViewModelFactory", "Lcom/elrefen/explore/explore/ui/viewmodel/factory/TariffListViewModelFactory;", "moduleContextBuilder", "Lcom/elrefen/explore/explore/usecase/ModuleContextBuilder;", "(Lcom/elrefen/explore/explore/ui/viewmodel/factory/UpdateAppViewModelFactory;Lcom/elrefen/explore/explore/ui/viewmodel/factory/BannerViewModelFactory;Lcom/elrefen/explore/explore/ui/viewmodel/factory/CarouselViewModelFactory;Lcom/elrefen/explore/explore/ui/viewmodel/factory/TariffListViewModelFactory;Lcom/elrefen/explore/explore/usecase/ModuleContextBuilder;)V", "build", "", "Lcom/elrefen/explore/explore/ui/viewmodel/ExploreItemViewModel;", "content", "Lcom/elrefen/explore/explore/repository/ContentData;", "Lcom/elrefen/explore/explore/usecase/Content;", "toViewModel", "Lcom/elrefen/explore/explore/repository/ModuleData;", "Lcom/elrefen/explore/explore/usecase/Module;", "index", "", "size", "moduleContext", "Lcom/elrefen/explore/tracking/ModuleContext;", "explore_exampleARRelease"})
public class ExploreItemViewModelMapper {
    private final UpdateAppViewModelFactory updateAppViewModelFactory;
    private final BannerViewModelFactory bannerViewModelFactory;
    private final CarouselViewModelFactory carouselViewModelFactory;
    private final TariffListViewModelFactory tariffListViewModelFactory;
    public final ModuleContextBuilder moduleContextBuilder;

    public ExploreItemViewModelMapper(UpdateAppViewModelFactory updateAppViewModelFactory, BannerViewModelFactory bannerViewModelFactory, CarouselViewModelFactory carouselViewModelFactory, TariffListViewModelFactory tariffListViewModelFactory, ModuleContextBuilder moduleContextBuilder) {
        Intrinsics.checkParameterIsNotNull(updateAppViewModelFactory, "updateAppViewModelFactory");
        Intrinsics.checkParameterIsNotNull(bannerViewModelFactory, "bannerViewModelFactory");
        Intrinsics.checkParameterIsNotNull(carouselViewModelFactory, "carouselViewModelFactory");
        Intrinsics.checkParameterIsNotNull(tariffListViewModelFactory, "tariffListViewModelFactory");
        Intrinsics.checkParameterIsNotNull(moduleContextBuilder, "moduleContextBuilder");
        this.updateAppViewModelFactory = updateAppViewModelFactory;
        this.bannerViewModelFactory = bannerViewModelFactory;
        this.carouselViewModelFactory = carouselViewModelFactory;
        this.tariffListViewModelFactory = tariffListViewModelFactory;
        this.moduleContextBuilder = moduleContextBuilder;
    }

    public final List<ExploreItemViewModel> toViewModel(ModuleData moduleData, int index, int size, ModuleContext moduleContext) {
        if (moduleData instanceof ModuleData.ContentEndData) {
            return this.updateAppViewModelFactory.build(size == 1);
        }
        if (moduleData instanceof ModuleData.BannerData) {
            return this.bannerViewModelFactory.build((ModuleData.BannerData) moduleData, moduleContext);
        }
        if (moduleData instanceof ModuleData.TariffListModuleData) {
            return this.tariffListViewModelFactory.build((ModuleData.TariffListModuleData) moduleData, moduleContext);
        }
        if (moduleData instanceof ModuleData.CarouselData) {
            return this.carouselViewModelFactory.build((ModuleData.CarouselData) moduleData, index, moduleContext);
        }
        if (moduleData instanceof ModuleData.EmptyModuleData) {
            throw new IllegalStateException();
        }
        throw new NoWhenBranchMatchedException();
    }
}
