package unnamed;

import java.util.List;

/** The "data" member of an API error: the fields the server found wrong. */
public final class ApiErrorData {
    public List<ApiErrorDetail> errors;
}
