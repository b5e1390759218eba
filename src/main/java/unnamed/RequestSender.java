/*
 * Contract for sending a request from method, path, endpoint, count and query map, plus flush.
 */
package unnamed;

import java.util.Map;

interface RequestSender {

    public void sendRequest(String method, String path, String endpoint, int count, Map<String, String> query);

    void flush();
}
