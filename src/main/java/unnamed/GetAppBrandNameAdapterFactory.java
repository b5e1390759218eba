package unnamed;

public final class GetAppBrandNameAdapterFactory implements mdq<GetAppBrandNameAdapter> {
    private final mlg<ResourceWrapper> resourceProvider;

    private GetAppBrandNameAdapterFactory(mlg<ResourceWrapper> provider) {
        this.resourceProvider = provider;
    }

    public static GetAppBrandNameAdapterFactory create(mlg<ResourceWrapper> resourceProvider) {
        return new GetAppBrandNameAdapterFactory(resourceProvider);
    }

    @Override
    public final GetAppBrandNameAdapter get() {
        // A new adapter per call, built around the resource wrapper current at that moment.
        return new GetAppBrandNameAdapter(this.resourceProvider.get());
    }
}
