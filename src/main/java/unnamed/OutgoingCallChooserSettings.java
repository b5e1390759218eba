package unnamed;

import com.elrefen.deferred.Promise;

// Ajustes de selección de llamada saliente
public interface OutgoingCallChooserSettings {

	// Obtiene la preferencia de llamada actual de forma asíncrona
	Promise<Integer, Void, Void> fetchCurrentChoice();

	// Obtiene la preferencia de llamada actual de forma sincrónica
	int getCurrentChoice();
}
