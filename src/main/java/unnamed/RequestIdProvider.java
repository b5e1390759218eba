package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Numbers the API calls, so that each answer names the call it belongs to. */
public class RequestIdProvider {
	private final AtomicLong lastId = new AtomicLong();

	public long nextId() {
		return lastId.incrementAndGet();
	}
}
