package unnamed;

import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserSettingsActivity;

// Injector de OutgoingCallChooserSettingsActivity
public final class OutgoingCallChooserSettingsInjector {

	// Inyección del setter de preferencia de llamada
	public static void injectPreferenceSetter(OutgoingCallChooserSettingsActivity instance,
			CallChoicePreferenceSetter setter) {
		// Direct field write. It must run before the activity reads preferenceSetter or settings.
		instance.preferenceSetter = setter;
	}

	// Inyección de los ajustes de selección de llamada
	public static void injectSettings(OutgoingCallChooserSettingsActivity instance,
			OutgoingCallChooserSettings settings) {
		instance.settings = settings;
	}
}
