/*
 * Atomic boolean flag that starts true and that reset sets back to true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResettableFlag
{
	public final AtomicBoolean flag = new AtomicBoolean(true);

	public final void reset ()
	{
		this.flag.set(true);
	}
}
