/*
 * Dependency graph for the login flow. Each screen gets its own injection subcomponent by passing
 * an ActivityModule, and the graph also exposes the LoginRepository. LoginSession builds the graph
 * through LoginComponentBuilder and calls restoreState on that repository right after building it.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;

public interface LoginComponent {
	LoginPhoneActivity.InjectionComponent loginPhoneSubcomponent(ActivityModule module);

	LoginCodeActivity.InjectionComponent loginCodeSubcomponent(ActivityModule module);

	LoginPasswordActivity.InjectionComponent loginPasswordSubcomponent(ActivityModule module);

	LoginLoaderActivity.InjectionComponent loginLoaderSubcomponent(ActivityModule module);

	StartActivity.InjectionComponent startActivitySubcomponent(ActivityModule module);

	SignUpActivity.Component signUpSubcomponent(ActivityModule module);

	OpenIdConnectActivity.Component openIdConnectSubcomponent(ActivityModule module);
	OpenIdConnectProgressActivity.Component openIdConnectProgressSubcomponent(ActivityModule module);

	/**
	 * LoginSession calls restoreState on the returned repository each time it builds a new
	 * component.
	 */
	LoginRepository getLoginStepController();

	/**
	 * LoginSession calls build whenever it holds no component, so each call should give a new
	 * graph.
	 */
	interface LoginComponentBuilder {
		LoginComponent build();
	}
}
