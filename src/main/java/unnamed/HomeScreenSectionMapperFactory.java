package unnamed;

public final class HomeScreenSectionMapperFactory implements mdq<HomeScreenSectionMapper> {
    private static final HomeScreenSectionMapperFactory INSTANCE = new HomeScreenSectionMapperFactory();

    public static HomeScreenSectionMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final HomeScreenSectionMapper get() {
        return new HomeScreenSectionMapper();
    }
}
