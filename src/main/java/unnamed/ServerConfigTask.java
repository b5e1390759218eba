package unnamed;

/** Takes the API URL that the session info names as the endpoint the app's requests go to (a set Endpoint URL tweak still wins). */
public final class ServerConfigTask {
    private final EndpointConfigRepository endpoints;

    public ServerConfigTask(EndpointConfigRepository endpoints) {
        this.endpoints = endpoints;
    }

    public final void execute(String apiUrl) {
        endpoints.endpointFromServerConfig = apiUrl;
    }
}
