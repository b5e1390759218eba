/*
 * Dagger factory that resolves the neo provider on each get and wraps the result in a new
 * LoginApi.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class LoginApiFactory implements Factory<LoginApi> {
	private final Provider<Neo> neo;

	public LoginApiFactory(Provider<Neo> neo) {
		this.neo = neo;
	}

	@Override public final LoginApi get() {
		return new LoginApi(neo.get());
	}
}
