package unnamed;

import com.elrefen.phone.PhoneFactory;

// Injector de OutgoingCallChooserDialog
public final class OutgoingCallChooserDialogInjector {

	// Inyección del setter de preferencia de llamada
	public static void injectPreferenceSetter(OutgoingCallChooserDialog instance,
			CallChoicePreferenceSetter setter) {
		// These are plain field writes. Each field must be set before onCreate, which reads
		// deferredFactory, lineInfoProvider and presenter.
		instance.preferenceSetter = setter;
	}

	// Inyección del presentador de la llamada saliente
	public static void injectPresenter(OutgoingCallChooserDialog instance,
			OutgoingCallPresenter presenter) {
		instance.presenter = presenter;
	}

	// Inyección del lanzador de llamadas VoIP
	public static void injectCallLauncher(OutgoingCallChooserDialog instance,
			VoipCallDialogTaskFactory launcher) {
		instance.callLauncher = launcher;
	}

	// Inyección del gestor de preferencias de llamada
	public static void injectCallPreferencesHolder(OutgoingCallChooserDialog instance,
			CallOperations prefs) {
		instance.callPreferencesHolder = prefs;
	}

	// Inyección del resolutor de información de llamada
	public static void injectCallResolver(OutgoingCallChooserDialog instance,
			CallInfoFactory resolver) {
		instance.callResolver = resolver;
	}

	// Inyección del proveedor de información de línea
	public static void injectLineInfoProvider(OutgoingCallChooserDialog instance,
			ParticipantRepository provider) {
		instance.lineInfoProvider = provider;
	}

	// Inyección de la fábrica Phone
	public static void injectPhoneFactory(OutgoingCallChooserDialog instance,
			PhoneFactory factory) {
		instance.phoneFactory = factory;
	}

	// Inyección de la fábrica de Deferred
	public static void injectDeferredFactory(OutgoingCallChooserDialog instance,
			DeferredFactory factory) {
		// onCreate builds the pending promise from this factory, so leaving it unset fails on the
		// first line that uses it.
		instance.deferredFactory = factory;
	}
}
