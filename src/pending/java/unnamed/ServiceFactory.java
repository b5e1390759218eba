package unnamed;

public final class ServiceFactory implements mdq<Service> {
    private final mlg<JsonMarshaller> provider;

    private ServiceFactory(mlg<JsonMarshaller> jsonMarshaller) {
        this.provider = jsonMarshaller;
    }

    /**
     * Each call returns a new Service built from what the provider yields at that moment.
     */
    @Override
    public final Service get() {
        return new Service(provider.get());
    }

    public static ServiceFactory create(mlg<JsonMarshaller> jsonMarshaller) {
        return new ServiceFactory(jsonMarshaller);
    }
}
