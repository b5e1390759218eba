package unnamed;

public final class StringSetterFactory implements mdq<StringSetter> {

    private final mlg<EndpointConfigRepository> profileProvider;

    public StringSetterFactory(mlg<EndpointConfigRepository> profileProvider) {
        this.profileProvider = profileProvider;
    }

    /**
     * Reads the provider on every call and wraps the result in a new StringSetter.
     */
    @Override
    public final StringSetter get() {
        mlg<EndpointConfigRepository> profileProvider = this.profileProvider;
        return new StringSetter(profileProvider.get());
    }
}
