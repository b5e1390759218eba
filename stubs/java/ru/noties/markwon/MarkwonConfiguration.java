// Stand-in for ru.noties:markwon's MarkwonConfiguration (served as an AAR only): what the plugins
// configured for rendering, here the span factories.
package ru.noties.markwon;

public class MarkwonConfiguration {

    private final MarkwonSpansFactory spansFactory;

    MarkwonConfiguration(MarkwonSpansFactory spansFactory) {
        this.spansFactory = spansFactory;
    }

    public MarkwonSpansFactory spansFactory() {
        return spansFactory;
    }
}
