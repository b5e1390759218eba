/*
 * Use case contract: report the comm identified by the token as read.
 */
package unnamed;

public interface ConfirmCommReadUseCase
{
	void execute(String token);
}
