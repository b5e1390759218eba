package com.elrefen.messenger.onboardingwizard.domain;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.OnboardingAccountWizardPage;
import unnamed.ResourceWrapper;

/**
 * Builds the pages of the account onboarding wizard from the app's texts: the dashboard and the
 * history page in that order, and the page shown when the account could not be loaded.
 */
public final class OnboardingAccountWizardPageFactory {
  private final ResourceWrapper resources;

  public OnboardingAccountWizardPageFactory(ResourceWrapper resources) {
    this.resources = resources;
  }

  public Map<AccountFlowViewSection, OnboardingAccountWizardPage> createPages() {
    Map<AccountFlowViewSection, OnboardingAccountWizardPage> pages = new LinkedHashMap<>();
    pages.put(AccountFlowViewSection.DASHBOARD, page(R.string.onboarding_wizard_dashboard_title,
        R.string.onboarding_wizard_dashboard_description, AccountFlowViewSection.DASHBOARD));
    pages.put(AccountFlowViewSection.HISTORY, page(R.string.onboarding_wizard_history_title,
        R.string.onboarding_wizard_history_description, AccountFlowViewSection.HISTORY));
    return pages;
  }

  public OnboardingAccountWizardPage createErrorPage() {
    return page(R.string.onboarding_wizard_error_title, R.string.onboarding_wizard_error_description,
        AccountFlowViewSection.ERROR);
  }

  private OnboardingAccountWizardPage page(int title, int description, AccountFlowViewSection section) {
    return new OnboardingAccountWizardPage(resources.getString(title), resources.getString(description),
        Optional.empty(), Optional.empty(), section);
  }

  /** The wizard's sections; the page index of the wizard is the section's ordinal. */
  public enum AccountFlowViewSection {
    DASHBOARD,
    HISTORY,
    ERROR
  }
}
