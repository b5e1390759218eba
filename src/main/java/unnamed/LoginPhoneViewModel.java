/*
 * Runs the phone-number step of login. loadCountries fetches the country list, chooses a selected
 * country and fills the title, country name and help text; selectCountry re-runs that choice on
 * the same list. submit checks the fields locally, validates the number with a lookup, then starts
 * the login with a number built from the country code and the entered digits. The resulting step
 * goes to the navigator, and each failure reason becomes a field error, a retry snackbar or a
 * message. Tracking is chained onto pendingRequest, so events fire once that token promise
 * resolves.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.content.Context;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;

import java.util.List;

public final class LoginPhoneViewModel {

    public final ItemListViewModel view;
    private final LookupProvider startLoginUseCase;
    public final LoginFlowNavigator navigator;
    private final StartLoginAction msisdnLoginUseCase;
    private final FeedbackFactory feedbackFactory;
    private final NovumLoginStatsClient loginTracker;
    private final ContactsProvider countriesSource;
    private final SessionIdProvider helpSource;
    private final DisplayNameProvider countryNameSource;
    public final TokenProvider sessionStore;
    public final AnalyticsReporter tracker;
    public final CursorController analyticsTracker;
    private final PhoneNumberUtil phoneNumberUtil;
    private final RegionPhoneNumberFormatter phoneNumberFormatter;
    private final ResourceWrapper resources;

    private final Context context;

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> countryError = new ObservableField<>();
    public final ObservableField<Integer> countryCode = new ObservableField<>();
    public final ObservableBoolean showCountryPicker = new ObservableBoolean();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> phoneError = new ObservableField<>();
    public final ObservableField<String> helpText = new ObservableField<>();
    public final ObservableField<String> countryName = new ObservableField<>();

    /**
     * Kept so selectCountry can re-run the selection on the list already fetched; it is assigned
     * only by loadCountries.
     */
    private Promise<List<CountryCodeModel>, Void, Void> countriesRequest;
    public Promise<String, Exception, Void> pendingRequest;
    public List<CountryCodeModel> countries;
    public boolean autoDetected;
    public LoginMode loginMode;

    public LoginPhoneViewModel(Context context, ItemListViewModel view, ContactsProvider countriesSource,
            SessionIdProvider helpSource, DisplayNameProvider countryNameSource,
            ResourceWrapper resources, LoginFlowNavigator navigator, StartLoginAction loginUseCase,
            FeedbackFactory feedbackFactory, LookupProvider startLoginUseCase, NovumLoginStatsClient loginTracker,
            TokenProvider sessionStore, PhoneNumberUtil phoneNumberUtil, RegionPhoneNumberFormatter phoneNumberFormatter,
            AnalyticsReporter preferences, CursorController analyticsTracker) {
        this.context = context;
        this.view = view;
        this.countriesSource = countriesSource;
        this.helpSource = helpSource;
        this.countryNameSource = countryNameSource;
        this.resources = resources;
        this.navigator = navigator;
        this.msisdnLoginUseCase = loginUseCase;
        this.feedbackFactory = feedbackFactory;
        this.startLoginUseCase = startLoginUseCase;
        this.loginTracker = loginTracker;
        this.sessionStore = sessionStore;
        this.phoneNumberUtil = phoneNumberUtil;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.tracker = preferences;
        this.analyticsTracker = analyticsTracker;
    }

    private void setCountryName(String country) {
        // An empty display name falls back to the default selector title, the same text a failed
        // fetch sets in onCountryNameError.
        if (country.isEmpty()) {
            this.countryName.set(this.resources.getString(R.string.country_selector_default_title));
        } else {
            this.countryName.set(country);
        }
    }

    private void onCountryNameError(Void error) {
        this.countryName.set(this.resources.getString(R.string.country_selector_default_title));
    }

    public final void loadCountries() {
        title.set(resources.getString(R.string.login_number_new_title_loading));
        // The loading title stays until onCountriesLoaded replaces it with the selected country;
        // on failure the retry dialog appears instead.
        countriesRequest = countriesSource.fetchContacts()
                .onDone((DoneCallbacks.Ui<List<CountryCodeModel>>) this::onCountriesLoaded)
                .onFail((FailCallbacks.Ui<Void>) this::onCountriesError);
    }

    private void onCountriesError(Void error) {
        showRetryDialog();
    }

    private void onCountriesLoaded(List<CountryCodeModel> countries) {
        this.countries = countries;
        // An empty list is treated like a load failure, and a single country needs no picker.
        switch (countries.size()) {
            case 0:
                showRetryDialog();
                return;
            case 1:
                showCountryPicker.set(false);
                break;
            default:
                showCountryPicker.set(true);
        }

        // Selection order is the country matching the current countryCode, else the first marked
        // preferred, else the first in the list. For example, with codes 34 and 44, 44 preferred
        // and countryCode already 34, 34 stays selected; with countryCode null, 44 is chosen and
        // written back to countryCode.
        CountryCodeModel selectedCountry = null;
        if (countryCode.get() != null) {
            selectedCountry = Stream.of(countries).filter(this::matchesSelectedCode).findFirst().orElse(null);
        }

        if (selectedCountry == null) {
            CountryCodeModel preferredCountry = Stream.of(countries).filter(CountryCodeModel::isPreferred).findFirst()
                    .orElseGet(() -> firstCountry(countries));
            selectedCountry = preferredCountry;
            countryCode.set(preferredCountry.getCode());
        }

        title.set(resources.getString(R.string.login_number_new_title, selectedCountry.country, selectedCountry.getCode()));
        
        countryNameSource.fetchDisplayName()
                .onDone((DoneCallbacks.Ui<String>) this::setCountryName)
                .onFail((FailCallbacks.Ui<Void>) this::onCountryNameError);

        // The session id is shown directly as the help text; a failure leaves helpText unchanged.
        helpSource.fetchSessionId().onDone((DoneCallbacks.Ui<String>) helpText::set);
    }

    private boolean matchesSelectedCode(CountryCodeModel code) {
        return code.getCode() == countryCode.get();
    }

    private static CountryCodeModel firstCountry(List<CountryCodeModel> countries) {
        return Stream.of(countries).findFirst().orElse(null);
    }

    private void showRetryDialog() {
        feedbackFactory.showResourceDialogFull(
                R.string.countries_load_error_title,
                R.string.countries_load_error_message,
                R.string.countries_retry,
                R.string.countries_cancel)
                .onDone((DoneCallbacks.Ui<FeedbackFactory.Result>) this::onRetryResult);
    }

    /**
     * Any non-positive answer, such as cancel, leaves the login flow, since this step cannot
     * continue without a country list.
     */
    private void onRetryResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            loadCountries();
        } else {
            navigator.finishLoginFlow();
        }
    }

    /**
     * Needs loadCountries to have run first, because countriesRequest is only assigned there. The
     * new code is set before the callback so matchesSelectedCode picks the chosen country rather
     * than the preferred one.
     */
    public final void selectCountry(int countryCode) {
        this.countryCode.set(countryCode);
        countriesRequest.onDone((DoneCallbacks.Ui<List<CountryCodeModel>>) this::onCountriesLoaded);
    }

    public final void submit() {
        // Loading is cleared only by a local validation failure below or in handleStartLoginError,
        // so on success it stays set while navigating.
        loading.set(true);
        phoneError.set(null);
        countryError.set(null);

        boolean valid = true;
        final String phoneNumberText = phoneNumber.get();
        // The phone check wins: with an empty number and no country code, only the phone error is
        // shown.
        if (phoneNumberText == null || phoneNumberText.isEmpty()) {
            showInvalidNumberError();
            valid = false;
        } else if (countryCode.get() == null) {
            countryError.set(resources.getString(R.string.login_number_invalid_country_code_error));
            valid = false;
        }

        if (valid) {
            // The number is checked by lookup before the login itself starts; only a successful
            // lookup reaches requestLogin.
            startLoginUseCase.lookup(buildMsisdn())
                    .onDone((DoneCallbacks.Ui<String>) this::onNumberValidated)
                    .onFail(new CallbackFailure.FailViewCallback(context) {
                        // Any lookup failure is reported as an invalid number.
                        @Override
                        public final void onFailure(Object o) {
                            handleStartLoginError(new StartLoginError(StartLoginError.Reason.INVALID_MSISDN));
                        }
                    });
        } else {
            loading.set(false);
        }
    }

    private void onNumberValidated(String result) {
        requestLogin();
    }

    /**
     * Returns the text normalized for the region of the current country code; if normalizing
     * throws, the failure is logged and the unformatted text is returned unchanged.
     */
    public final String formatPhoneNumber(Editable s) {
        String currentStringWithFormat = s.toString();
        String regionCode = phoneNumberUtil.getRegionCodeForCountryCode(countryCode.get());
        try {
            currentStringWithFormat = RegionPhoneNumberFormatter.normalizeForRegion(s.toString(), regionCode);
        } catch (NumberFormatException e) {
            Logger.e("LoginPhoneViewModel", "NumberFormatException: " + e.getMessage() + " with this data: " + s.toString());
        } catch (IllegalStateException e) {
            Logger.e("LoginPhoneViewModel", "IllegalStateException: " + e.getMessage() + " with this data: " + s.toString());
        } catch (RuntimeException e) {
            Logger.e("LoginPhoneViewModel", "RuntimeException: " + e.getMessage() + " with this data: " + s.toString());
        }
        return currentStringWithFormat;
    }
    
    private void requestLogin() {
        // Built once and captured so the tracking on success records exactly the number that was
        // submitted.
        final String msisdn = buildMsisdn();
        msisdnLoginUseCase.startLogin(msisdn)
                .onDone((DoneCallbacks.Ui<LoginStep>) result -> onLoginSuccess(msisdn, result))
                .onFail(new CallbackFailure.FailViewCallback(context) {
                    @Override
                    public final void onFailure(Object o) {
                        handleStartLoginError((StartLoginError) o);
                    }
                });
    }

    private void handleStartLoginError(StartLoginError error) {
        loading.set(false);
        switch (error.reason) {
            // A retry here calls requestLogin directly, skipping the lookup the number already
            // passed.
            case NO_CONNECTION:
                feedbackFactory.showUndoSnackbar()
                        .onDone((DoneCallbacks.Ui<FeedbackFactory.Result>) this::onLoginRetryResult);
                break;
            case UNEXPECTED_OPERATOR:
                pendingRequest.onDone((DoneCallbacks.Direct<String>) loginTracker::trackLoginStartMsisdnUnexpectedOperator);
                // The message carried by the error is preferred; the generic text is used only
                // when it is null.
                phoneError.set(Optional.ofNullable(error.message)
                    .orElse(resources.getString(R.string.login_generic_error)));
                break;
            case INVALID_MSISDN:
                pendingRequest.onDone((DoneCallbacks.Direct<String>) loginTracker::trackLoginStartMsisdnInvalid);
                showInvalidNumberError();
                break;
            default: feedbackFactory.showResourceMessage(
                    R.string.retries_error_dialog_close_button,
                    R.string.login_generic_error_title);
        }
    }

    private void onLoginSuccess(String msisdn, LoginStep step) {
        // Tracking waits for the token promise and passes its value as the operation id, while
        // navigation happens at once without waiting.
        pendingRequest.onDone((DoneCallbacks.Direct<String>) operationId -> trackLogin(msisdn, operationId));

        navigator.navigate(step);
    }

    private void trackLogin(String msisdn, String operationId) {
        loginTracker.trackLoginStartMsisdn(operationId, msisdn);
    }

    /**
     * Country code followed by the number with every non-digit removed; for code 34 and "612
     * 34-56" this gives "346123456". It is reached only after submit has checked that the number
     * is not empty and a country code is set.
     */
    private String buildMsisdn() {
        return countryCode.get() + phoneNumber.get().replaceAll("[^\\d]", "");
    }

    private void showInvalidNumberError() {
        phoneError.set(resources.getString(R.string.login_number_invalid_new_message));
    }

    /**
     * Any other answer, including dismissal, leaves the error state in place without a new
     * attempt.
     */
    private void onLoginRetryResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            requestLogin();
        }
    }
}
