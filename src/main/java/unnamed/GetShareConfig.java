package unnamed;

/** The invitation settings, through their data source. */
public final class GetShareConfig {
    public final ShareConfigDataSource dataSource;

    public GetShareConfig(ShareConfigDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
