/*
 * Computes two MD5 hex fingerprints. getPhoneBookSignature hashes the per-contact signatures of
 * every device contact, sorted so that repository order does not change the result, and returns a
 * fixed marker string when contact permissions are missing. getSessionSignature hashes the stored
 * identifiers in the order the store returns them. It does so only while a cached phone book
 * exists and is enabled; otherwise it returns the digest of no input.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;

public final class PhoneBookSignatureProvider implements SyncCallbackUseCase {

	/**
	 * Returned as it is, not hashed, when contact permissions are missing.
	 */
	private static final String EMPTY_MD5_SIGNATURE = "com.elrefen.emptyphonebooksignature/v1";

	private final ContactsPermissions featureFlags;
	private final AndroidNativeContactsRepository contactRepository;
	private final PhoneBookRepository sessionProvider;
	private final ContactsCache phoneBookStore;
	private final ContactSignatures signatureEncoder;

	PhoneBookSignatureProvider(ContactsPermissions featureFlags, AndroidNativeContactsRepository contactRepository, PhoneBookRepository sessionProvider, ContactsCache phoneBookStore, ContactSignatures signatureEncoder) {
		this.featureFlags = featureFlags;
		this.contactRepository = contactRepository;
		this.sessionProvider = sessionProvider;
		this.phoneBookStore = phoneBookStore;
		this.signatureEncoder = signatureEncoder;
	}

	@Override
	public final String getPhoneBookSignature() {
		if (!featureFlags.hasPermissions()) {
			return EMPTY_MD5_SIGNATURE;
		} else {
			Md5Digest digest = new Md5Digest();
			// Sorting by the identity key orders the signatures as plain strings, and each entry
			// is appended back to back with no separator.
			Stream.of(signatureEncoder.signaturesOf(contactRepository.getAll().values()))
					.sortBy(PhoneBookSignatureProvider::identityValue)
					.forEach(entry -> appendContactEntry(digest, entry));
			return digest.digestHex();
		}
	}
	/**
	 *  Appends the provided contact entry to the given digest.
	 */
	private static void appendContactEntry(Md5Digest digest, String entry) {
		digest.updateString(entry, ContactSignatures.UTF8);
	}

	@Override
	public final String getSessionSignature() {
		Optional<PhoneBook> phoneBookOptional = sessionProvider.cache.loadPhoneBook();
		Md5Digest digest = new Md5Digest();
		// A missing or disabled phone book leaves the digest unfed, so the result is the hash of
		// zero bytes.
		if (phoneBookOptional.isPresent() && phoneBookOptional.get().isEnabled()){
			Stream.of(phoneBookStore.getIdentifiers())
					.map(PhoneBookSignatureProvider::identityString)
					.forEach(entry -> appendPhoneEntry(digest, entry));
		}
		return digest.digestHex();
	}
	/**
	 *  Appends the provided entry to the given digest.
	 */
	private static void appendPhoneEntry(Md5Digest digest, String entry) {
		digest.updateString(entry, ContactSignatures.UTF8);
	}

	private static String identityString(String s) {
		return s;
	}

	private static String identityValue(String s) {
		return s;
	}
}
