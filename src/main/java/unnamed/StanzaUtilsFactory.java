package unnamed;

public final class StanzaUtilsFactory
        implements mdq<StanzaUtils> {
    private static final StanzaUtilsFactory INSTANCE = new StanzaUtilsFactory();

    @Override
    public final StanzaUtils get() {
        return new StanzaUtils();
    }

    public static StanzaUtilsFactory create() {
        return INSTANCE;
    }
}
