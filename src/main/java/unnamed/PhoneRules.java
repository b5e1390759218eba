package unnamed;

import java.util.List;

/** A group of special numbers: the numbers themselves and the patterns that match more of them. */
public final class PhoneRules {
    public List<String> values;
    public List<String> regexp;
}
