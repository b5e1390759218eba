/*
 * Asks the registered listeners to show a phone book selector. When none are registered, it keeps
 * the book in a public field and raises the pending flag instead, leaving that state for other
 * code to read.
 */
package unnamed;

import com.annimon.stream.Stream;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShowPhonebookSelectorDispatcher {

    public final Set<ShowPhonebookSelectorListener> listeners = new CopyOnWriteArraySet<>();
    public final AtomicBoolean pending = new AtomicBoolean();
    public PhoneBook phonebook;

    public final void notify(PhoneBook phoneBook) {
        if (listeners.isEmpty()) {
            // A later call that finds no listeners overwrites the held book, so only the most
            // recent one is kept.
            saveAsPending(phoneBook);
            return;
        }
        notifyNeedPhonebookSelection(phoneBook);
    }

    // Keeps the phone book until a listener is available.
    private void saveAsPending(PhoneBook phoneBook) {
        this.phonebook = phoneBook;
        pending.set(true);
    }

    public final void notifyNeedPhonebookSelection(PhoneBook phoneBook) {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
        // the callbacks do not change this pass.
        Stream.of(listeners).forEach(listener -> listener.onShouldShowPhonebookSelector(phoneBook));
    }
}
