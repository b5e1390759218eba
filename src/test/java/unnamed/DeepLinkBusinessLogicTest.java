package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.assistant.domain.model.DiscoverabilityState;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.web.ui.WebUIConfiguration;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkBusinessLogicTest {

  private final List<String> executed = new ArrayList<>();
  private final DeferredDeepLinkingBusinessLogic deferred = new DeferredDeepLinkingBusinessLogic();

  private com.elrefen.messenger.deeplinking.ui.DeepLinkHandler handler(String name, String path,
      DeepLinkAuthenticationRequirement requirement) {
    return new com.elrefen.messenger.deeplinking.ui.DeepLinkHandler() {
      @Override public boolean interceptsPath(String candidate) { return candidate.equals(path); }
      @Override public void execute(Uri uri) { executed.add(name); }
      @Override public void execute(Uri uri, Uri secondaryUri) { executed.add(name); }
      @Override public DeepLinkAuthenticationRequirement authenticationRequirement() { return requirement; }
    };
  }

  private ProcessDeepLinkAdapter process(boolean loggedIn) {
    // The deep-link host resources all read as one pattern.
    ResourceWrapper resources = (ResourceWrapper) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ResourceWrapper.class}, (proxy, method, args) -> "*.example.com");
    List<com.elrefen.messenger.deeplinking.ui.DeepLinkHandler> handlers = Arrays.asList(
        handler("chat", "/chat", DeepLinkAuthenticationRequirement.NONE),
        handler("profile", "/profile", DeepLinkAuthenticationRequirement.AUTHENTICATED),
        handler("profile-late", "/profile", DeepLinkAuthenticationRequirement.NONE));
    DeepLinkBusinessLogic logic = new DeepLinkBusinessLogic(handlers, () -> loggedIn,
        new DeepLinkValidator(new DeepLinkHandler(resources)), new NoFallbackDeepLinkHandler(resources),
        new DeferDeepLink(deferred), new ContextDeepLinkHandler(), new AnalyticsTrackerBoundProductF());
    return new ProcessDeepLinkAdapter(new ProcessDeepLinkWithNoFallback(logic));
  }

  @Test
  public void linkGoesToTheFirstHandlerThatInterceptsItsPath() {
    assertTrue(process(true).invoke(Uri.parse("https://app.example.com/profile")));
    assertEquals(Arrays.asList("profile"), executed);
    assertNull(deferred.deferredUri);
  }

  @Test
  public void linkThatNeedsAnAccountIsRefusedAndKeptForAfterLogin() {
    Uri uri = Uri.parse("https://app.example.com/profile");
    assertFalse(process(false).invoke(uri));
    assertTrue(executed.isEmpty());
    assertEquals(uri, deferred.deferredUri);
  }

  @Test
  public void linkFromAnUnknownHostOrPathIsRefused() {
    assertFalse(process(true).invoke(Uri.parse("https://evil.org/chat")));
    assertFalse(process(true).invoke(Uri.parse("https://app.example.com/nowhere")));
    assertTrue(executed.isEmpty());
  }
  /** An Explore card's url: a known link that needs an account, without one, opens in the web screen and is kept. */
  @Test
  public void cardsKnownLinkWithoutAnAccountOpensTheWebScreenAndUnknownOnesAreLeftToTheCaller() {
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    ResourceWrapper resources = (ResourceWrapper) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ResourceWrapper.class}, (proxy, method, args) -> "*.example.com");
    DeferDeepLink defer = new DeferDeepLink(deferred);
    DeepLinkBusinessLogic logic = new DeepLinkBusinessLogic(
        Arrays.asList(handler("profile", "/profile", DeepLinkAuthenticationRequirement.AUTHENTICATED)), () -> false,
        new DeepLinkValidator(new DeepLinkHandler(resources)), new NoFallbackDeepLinkHandler(resources),
        defer, new ContextDeepLinkHandler(), new AnalyticsTrackerBoundProductF());
    ProcessAsDeeplinkAdapter process = new ProcessAsDeeplinkAdapter(new ProcessDeepLinkWithWebViewFallbackOnlyIfKnown(logic,
        defer, new OpenAsWebViewActionCommand(activity, OpenUrlIntentProviderFactory.provideOpenUrlIntentProvider(activity))), new UriParser());

    assertFalse(process.invoke("https://app.example.com/nowhere"));
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(process.invoke("https://app.example.com/profile"));
    assertTrue(executed.isEmpty());
    assertEquals(Uri.parse("https://app.example.com/profile"), deferred.deferredUri);
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("https://app.example.com/profile", ((WebUIConfiguration) opened.getSerializableExtra("extra_ui_configuration")).url);
  }

  @Test
  public void profileHandlerTakesTheProfileAndSettingsLinksToTheMainScreensProfile() {
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    ResourceWrapper resources = (ResourceWrapper) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ResourceWrapper.class}, (proxy, method, args) -> "*.example.com");
    DeepLinkBusinessLogic logic = new DeepLinkBusinessLogic(
        Arrays.asList(new ProfileDeepLinkHandler(activity)), () -> true,
        new DeepLinkValidator(new DeepLinkHandler(resources)), new NoFallbackDeepLinkHandler(resources),
        new DeferDeepLink(deferred), new ContextDeepLinkHandler(), new AnalyticsTrackerBoundProductF());
    ProcessDeepLinkAdapter process = new ProcessDeepLinkAdapter(new ProcessDeepLinkWithNoFallback(logic));

    assertTrue(process.invoke(Uri.parse("https://app.example.com/settings")));
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_PROFILE", shadowOf(activity).getNextStartedActivity().getAction());
    assertFalse(process.invoke(Uri.parse("https://app.example.com/settings/privacy")));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void assistantLinkIsTakenOnlyWhileTheAssistantIsOnAndOpensTheStateItNames() {
    MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    ConfigWriter writer = new ConfigWriter(new ConfigHolder(new Preferences(application.getAppComponent().keyValueStorageProvider.get())));
    AssistantDeepLinkHandler handler = new AssistantDeepLinkHandler(activity,
        new AssistantAnalyticsTracker(application.getAppComponent().analyticsTrackerProvider.get()), new ConfigReader(writer));
    assertFalse(handler.interceptsPath("/assistant/discoverability"));

    ConversationConfig config = new ConversationConfig();
    config.enabled = true;
    writer.save(config);
    assertTrue(handler.interceptsPath("/assistant/discoverability"));
    handler.execute(Uri.parse("https://app.example.com/assistant/Discoverability"));
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(AssistantMainActivity.class.getName(), opened.getComponent().getClassName());
    assertTrue(opened.getSerializableExtra("state") instanceof DiscoverabilityState);
    // A state it doesn't know falls through to the main screen.
    handler.execute(Uri.parse("https://app.example.com/assistant/elsewhere"));
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
