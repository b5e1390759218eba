/*
 * Read and write access to the current connection quality, as implemented by
 * ConnectionQualityReporter.
 */
package unnamed;

import com.elrefen.xmpp.extensions.QualityConnection;

public interface ConnectionQualityHolder {
	void setValue(QualityConnection.QualityConnectionValue value);
	QualityConnection.QualityConnectionValue getValue();
}
