/*
 * Fetches the account-recovery entry point URL by submitting an EntryPointUrlQuery through Neo and
 * folding the outcome. An ApiError maps to null, and a reply yields its entryPointUrl.
 * Optional.ofNullable then turns both an API error and a missing URL into an empty Optional.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.neo.core.Neo;

public final class NeoEntryPointProvider implements EntryPointProvider {

    private final Neo neo;

    public NeoEntryPointProvider(Neo neo) {
        this.neo = neo;
    }

    @Override
    public final Optional<String> getEntryPointUrl() {
        // A new query is submitted on every call, and nothing is cached.
        Optional<String> entryPointUrl = Optional.ofNullable(
            neo.submit(new EntryPointUrlQuery())
                .fold(NeoEntryPointProvider::mapToNull, this::extractEntryPointUrl));

        return entryPointUrl;
    }

    private String extractEntryPointUrl(EntryPointUrlResponse response) {
        String entryPointUrl = response.entryPointUrl;

        return entryPointUrl;
    }

    private static String mapToNull(ApiError apiError) {
        return null;
    }
}
