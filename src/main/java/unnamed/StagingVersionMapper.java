package unnamed;

public final class StagingVersionMapper extends AbstractMapper {

    @Override
    public final Object map(Object response) {
        // Any response that is not a StagingVersionResponse throws ClassCastException; otherwise
        // only its flag is copied.
        StagingVersionResponse remote = (StagingVersionResponse) response;
        return new StagingVersionValue(remote.useWebRtcStagingVersion);
    }
}
