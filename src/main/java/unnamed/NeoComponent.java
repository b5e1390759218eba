/*
 * Wraps one Neo instance in a public final field that callers read directly.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoComponent {
	public final Neo neo;

	public NeoComponent(Neo neo) {
		this.neo = neo;
	}
}
