/*
 * Describes the internal User service call getUsersData, version 3, whose reply is read as a
 * UsersDataResponse.
 */
package unnamed;

@ApiEndpoint(
    service = "User",
    version = "3",
    method = "getUsersData"
)
@Internal
public final class GetUsersDataRequest implements ApiRequest<UsersDataResponse> {

    @Override
    public final Class<UsersDataResponse> getResponseClass() {
        return UsersDataResponse.class;
    }
}
