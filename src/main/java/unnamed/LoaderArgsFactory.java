package unnamed;

/**
 * Each get() builds new LoaderArgs around a newly obtained sync writer. The cursor and contact map
 * start unset.
 */
public final class LoaderArgsFactory implements mdq<ContactPhonesReader.LoaderArgs> {
    private final mlg<ContactsSyncWriter> syncWriterProvider;

    private LoaderArgsFactory(mlg<ContactsSyncWriter> contactsSyncWriterProvider) {
        syncWriterProvider = contactsSyncWriterProvider;
    }

    public static LoaderArgsFactory create(mlg<ContactsSyncWriter> contactsSyncWriterProvider) {
        return new LoaderArgsFactory(contactsSyncWriterProvider);
    }

    @Override
    public final ContactPhonesReader.LoaderArgs get() {
        return new ContactPhonesReader.LoaderArgs(syncWriterProvider.get());
    }
}
