/*
 * Dagger factory for the response mapper: create() always returns the one static instance set up
 * when the class loads, and each get() constructs a new mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class DeletedMessagesToDeletionResponseMapper_Factory implements Factory<DeletedMessagesToDeletionResponseMapper> {
	
	private static final DeletedMessagesToDeletionResponseMapper_Factory INSTANCE;
	
	public static DeletedMessagesToDeletionResponseMapper_Factory create() {
		return INSTANCE;
	}
	
	@Override
	public DeletedMessagesToDeletionResponseMapper get() {
		return new DeletedMessagesToDeletionResponseMapper();
	}
	
	static {
		INSTANCE = new DeletedMessagesToDeletionResponseMapper_Factory();
	}
	
}
