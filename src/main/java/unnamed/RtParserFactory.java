/*
 * Dagger-style factory for RtParser. create stores the Json provider, and each get reads it and
 * returns a new parser.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class RtParserFactory implements Factory<RtParser> {
    private final Provider<Json> jsonProvider;

    private RtParserFactory(Provider<Json> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    public static RtParserFactory create(Provider<Json> jsonProvider) {
        return new RtParserFactory(jsonProvider);
    }

    @Override
    public final RtParser get() {
        return new RtParser(jsonProvider.get());
    }
}
