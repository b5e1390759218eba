/*
 * Marks a comm as read by passing its token to the repository's settings setter and wrapping the
 * result in a void promise.
 */
package unnamed;

public final class ConfirmCommReadInteractor implements ConfirmCommReadUseCase
{
	private final MvnoCommRepository mvnoCommRepository;

	public ConfirmCommReadInteractor(MvnoCommRepository mvnoCommRepository)
	{
		this.mvnoCommRepository = mvnoCommRepository;
	}

	@Override
	public void execute(String token)
	{
		mvnoCommRepository.deferredManager.getVoidPromise(mvnoCommRepository.settingsSetter.confirmCommRead(token));
	}
}
