package unnamed;

import com.elrefen.messenger.util.SystemUtils;

public final class SystemUtilsHolderFactory implements mdq<SystemUtilsHolder> {

    private final mlg<SystemUtils> systemUtilsProvider;

    private SystemUtilsHolderFactory(mlg<SystemUtils> systemUtilsProvider) {
        this.systemUtilsProvider = systemUtilsProvider;
    }

    /**
     * Instances come only through create, since the constructor is private.
     */
    public static SystemUtilsHolderFactory create(mlg<SystemUtils> systemUtilsProvider) {
        return new SystemUtilsHolderFactory(systemUtilsProvider);
    }

    /**
     * Each call reads the provider again, so every get() returns a new holder around the current
     * SystemUtils.
     */
    @Override
    public final SystemUtilsHolder get() {
        mlg<SystemUtils> systemUtilsProvider = this.systemUtilsProvider;
        return new SystemUtilsHolder(systemUtilsProvider.get());
    }
}
