/*
 * Turns an optional avatar payload into a SyncEndpoint, falling back to SyncEndpoint.EMPTY when
 * the payload is absent.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ContactPhoneMapper extends AbstractMapper<Optional<PhoneNumberPayload>, SyncEndpoint>
{
    private final EndpointFactory avatarResolver;

    public ContactPhoneMapper(final EndpointFactory avatarResolver)
    {
        this.avatarResolver = avatarResolver;
    }

    @Override
    public final SyncEndpoint map(final Optional<PhoneNumberPayload> payload)
    {
        return mapOptional(payload);
    }

    public final SyncEndpoint mapOptional(final Optional<PhoneNumberPayload> payload)
    {
        // An empty Optional skips mapAvatar and returns EMPTY, while a present payload goes to the
        // endpoint factory with its thumbnail first and rawValue second.
        return payload.map(this::mapAvatar).orElse(SyncEndpoint.EMPTY);
    }

    private SyncEndpoint mapAvatar(final PhoneNumberPayload avatarPayload)
    {
        return avatarResolver.createEndpoint(avatarPayload.thumbnail, avatarPayload.rawValue);
    }
}
