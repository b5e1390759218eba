/*
 * Runs the phone-number input screen: it loads and sorts country codes once, indexes them by
 * numeric code, selects the stored or a fallback country, prefills the number and shows or clears
 * the pending error. Arguments from the state store may arrive before or after start; before, they
 * are only kept for start to apply, after, they go to the view at once. title and pendingError are
 * Optionals read by start, so they must be assigned before it, and view is used throughout.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.phone.PhoneFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class VerifyPhonePresenter {

    private final CountryCodeProvider countryCodesProvider;
    private final PhoneFactory phoneFactory;
    public final VerifyPhoneFlowStatisticsClient analytics;
    public final NavigationContext navigationContext;
    private final StoredMsisdnProvider hintProvider;
    public String prefilledNumber;
    public Optional<String> title;
    public Optional<VerificationError> pendingError;
    public String formattedNumber;
    public String defaultPhone;
    /**
     * Tells onArgumentsReceived whether to update the view immediately.
     */
    private boolean isStarted;
    public PhoneInputView view;

    public Map<Integer, CountryCodeModel> countryCodesByKey;
    public String selectedCountryKey;
    public CountryCodeModel selectedCountry;
    public List<CountryCodeModel> countryCodes;
    /**
     * Receives the sorted list after a fresh load; it is not called when the list was already
     * present.
     */
    public PhoneInputListener countryCodesCallback;

    public VerifyPhonePresenter(CountryCodeProvider countryCodesProvider,
                                PhoneFactory phoneFactory,
                                VerifyPhoneFlowStatisticsClient analytics,
                                NavigationContext navigationContext,
                                StoredMsisdnProvider hintProvider) {
        this.countryCodesProvider = countryCodesProvider;
        this.phoneFactory = phoneFactory;
        this.analytics = analytics;
        this.navigationContext = navigationContext;
        this.hintProvider = hintProvider;
    }

    public void start() {
        isStarted = true;
        loadCountryCodes();
        if (title.isPresent()) {
            view.setTitle(title.get());
        }
        view.setPhoneNumber(prefilledNumber);
        handleError(pendingError);
    }

    public void loadCountryCodes() {
        // onArgumentsReceived always assigns a list, empty when the bundle has none, so once it
        // has run this branch is skipped and only the selection is shown.
        if (countryCodes == null) {
            countryCodesProvider.getCountryCodes()
                    .then((PromiseHandlers.Chain.Handler2<Collection<CountryCodeModel>, List>) VerifyPhonePresenter::sortCountryCodes)
                    .onDone(new PromiseHandlers.Handler2(view) {
                        @Override
                        public void onResult(Object result) {
                            List<CountryCodeModel> countryCodes = (List<CountryCodeModel>) result;
                            // Order matters: the index must exist before showSelectedCountry looks
                            // up the key.
                            setCountryCodes(countryCodes);
                            showSelectedCountry();
                            countryCodesCallback.onCountryCodesLoaded(countryCodes);
                        }
                    })
                    .onFail(new CallbackFailure.FailViewCallback(view) {
                        @Override
                        public void onError(Object error) {
                            // Any failure shows the same generic dialog.
                            VerifyPhonePresenter.this.view.showErrorDialog();
                        }
                    });

        } else {
            showSelectedCountry();
        }
    }

    private static List sortCountryCodes(Collection countryCodes) {
        // Sorts by natural order, so the models must be Comparable.
        return (List) Stream.of(countryCodes).sorted().collect(Collectors.toList());
    }

    private void showSelectedCountry() {
        view.showContent();
        // Starts the hint request, whose result arrives later.
        loadHint();
        showDefaultCountry();
    }

    /**
     * selectedCountryKey must be numeric, or Integer.parseInt throws NumberFormatException. A null
     * or unknown key falls back to the first country whose hidden flag, the server's "suggested",
     * is set.
     */
    private void showDefaultCountry() {
        CountryCodeModel defaultCountry = selectedCountryKey != null ?
                countryCodesByKey.get(Integer.parseInt(selectedCountryKey)) : null;
        if (defaultCountry != null) {
            selectCountry(defaultCountry);
        } else {
            Stream.of(countryCodes)
                    .filter(CountryCodeModel::isHidden)
                    .findFirst()
                    .ifPresent(this::selectCountry);
        }
    }

    /**
     * Keeps the list together with an index keyed by CountryCodeModel.getCode, which is used to look
     * up selectedCountryKey.
     */
    private void setCountryCodes(List<CountryCodeModel> countryCodes) {
        this.countryCodes = countryCodes;
        this.countryCodesByKey = Stream.of(countryCodes)
                .collect(Collectors.toMap(CountryCodeModel::getCode,
                        VerifyPhonePresenter::asCountry));
    }

    /**
     * Identity value mapper for toMap, so each code maps to its own model.
     */
    private static CountryCodeModel asCountry(CountryCodeModel item) {
        return item;
    }


    private void selectCountry(CountryCodeModel country) {
        this.selectedCountry = country;
        view.showCountryCode(country);
    }

    private void showVerificationError(Optional<VerificationError> error, VerificationError errorType) {
        // Reads the Optional rather than errorType; handleError calls this only when a value is
        // present.
        view.showError(toErrorMessage(error.get()));
    }

    private static int toErrorMessage(VerificationError error) {
        // Only three errors have their own messages; any other value gets the unexpected-error
        // text.
        switch (error) {
            case CONNECTION_ERROR:
                return R.string.verify_phone_connection_error;
            case MSISDN_MALFORMED:
                return R.string.verify_phone_wrong_phone_number;
            case MSISDN_INVALID_REGION:
                return R.string.verify_phone_unavailable_region;
            default:
                return R.string.verify_phone_unexpected_error;
        }
    }

    private void handleError(Optional<VerificationError> error) {
        error.ifPresent(errorType -> showVerificationError(error, errorType));
        // Exactly one of the two branches runs for a given Optional.
        error.executeIfAbsent(this::showEmptyState);
    }


    private void showEmptyState() {
        view.clearError();
    }

    private void loadHint() {
        hintProvider.getHelpUrl()
                .onDone((DoneCallback) new PromiseHandlers.Handler2(view) {
                    @Override
                    public void onResult(Object result) {
                        String hint = (String) result;
                        // The returned string is kept in defaultPhone, and only then is the info
                        // link shown.
                        defaultPhone = hint;
                        VerifyPhonePresenter.this.view.showInfoLink();
                    }
                });
    }

    public void onArgumentsReceived(VerifyPhoneStateStore stateStore) {
        // A missing key yields an empty list and an empty index.
        setCountryCodes(stateStore.bundle.containsKey("key_country_codes")
                ? CountryCodeBundles.fromBundle(stateStore.bundle.getBundle("key_country_codes"))
                : Collections.emptyList());
        selectedCountryKey = stateStore.getCountryCode();
        prefilledNumber = stateStore.getPhoneNumber();
        pendingError = stateStore.getLastError();
        if (isStarted) {
            // A null key leaves the current selection instead of falling back to the hidden-flag
            // country.
            if (selectedCountryKey != null) {
                showDefaultCountry();
            }
            view.setPhoneNumber(prefilledNumber);
            handleError(pendingError);
        }
    }
}
