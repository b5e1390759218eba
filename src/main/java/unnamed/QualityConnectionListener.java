/*
 * Callback that receives a QualityConnection report to be sent on.
 */
package unnamed;

import com.elrefen.xmpp.extensions.QualityConnection;

public interface QualityConnectionListener {
    void sendQualityConnection(QualityConnection connection);
}
