/*
 * Shows an empty-case screen chosen by two arguments, a MultiplanContext and a MultiplanState.
 * Companion.create stores both as strings in the fragment's Bundle. When the view is created, the
 * context picks a data factory from the injected provider and the state picks which factory method
 * supplies the EmptyCaseData. setEmptyCaseData then copies that data into the inflated
 * EmptyCaseView. The options menu is enabled for one state only. Injection goes through the
 * hosting IoCActivity's component, and emptyCaseDataFactoryProvider is read in onViewCreated, so
 * it must be set before the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.function.Consumer;
import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.multiplan.MultiplanContext;
import com.elrefen.multiplan.MultiplanState;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class MultiplanEmptyCaseFragment extends IoCFragment {

  public static final Companion Companion = new Companion();

  private static final String ARGUMENT_STATE = "state";

  private static final String ARGUMENT_CONTEXT = "context";

  private HashMap viewCache;

  public MultiplanEmptyCaseDataFactoryProvider emptyCaseDataFactoryProvider;

  @Override public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // onViewCreated casts the root of this layout to EmptyCaseView, so the layout must keep that
    // view as its root.
    return inflater.inflate(R.layout.fragment_multiplan_empty_case_logged_in, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = getArguments();
    String stateValue = arguments != null ? arguments.getString(ARGUMENT_STATE) : null;
    // A fragment built without the state argument fails here with a NullPointerException;
    // newInstance stores both arguments so that this check passes.
    if (stateValue == null) {
      throw new NullPointerException();
    }
    MultiplanState state = MultiplanState.Companion.fromString(stateValue);
    arguments = getArguments();
    String contextValue = arguments != null ? arguments.getString(ARGUMENT_CONTEXT) : null;
    if (contextValue == null) {
      throw new NullPointerException();
    }
    MultiplanContext context = MultiplanContext.Companion.fromString(contextValue);

    EmptyCaseDataFactory emptyCaseDataFactory;
    // Only RECENTS and PHONEBOOK have factories, and any other context throws
    // NoWhenBranchMatchedException; the factory is fetched through get() on the matching provider
    // field at this point.
    switch (context) {
      case RECENTS:
        emptyCaseDataFactory =
            emptyCaseDataFactoryProvider.multiplanRecentsEmptyCaseDataFactory.get();
        break;
      case PHONEBOOK:
        emptyCaseDataFactory =
            emptyCaseDataFactoryProvider.multiplanPhonebookEmptyCaseDataFactory.get();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    EmptyCaseData emptyCaseData;
    // Each of the five known states maps to one factory method; for example, HAS_NO_IPCOMMS_LINES
    // with PHONEBOOK calls noIpCommsLinesData() on the phonebook factory.
    switch (state) {
      case HAS_IPCOMMS_LINES_NOT_LOGGED_IN:
        emptyCaseData = emptyCaseDataFactory.notLoggedInData();
        break;
      case HAS_IPCOMMS_LINES_LOGGED_IN:
        emptyCaseData = emptyCaseDataFactory.loggedInData();
        break;
      case HAS_NO_IPCOMMS_LINES:
        emptyCaseData = emptyCaseDataFactory.noIpCommsLinesData();
        break;
      case CURRENTLY_USING_IP_COMMS_LINE:
        emptyCaseData = emptyCaseDataFactory.usingIpCommsLineData();
        break;
      case UNKNOWN:
        emptyCaseData = emptyCaseDataFactory.unknownStateData();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    final EmptyCaseView emptyCaseView = (EmptyCaseView) view;
    // The view is filled only when the optional wrapping the factory result is present; otherwise
    // the layout keeps its inflated content.
    OptionalKt.toOptional(emptyCaseData).ifPresent(new Consumer<EmptyCaseData>() {
      @Override public void accept(EmptyCaseData emptyCaseData) {
        setEmptyCaseData(emptyCaseView, emptyCaseData);
      }
    });

    // Only CURRENTLY_USING_IP_COMMS_LINE turns the options menu on; every other state passes
    // false.
    setHasOptionsMenu(state == MultiplanState.CURRENTLY_USING_IP_COMMS_LINE);
  }

  /**
   * Title, explanation and image are always set. A button is added, with the action's layout and
   * command, only when the data carries an action. Checklist items are set last.
   */
  public static void setEmptyCaseData(final EmptyCaseView emptyCaseView,
      EmptyCaseData emptyCaseData) {
    emptyCaseView.setTitle(emptyCaseData.title);
    emptyCaseView.setExplanation(emptyCaseData.explanation);
    emptyCaseView.setImage(emptyCaseData.imageId);
    OptionalKt.toOptional(emptyCaseData.action).ifPresent(new Consumer<EmptyCaseActionData>() {
      @Override public void accept(EmptyCaseActionData actionData) {
        emptyCaseView.setViewButton(actionData.layoutId, actionData.command);
      }
    });
    emptyCaseView.setChecklistItems(emptyCaseData.checklistItems);
  }

  @Override public Injector<? extends IoCFragment> buildInjectionComponent(
      IoCActivity ioCActivity) {
    // Looks up InjectionComponentProvider on the activity's component and returns its fragment
    // injector; the cast widens it to the generic Injector type.
    return (Injector<? extends IoCFragment>) ioCActivity.getComponent(
        InjectionComponentProvider.class).getMultiplanEmptyCaseFragment();
  }

  public interface InjectionComponent extends Injector<MultiplanEmptyCaseFragment> {
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  public interface InjectionComponentProvider {
    InjectionComponent getMultiplanEmptyCaseFragment();
  }

  public static MultiplanEmptyCaseFragment newInstance(MultiplanContext multiplanContext,
      MultiplanState state) {
    return Companion.create(multiplanContext, state);
  }

  public static final class Companion {
    private Companion() { }

    /**
     * Stores the string forms of state and context under the keys that onViewCreated reads, where
     * fromString turns them back into enum constants.
     */
    public static MultiplanEmptyCaseFragment create(MultiplanContext multiplanContext,
        MultiplanState state) {
      MultiplanEmptyCaseFragment fragment = new MultiplanEmptyCaseFragment();
      Bundle bundle = new Bundle();
      bundle.putString(ARGUMENT_STATE, state.getValue());
      bundle.putString(ARGUMENT_CONTEXT, multiplanContext.getValue());
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
