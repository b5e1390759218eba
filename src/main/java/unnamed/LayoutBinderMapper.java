/*
 * Maps a layout id and an inflated root view to the binding object that serves that layout, and
 * answers the reverse and related lookups that a DataBinderMapper must supply. A call to
 * getDataBinder goes through two steps. The numeric layout id is turned into a dense index by
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that index then checks the root view's tag string
 * before it picks the binding class to build. getLayoutId goes the other way, from a tag string to
 * a layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id
 * into its name through InnerBrLookup. All three tables are static, filled once by static
 * initializers, and the methods shown only read them.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields: every method reads only the static tables or builds new
 * objects. Two instances therefore answer every call the same way, and the final methods cannot be
 * overridden to change that dispatch. Adding a layout means touching three places in step: a put
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public final class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Turns the layoutId argument of getDataBinder into a small index from 1 to 93, which the switch
   * statements use as case labels. SparseIntArray.get returns 0 for a key that was never put.
   * Because no entry maps to 0, an index of 0 means the layout is not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  static {
      // The initial capacity of 93 equals the number of put calls below, so the backing arrays
      // hold every entry without growing while the static block runs.
      INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

      // Example: getDataBinder(component, view, 2131492894) reads index 1 here and goes to case 1.
      // The keys are added in ascending order. SparseIntArray keeps its keys sorted, so each put
      // lands at the end of the array and no existing entries have to shift.
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492894, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492900, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492908, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492913, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492914, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492915, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492916, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492917, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492919, 16);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492920, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492921, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492923, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492924, 20);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492925, 21);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492926, 22);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492927, 23);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492928, 24);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131492929, 25);
      // The keys jump here while the indices carry on at 26 without a gap. The switch depends only
      // on the index, so gaps between keys cost nothing, but every index must stay unique and must
      // match a case label.
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493037, 26);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493040, 27);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493041, 28);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493045, 29);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493046, 30);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493055, 31);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493056, 32);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493057, 33);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493058, 34);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493059, 35);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493060, 36);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493061, 37);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493062, 38);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493063, 39);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493064, 40);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493065, 41);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493067, 42);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493068, 43);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493069, 44);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493070, 45);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493072, 46);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493073, 47);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493074, 48);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493075, 49);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493076, 50);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493077, 51);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493079, 52);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493080, 53);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493081, 54);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493083, 55);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493096, 56);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493101, 57);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493107, 58);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493111, 59);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493112, 60);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493113, 61);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493114, 62);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493148, 63);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493149, 64);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493150, 65);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493151, 66);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493154, 67);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493159, 68);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493166, 69);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493167, 70);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493192, 71);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493202, 72);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493236, 73);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493237, 74);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493240, 75);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493251, 76);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493253, 77);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493255, 78);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493265, 79);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493266, 80);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493267, 81);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493268, 82);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493269, 83);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493290, 84);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493310, 85);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493311, 86);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493312, 87);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493313, 88);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493317, 89);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493318, 90);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493319, 91);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493320, 92);
      // Index 93 is the highest case label in both switches. A new layout needs the next index,
      // 94, in a new put here, plus a case with that number in getDataBinder. If the case is left
      // out, the method falls through to return null for that layout instead of building a
      // binding.
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131493321, 93);
  }

  /**
   * Builds the binding for one root view. It looks up the layout's index, requires the view to
   * carry a tag, and then, inside the case for that index, compares the tag against the expected
   * tag string or strings. A match constructs a new binding object on every call, and nothing is
   * cached. A known layout whose tag does not match throws rather than returning null. Only
   * layouts that are absent from INTERNAL_LAYOUT_ID_LOOKUP yield null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // An id that was never added yields 0. For example, layoutId 2131492896 lies between the first
    // two keys and is not itself a key, so it gives 0 and the method returns null without touching
    // the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index is required because 0 is the "absent" value of the lookup. Without this
    // check, an unknown id would go into the switch, find no case and still return null, but only
    // after the tag check had thrown for an untagged view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views from unrelated layouts
      // are never required to have a tag.
      final Object tag = view.getTag();
      // A null tag on a handled layout is a hard failure rather than a null result. A caller can
      // never confuse "untagged view" with "layout not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every index from 1 to 93 has a case, and each case
      // either returns a new binding or throws. For any positive index, control therefore never
      // leaves the switch normally.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so the comparison never dereferences the
          // tag. The tag is typed Object: a non-String tag, even one whose text matches, makes
          // equals return false and leads to the IllegalArgumentException, whose message embeds
          // the tag's toString value.
          if ("layout/action_bar_material_animation_bindable_0".equals(tag)) {
            return new BooleanToolbarBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for action_bar_material_animation_bindable is invalid. Received: " + tag);
          }
        }
        case  2: {
          if ("layout/action_bar_material_bindable_0".equals(tag)) {
            return new TitleToolbarBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for action_bar_material_bindable is invalid. Received: " + tag);
          }
        }
        case  3: {
          if ("layout/action_bar_material_with_progress_bindable_0".equals(tag)) {
            return new ProgressToolbarBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for action_bar_material_with_progress_bindable is invalid. Received: " + tag);
          }
        }
        // This layout accepts two tags. The "layout/" variant builds one binding class and the
        // "layout-land/" variant builds another, so the binding type depends on which tag the
        // inflated root carries. Any third tag reaches the throw below. The two strings differ, so
        // the order of the checks does not change the result.
        case  4: {
          if ("layout/action_bar_telco_profile_0".equals(tag)) {
            return new ToolbarPlaceholderBinding(mBindingComponent, view);
          }
          if ("layout-land/action_bar_telco_profile_0".equals(tag)) {
            return new ToolbarTitleBinding(mBindingComponent, view);
          }
          // This throw sits outside both if blocks because either accepted tag returns early. Only
          // a tag that matches neither variant gets here.
          throw new IllegalArgumentException("The tag for action_bar_telco_profile is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new AppUpdateBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
          }
        }
        case  6: {
          if ("layout/activity_country_code_picker_0".equals(tag)) {
            return new FastScrollerBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_country_code_picker is invalid. Received: " + tag);
          }
        }
        case  7: {
          if ("layout/activity_login_loader_0".equals(tag)) {
            return new RelativeLayoutBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_login_loader is invalid. Received: " + tag);
          }
        }
        case  8: {
          if ("layout/activity_novum_login_code_0".equals(tag)) {
            return new PhoneCodeBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_login_code is invalid. Received: " + tag);
          }
        }
        case  9: {
          if ("layout/activity_novum_login_open_id_connect_0".equals(tag)) {
            return new WebViewReloadBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_login_open_id_connect is invalid. Received: " + tag);
          }
        }
        case  10: {
          if ("layout/activity_novum_login_open_id_connect_progress_0".equals(tag)) {
            return new EscalationLoadingBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_login_open_id_connect_progress is invalid. Received: " + tag);
          }
        }
        case  11: {
          if ("layout/activity_novum_login_password_0".equals(tag)) {
            return new PasswordInputBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_login_password is invalid. Received: " + tag);
          }
        }
        case  12: {
          if ("layout/activity_novum_login_phone_0".equals(tag)) {
            return new PhoneVerificationBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_login_phone is invalid. Received: " + tag);
          }
        }
        case  13: {
          if ("layout/activity_novum_sign_up_0".equals(tag)) {
            return new NovumSignUpBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_sign_up is invalid. Received: " + tag);
          }
        }
        case  14: {
          if ("layout/activity_novum_start_0".equals(tag)) {
            return new NovumStartBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_start is invalid. Received: " + tag);
          }
        }
        case  15: {
          if ("layout/activity_novum_start_content_0".equals(tag)) {
            return new OnboardingPagerBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_novum_start_content is invalid. Received: " + tag);
          }
        }
        case  16: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
          }
        }
        case  17: {
          if ("layout/activity_sign_up_with_email_0".equals(tag)) {
            return new SignUpFormBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_sign_up_with_email is invalid. Received: " + tag);
          }
        }
        case  18: {
          if ("layout/activity_sign_up_with_oauth_0".equals(tag)) {
            return new SimpleFormBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_sign_up_with_oauth is invalid. Received: " + tag);
          }
        }
        case  19: {
          if ("layout/activity_start_0".equals(tag)) {
            return new BackgroundVideoBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
          }
        }
        case  20: {
          if ("layout/activity_start_chooser_0".equals(tag)) {
            return new OnboardingBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_start_chooser is invalid. Received: " + tag);
          }
        }
        case  21: {
          if ("layout/activity_start_loading_0".equals(tag)) {
            return new HeaderBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_start_loading is invalid. Received: " + tag);
          }
        }
        case  22: {
          if ("layout/activity_start_login_0".equals(tag)) {
            return new LoginBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_start_login is invalid. Received: " + tag);
          }
        }
        case  23: {
          if ("layout/activity_start_splash_0".equals(tag)) {
            return new HeaderLogoBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_start_splash is invalid. Received: " + tag);
          }
        }
        // Like case 4, this layout accepts a "layout/" tag and a "layout-land/" tag and builds a
        // different binding class for each. To add a further variant, add another if that returns
        // before this throw.
        case  24: {
          if ("layout/activity_telco_profile_0".equals(tag)) {
            return new TelcoProfileBindingImpl(mBindingComponent, view);
          }
          if ("layout-land/activity_telco_profile_0".equals(tag)) {
            return new TelcoProfileWithCoordinatorBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_telco_profile is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new EmptyCaseBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
          }
        }
        case  26: {
          if ("layout/dialer_0".equals(tag)) {
            return new SwipeBackBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for dialer is invalid. Received: " + tag);
          }
        }
        case  27: {
          if ("layout/dialog_choose_phonebook_0".equals(tag)) {
            return new SectionBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for dialog_choose_phonebook is invalid. Received: " + tag);
          }
        }
        case  28: {
          if ("layout/dialog_choose_phonebook_item_0".equals(tag)) {
            return new OptionItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for dialog_choose_phonebook_item is invalid. Received: " + tag);
          }
        }
        case  29: {
          if ("layout/dialog_user_account_selector_0".equals(tag)) {
            return new PanelListBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for dialog_user_account_selector is invalid. Received: " + tag);
          }
        }
        case  30: {
          if ("layout/dialog_user_account_selector_item_0".equals(tag)) {
            return new AvatarOptionBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for dialog_user_account_selector_item is invalid. Received: " + tag);
          }
        }
        case  31: {
          if ("layout/explore_banner_0".equals(tag)) {
            return new ActionBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_banner is invalid. Received: " + tag);
          }
        }
        case  32: {
          if ("layout/explore_banner_link_0".equals(tag)) {
            return new TextActionBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_banner_link is invalid. Received: " + tag);
          }
        }
        case  33: {
          if ("layout/explore_detail_activity_0".equals(tag)) {
            return new ExploreDetailActivityBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_activity is invalid. Received: " + tag);
          }
        }
        case  34: {
          if ("layout/explore_detail_content_0".equals(tag)) {
            return new ExploreDetailContentBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_content is invalid. Received: " + tag);
          }
        }
        // The constructor for this binding takes a View array, so the single root view is wrapped
        // in a one-element array. The overload that takes an array below passes the caller's array
        // straight through for the same index.
        case  35: {
          if ("layout/explore_detail_datasheet_0".equals(tag)) {
            return new ExploreDetailDatasheetBindingImpl(mBindingComponent, new View[]{view});
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_datasheet is invalid. Received: " + tag);
          }
        }
        case  36: {
          // Same wrapping as case 35: the constructor takes an array, so the single view becomes a
          // one-element array.
          if ("layout/explore_detail_datasheet_item_0".equals(tag)) {
            return new ExploreDetailDatasheetItemBindingImpl(mBindingComponent, new View[]{view});
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_datasheet_item is invalid. Received: " + tag);
          }
        }
        case  37: {
          if ("layout/explore_detail_error_0".equals(tag)) {
            return new ExploreDetailErrorBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_error is invalid. Received: " + tag);
          }
        }
        case  38: {
          if ("layout/explore_detail_loading_0".equals(tag)) {
            return new ExploreDetailLoadingBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_loading is invalid. Received: " + tag);
          }
        }
        case  39: {
          if ("layout/explore_detail_media_header_0".equals(tag)) {
            // The third and last case that wraps the single view in an array. Cases 35, 36 and 39
            // are the only indices that the array overload also handles.
            return new PlaceItemBindingImpl(mBindingComponent, new View[]{view});
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_media_header is invalid. Received: " + tag);
          }
        }
        case  40: {
          if ("layout/explore_error_case_0".equals(tag)) {
            return new ExploreErrorBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_error_case is invalid. Received: " + tag);
          }
        }
        case  41: {
          if ("layout/explore_feature_card_0".equals(tag)) {
            return new ListItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_feature_card is invalid. Received: " + tag);
          }
        }
        case  42: {
          if ("layout/explore_featured_carousel_0".equals(tag)) {
            return new ListBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_featured_carousel is invalid. Received: " + tag);
          }
        }
        case  43: {
          if ("layout/explore_link_0".equals(tag)) {
            return new ExploreLinkBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_link is invalid. Received: " + tag);
          }
        }
        case  44: {
          if ("layout/explore_media_card_0".equals(tag)) {
            return new ActionItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_media_card is invalid. Received: " + tag);
          }
        }
        case  45: {
          if ("layout/explore_media_carousel_0".equals(tag)) {
            return new RecyclerSectionBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_media_carousel is invalid. Received: " + tag);
          }
        }
        case  46: {
          if ("layout/explore_product_card_0".equals(tag)) {
            return new CardItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_product_card is invalid. Received: " + tag);
          }
        }
        case  47: {
          if ("layout/explore_product_carousel_0".equals(tag)) {
            return new RecyclerListBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_product_carousel is invalid. Received: " + tag);
          }
        }
        case  48: {
          if ("layout/explore_resolve_url_activity_0".equals(tag)) {
            return new ExploreResolveUrlBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_resolve_url_activity is invalid. Received: " + tag);
          }
        }
        case  49: {
          if ("layout/explore_section_title_0".equals(tag)) {
            return new TextItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_section_title is invalid. Received: " + tag);
          }
        }
        // This case and case 57 build the same class, ExploreProgressBinding, from two different
        // layouts and tags. A change to that class's constructor or fields affects both layouts.
        case  50: {
          if ("layout/explore_skeleton_0".equals(tag)) {
            return new ExploreProgressBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_skeleton is invalid. Received: " + tag);
          }
        }
        case  51: {
          if ("layout/explore_tariff_0".equals(tag)) {
            return new ExploreTariffBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_tariff is invalid. Received: " + tag);
          }
        }
        case  52: {
          if ("layout/explore_terms_and_conditions_activity_0".equals(tag)) {
            return new TitleSummaryBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_terms_and_conditions_activity is invalid. Received: " + tag);
          }
        }
        case  53: {
          if ("layout/explore_update_app_0".equals(tag)) {
            return new IconItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_update_app is invalid. Received: " + tag);
          }
        }
        case  54: {
          if ("layout/explore_update_app_empty_case_0".equals(tag)) {
            return new ButtonItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for explore_update_app_empty_case is invalid. Received: " + tag);
          }
        }
        case  55: {
          if ("layout/fingerprint_dialog_0".equals(tag)) {
            return new FingerprintDialogBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fingerprint_dialog is invalid. Received: " + tag);
          }
        }
        case  56: {
          if ("layout/fragment_comms_bar_0".equals(tag)) {
            return new FragmentCommsBarBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_comms_bar is invalid. Received: " + tag);
          }
        }
        case  57: {
          if ("layout/fragment_explore_0".equals(tag)) {
            // Shares its binding class with case 50. The two cases differ only in the tag they
            // accept and in the layout name used in the error message.
            return new ExploreProgressBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
          }
        }
        case  58: {
          if ("layout/fragment_phonebooks_0".equals(tag)) {
            return new FragmentPhonebooksBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_phonebooks is invalid. Received: " + tag);
          }
        }
        case  59: {
          if ("layout/fragment_telco_profile_invite_0".equals(tag)) {
            return new FragmentTelcoProfileInviteBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_telco_profile_invite is invalid. Received: " + tag);
          }
        }
        case  60: {
          if ("layout/fragment_telco_profile_photos_0".equals(tag)) {
            return new FragmentTelcoProfilePhotosBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_telco_profile_photos is invalid. Received: " + tag);
          }
        }
        case  61: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
          }
        }
        case  62: {
          if ("layout/fragment_transfer_confirmation_0".equals(tag)) {
            // Cases differ in whether the built class name ends in Impl. The switch only needs
            // each constructor to take the component and a single view.
            return new TransferConfirmationBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for fragment_transfer_confirmation is invalid. Received: " + tag);
          }
        }
        case  63: {
          if ("layout/ipcomms_line_selector_activity_0".equals(tag)) {
            return new TransferListBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for ipcomms_line_selector_activity is invalid. Received: " + tag);
          }
        }
        case  64: {
          if ("layout/ipcomms_line_selector_description_item_0".equals(tag)) {
            return new LineSelectorDescriptionBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for ipcomms_line_selector_description_item is invalid. Received: " + tag);
          }
        }
        case  65: {
          if ("layout/ipcomms_line_selector_footer_item_0".equals(tag)) {
            return new ActionButtonBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for ipcomms_line_selector_footer_item is invalid. Received: " + tag);
          }
        }
        case  66: {
          if ("layout/ipcomms_line_selector_number_item_0".equals(tag)) {
            return new IpcommsLineSelectorNumberItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for ipcomms_line_selector_number_item is invalid. Received: " + tag);
          }
        }
        case  67: {
          if ("layout/item_comms_bar_shortcut_0".equals(tag)) {
            return new ItemCommsBarShortcutBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for item_comms_bar_shortcut is invalid. Received: " + tag);
          }
        }
        case  68: {
          if ("layout/listitem_country_code_0".equals(tag)) {
            return new ListitemCountryCodeBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for listitem_country_code is invalid. Received: " + tag);
          }
        }
        case  69: {
          if ("layout/manage_session_fragment_0".equals(tag)) {
            return new ManageSessionFragmentBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for manage_session_fragment is invalid. Received: " + tag);
          }
        }
        case  70: {
          if ("layout/manage_session_item_0".equals(tag)) {
            return new SessionItemBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for manage_session_item is invalid. Received: " + tag);
          }
        }
        case  71: {
          if ("layout/novum_login_error_dialog_body_0".equals(tag)) {
            return new ErrorBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for novum_login_error_dialog_body is invalid. Received: " + tag);
          }
        }
        case  72: {
          if ("layout/pin_secure_session_0".equals(tag)) {
            return new PinScreenBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for pin_secure_session is invalid. Received: " + tag);
          }
        }
        case  73: {
          if ("layout/screen_account_widget_settings_fragment_0".equals(tag)) {
            return new AccountWidgetBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for screen_account_widget_settings_fragment is invalid. Received: " + tag);
          }
        }
        case  74: {
          if ("layout/screen_account_widget_settings_item_0".equals(tag)) {
            return new TitleDescriptionBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for screen_account_widget_settings_item is invalid. Received: " + tag);
          }
        }
        case  75: {
          if ("layout/screen_forgot_password_0".equals(tag)) {
            return new ForgotPasswordFormBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for screen_forgot_password is invalid. Received: " + tag);
          }
        }
        case  76: {
          if ("layout/screen_share_location_0".equals(tag)) {
            return new ShareLocationItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for screen_share_location is invalid. Received: " + tag);
          }
        }
        case  77: {
          if ("layout/screen_verification_code_input_0".equals(tag)) {
            return new VerifyPhoneCodeBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for screen_verification_code_input is invalid. Received: " + tag);
          }
        }
        case  78: {
          if ("layout/screen_video_view_0".equals(tag)) {
            return new VideoPlayerBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for screen_video_view is invalid. Received: " + tag);
          }
        }
        case  79: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new ProgressItemsBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
          }
        }
        case  80: {
          if ("layout/settings_fragment_item_footer_0".equals(tag)) {
            return new TagsBinding(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for settings_fragment_item_footer is invalid. Received: " + tag);
          }
        }
        case  81: {
          if ("layout/settings_fragment_item_header_0".equals(tag)) {
            return new ThumbnailRowBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for settings_fragment_item_header is invalid. Received: " + tag);
          }
        }
        case  82: {
          if ("layout/settings_fragment_item_option_row_0".equals(tag)) {
            return new SettingRowBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for settings_fragment_item_option_row is invalid. Received: " + tag);
          }
        }
        case  83: {
          if ("layout/settings_fragment_item_section_0".equals(tag)) {
            return new TooltipBaseBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for settings_fragment_item_section is invalid. Received: " + tag);
          }
        }
        case  84: {
          if ("layout/telco_profile_tab_retry_view_0".equals(tag)) {
            return new ButtonLabelBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for telco_profile_tab_retry_view is invalid. Received: " + tag);
          }
        }
        case  85: {
          if ("layout/user_account_switcher_account_item_0".equals(tag)) {
            return new AvatarItemBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for user_account_switcher_account_item is invalid. Received: " + tag);
          }
        }
        case  86: {
          if ("layout/user_account_switcher_max_lines_item_0".equals(tag)) {
            return new TitleBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for user_account_switcher_max_lines_item is invalid. Received: " + tag);
          }
        }
        case  87: {
          if ("layout/user_account_switcher_new_account_item_0".equals(tag)) {
            return new ToggleTitleBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for user_account_switcher_new_account_item is invalid. Received: " + tag);
          }
        }
        case  88: {
          if ("layout/user_account_switcher_title_item_0".equals(tag)) {
            return new EnabledTitleBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for user_account_switcher_title_item is invalid. Received: " + tag);
          }
        }
        case  89: {
          if ("layout/view_holder_current_phonebook_0".equals(tag)) {
            return new PhonebookContactBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for view_holder_current_phonebook is invalid. Received: " + tag);
          }
        }
        case  90: {
          if ("layout/view_holder_phonebook_0".equals(tag)) {
            return new PhonebookHolderBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for view_holder_phonebook is invalid. Received: " + tag);
          }
        }
        case  91: {
          if ("layout/view_holder_phonebook_empty_0".equals(tag)) {
            return new PhonebookTextBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for view_holder_phonebook_empty is invalid. Received: " + tag);
          }
        }
        case  92: {
          if ("layout/view_holder_telco_profile_photo_0".equals(tag)) {
            return new AvatarBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for view_holder_telco_profile_photo is invalid. Received: " + tag);
          }
        }
        // Final case. Its index, 93, matches the last put in the static block, so the lookup table
        // and this switch cover the same range with no gaps.
        case  93: {
          if ("layout/view_telco_profile_phone_0".equals(tag)) {
            return new MomentPhotoBindingImpl(mBindingComponent, view);
          } else {
            throw new IllegalArgumentException("The tag for view_telco_profile_phone is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not listed in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every positive index has a case that returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It uses the same index table but
   * only three layouts, so a known layout with any other index gets null here instead of an
   * exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which also guarantees that views[0]
    // below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means not handled, and the method skips straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The other elements of the array are handed
      // to the constructor without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices other than 35, 36 and 39 fall out of this switch and the method returns null. For
      // example, layoutId 2131492894 (index 1) returns a TitleToolbar-style binding from the
      // single-view overload but null here.
      switch(localizedLayoutId) {
        case  35: {
          if ("layout/explore_detail_datasheet_0".equals(tag)) {
            // The caller's array is passed as is, so the binding sees every root view in the order
            // the caller supplied.
            return new ExploreDetailDatasheetBindingImpl(mBindingComponent, views);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_datasheet is invalid. Received: " + tag);
          }
        }
        case  36: {
          if ("layout/explore_detail_datasheet_item_0".equals(tag)) {
            return new ExploreDetailDatasheetItemBindingImpl(mBindingComponent, views);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_datasheet_item is invalid. Received: " + tag);
          }
        }
        case  39: {
          if ("layout/explore_detail_media_header_0".equals(tag)) {
            // The binding class here matches case 39 of the single-view overload, so both
            // overloads build the same type for this layout, one from a wrapped single view and
            // one from the caller's array.
            return new PlaceItemBindingImpl(mBindingComponent, views);
          } else {
            throw new IllegalArgumentException("The tag for explore_detail_media_header is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for an unknown id, and also for a known id without an array-taking case. Callers
    // cannot tell those two situations apart from the result.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string into a layout id through
   * InnerLayoutIdLookup, using 0 as the "not found" answer.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes first, so a null tag answers 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialer_0" returns the value of R.layout.dialer, while "layout/dialer_1" is
    // not a key, so the lookup gives null and the method answers 0. Both "layout/" and
    // "layout-land/" tags of the same layout return the same id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is auto-unboxed only when it is not null. Unboxing a null directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup. The result is not
   * checked, so an unknown id comes back as null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 8 gives "viewModel", while 11
    // and any negative id give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and properties this one relies on. A new list and a new
   * mapper instance are built on every call, so callers may change the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the property-name table. As a separate static class, its static block runs
   * the first time sKeys is read, which here is the first call to convertBrIdToString, not when
   * the outer class loads.
   */
  static final class InnerBrLookup {
    /**
     * Maps each property id to its name. The ids put below run from 0 to 10 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is named "_all", so convertBrIdToString(0) answers that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "closeable");
      sKeys.put(2, "rootViewModel");
      sKeys.put(3, "adapter");
      sKeys.put(4, "activity");
      sKeys.put(5, "parentViewModel");
      sKeys.put(6, "available");
      sKeys.put(7, "isEmpty");
      // Example: convertBrIdToString(8) returns "viewModel" straight from this entry.
      sKeys.put(8, "viewModel");
      sKeys.put(9, "model");
      // The last entry, id 10. Any id above it has no name and converts to null.
      sKeys.put(10, "label");
    }
  }

  /**
   * Nested holder for the tag-to-layout map used by getLayoutId. It has its own static block, so
   * the map is filled on the first getLayoutId call with a non-null tag. It holds 95 entries
   * against the 93 indices because two layouts also have "layout-land/" tags.
   */
  static final class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 95, HashMap rounds the table up to 128 buckets, with a resize
     * threshold of 128 × 0.75 = 96. The 95 puts below stay under 96, so the map never resizes
     * while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key must equal, character for character, the tag string tested in the matching
      // getDataBinder case. Otherwise getLayoutId and getDataBinder disagree about which tags
      // belong to a layout.
      sKeys.put("layout/action_bar_material_animation_bindable_0", unnamed.R.layout.action_bar_material_animation_bindable);
      sKeys.put("layout/action_bar_material_bindable_0", unnamed.R.layout.action_bar_material_bindable);
      sKeys.put("layout/action_bar_material_with_progress_bindable_0", unnamed.R.layout.action_bar_material_with_progress_bindable);
      // The portrait tag for a layout that also has a landscape variant on the next line.
      sKeys.put("layout/action_bar_telco_profile_0", unnamed.R.layout.action_bar_telco_profile);
      // Both tags of this layout map to the same R.layout constant. getLayoutId therefore cannot
      // tell the variants apart; only getDataBinder does, by choosing the binding class from the
      // tag.
      sKeys.put("layout-land/action_bar_telco_profile_0", unnamed.R.layout.action_bar_telco_profile);
      sKeys.put("layout/activity_app_update_0", unnamed.R.layout.activity_app_update);
      sKeys.put("layout/activity_country_code_picker_0", unnamed.R.layout.activity_country_code_picker);
      sKeys.put("layout/activity_login_loader_0", unnamed.R.layout.activity_login_loader);
      sKeys.put("layout/activity_novum_login_code_0", unnamed.R.layout.activity_novum_login_code);
      sKeys.put("layout/activity_novum_login_open_id_connect_0", unnamed.R.layout.activity_novum_login_open_id_connect);
      sKeys.put("layout/activity_novum_login_open_id_connect_progress_0", unnamed.R.layout.activity_novum_login_open_id_connect_progress);
      sKeys.put("layout/activity_novum_login_password_0", unnamed.R.layout.activity_novum_login_password);
      sKeys.put("layout/activity_novum_login_phone_0", unnamed.R.layout.activity_novum_login_phone);
      sKeys.put("layout/activity_novum_sign_up_0", unnamed.R.layout.activity_novum_sign_up);
      sKeys.put("layout/activity_novum_start_0", unnamed.R.layout.activity_novum_start);
      sKeys.put("layout/activity_novum_start_content_0", unnamed.R.layout.activity_novum_start_content);
      sKeys.put("layout/activity_sign_up_0", unnamed.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_with_email_0", unnamed.R.layout.activity_sign_up_with_email);
      sKeys.put("layout/activity_sign_up_with_oauth_0", unnamed.R.layout.activity_sign_up_with_oauth);
      sKeys.put("layout/activity_start_0", unnamed.R.layout.activity_start);
      sKeys.put("layout/activity_start_chooser_0", unnamed.R.layout.activity_start_chooser);
      sKeys.put("layout/activity_start_loading_0", unnamed.R.layout.activity_start_loading);
      sKeys.put("layout/activity_start_login_0", unnamed.R.layout.activity_start_login);
      sKeys.put("layout/activity_start_splash_0", unnamed.R.layout.activity_start_splash);
      sKeys.put("layout/activity_telco_profile_0", unnamed.R.layout.activity_telco_profile);
      // As with action_bar_telco_profile, the "layout-land/" key resolves to the same layout id as
      // the "layout/" key above it. Case 24 is where the two tags lead to different bindings.
      sKeys.put("layout-land/activity_telco_profile_0", unnamed.R.layout.activity_telco_profile);
      sKeys.put("layout/activity_transfer_0", unnamed.R.layout.activity_transfer);
      sKeys.put("layout/dialer_0", unnamed.R.layout.dialer);
      sKeys.put("layout/dialog_choose_phonebook_0", unnamed.R.layout.dialog_choose_phonebook);
      sKeys.put("layout/dialog_choose_phonebook_item_0", unnamed.R.layout.dialog_choose_phonebook_item);
      sKeys.put("layout/dialog_user_account_selector_0", unnamed.R.layout.dialog_user_account_selector);
      sKeys.put("layout/dialog_user_account_selector_item_0", unnamed.R.layout.dialog_user_account_selector_item);
      sKeys.put("layout/explore_banner_0", unnamed.R.layout.explore_banner);
      sKeys.put("layout/explore_banner_link_0", unnamed.R.layout.explore_banner_link);
      sKeys.put("layout/explore_detail_activity_0", unnamed.R.layout.explore_detail_activity);
      sKeys.put("layout/explore_detail_content_0", unnamed.R.layout.explore_detail_content);
      // A layout that the array overload of getDataBinder also handles. Its tag here is the same
      // one that overload checks on views[0].
      sKeys.put("layout/explore_detail_datasheet_0", unnamed.R.layout.explore_detail_datasheet);
      sKeys.put("layout/explore_detail_datasheet_item_0", unnamed.R.layout.explore_detail_datasheet_item);
      sKeys.put("layout/explore_detail_error_0", unnamed.R.layout.explore_detail_error);
      sKeys.put("layout/explore_detail_loading_0", unnamed.R.layout.explore_detail_loading);
      sKeys.put("layout/explore_detail_media_header_0", unnamed.R.layout.explore_detail_media_header);
      sKeys.put("layout/explore_error_case_0", unnamed.R.layout.explore_error_case);
      sKeys.put("layout/explore_feature_card_0", unnamed.R.layout.explore_feature_card);
      sKeys.put("layout/explore_featured_carousel_0", unnamed.R.layout.explore_featured_carousel);
      sKeys.put("layout/explore_link_0", unnamed.R.layout.explore_link);
      sKeys.put("layout/explore_media_card_0", unnamed.R.layout.explore_media_card);
      sKeys.put("layout/explore_media_carousel_0", unnamed.R.layout.explore_media_carousel);
      sKeys.put("layout/explore_product_card_0", unnamed.R.layout.explore_product_card);
      sKeys.put("layout/explore_product_carousel_0", unnamed.R.layout.explore_product_carousel);
      sKeys.put("layout/explore_resolve_url_activity_0", unnamed.R.layout.explore_resolve_url_activity);
      sKeys.put("layout/explore_section_title_0", unnamed.R.layout.explore_section_title);
      sKeys.put("layout/explore_skeleton_0", unnamed.R.layout.explore_skeleton);
      sKeys.put("layout/explore_tariff_0", unnamed.R.layout.explore_tariff);
      sKeys.put("layout/explore_terms_and_conditions_activity_0", unnamed.R.layout.explore_terms_and_conditions_activity);
      sKeys.put("layout/explore_update_app_0", unnamed.R.layout.explore_update_app);
      sKeys.put("layout/explore_update_app_empty_case_0", unnamed.R.layout.explore_update_app_empty_case);
      sKeys.put("layout/fingerprint_dialog_0", unnamed.R.layout.fingerprint_dialog);
      sKeys.put("layout/fragment_comms_bar_0", unnamed.R.layout.fragment_comms_bar);
      // This layout and explore_skeleton map to different layout ids here, even though
      // getDataBinder builds the same binding class for both.
      sKeys.put("layout/fragment_explore_0", unnamed.R.layout.fragment_explore);
      sKeys.put("layout/fragment_phonebooks_0", unnamed.R.layout.fragment_phonebooks);
      sKeys.put("layout/fragment_telco_profile_invite_0", unnamed.R.layout.fragment_telco_profile_invite);
      sKeys.put("layout/fragment_telco_profile_photos_0", unnamed.R.layout.fragment_telco_profile_photos);
      sKeys.put("layout/fragment_transfer_0", unnamed.R.layout.fragment_transfer);
      sKeys.put("layout/fragment_transfer_confirmation_0", unnamed.R.layout.fragment_transfer_confirmation);
      sKeys.put("layout/ipcomms_line_selector_activity_0", unnamed.R.layout.ipcomms_line_selector_activity);
      sKeys.put("layout/ipcomms_line_selector_description_item_0", unnamed.R.layout.ipcomms_line_selector_description_item);
      sKeys.put("layout/ipcomms_line_selector_footer_item_0", unnamed.R.layout.ipcomms_line_selector_footer_item);
      sKeys.put("layout/ipcomms_line_selector_number_item_0", unnamed.R.layout.ipcomms_line_selector_number_item);
      sKeys.put("layout/item_comms_bar_shortcut_0", unnamed.R.layout.item_comms_bar_shortcut);
      sKeys.put("layout/listitem_country_code_0", unnamed.R.layout.listitem_country_code);
      sKeys.put("layout/manage_session_fragment_0", unnamed.R.layout.manage_session_fragment);
      sKeys.put("layout/manage_session_item_0", unnamed.R.layout.manage_session_item);
      sKeys.put("layout/novum_login_error_dialog_body_0", unnamed.R.layout.novum_login_error_dialog_body);
      sKeys.put("layout/pin_secure_session_0", unnamed.R.layout.pin_secure_session);
      sKeys.put("layout/screen_account_widget_settings_fragment_0", unnamed.R.layout.screen_account_widget_settings_fragment);
      sKeys.put("layout/screen_account_widget_settings_item_0", unnamed.R.layout.screen_account_widget_settings_item);
      sKeys.put("layout/screen_forgot_password_0", unnamed.R.layout.screen_forgot_password);
      sKeys.put("layout/screen_share_location_0", unnamed.R.layout.screen_share_location);
      sKeys.put("layout/screen_verification_code_input_0", unnamed.R.layout.screen_verification_code_input);
      sKeys.put("layout/screen_video_view_0", unnamed.R.layout.screen_video_view);
      sKeys.put("layout/settings_fragment_0", unnamed.R.layout.settings_fragment);
      sKeys.put("layout/settings_fragment_item_footer_0", unnamed.R.layout.settings_fragment_item_footer);
      sKeys.put("layout/settings_fragment_item_header_0", unnamed.R.layout.settings_fragment_item_header);
      sKeys.put("layout/settings_fragment_item_option_row_0", unnamed.R.layout.settings_fragment_item_option_row);
      sKeys.put("layout/settings_fragment_item_section_0", unnamed.R.layout.settings_fragment_item_section);
      sKeys.put("layout/telco_profile_tab_retry_view_0", unnamed.R.layout.telco_profile_tab_retry_view);
      sKeys.put("layout/user_account_switcher_account_item_0", unnamed.R.layout.user_account_switcher_account_item);
      sKeys.put("layout/user_account_switcher_max_lines_item_0", unnamed.R.layout.user_account_switcher_max_lines_item);
      sKeys.put("layout/user_account_switcher_new_account_item_0", unnamed.R.layout.user_account_switcher_new_account_item);
      sKeys.put("layout/user_account_switcher_title_item_0", unnamed.R.layout.user_account_switcher_title_item);
      sKeys.put("layout/view_holder_current_phonebook_0", unnamed.R.layout.view_holder_current_phonebook);
      sKeys.put("layout/view_holder_phonebook_0", unnamed.R.layout.view_holder_phonebook);
      sKeys.put("layout/view_holder_phonebook_empty_0", unnamed.R.layout.view_holder_phonebook_empty);
      sKeys.put("layout/view_holder_telco_profile_photo_0", unnamed.R.layout.view_holder_telco_profile_photo);
      // Last of the 95 entries. A new layout needs a key here with its "_0" tag, plus any
      // "layout-land/" variant, so that getLayoutId answers for every tag that getDataBinder
      // accepts.
      sKeys.put("layout/view_telco_profile_phone_0", unnamed.R.layout.view_telco_profile_phone);
    }
  }
}
