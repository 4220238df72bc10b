/*
 * Resolves layout resource ids and root-view tags into the matching binding objects for nineteen
 * layouts of this UI library. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local code
 * from 1 to 19. Each getDataBinder overload switches on that code, checks the root view's tag
 * against the layout's expected tag string and constructs the binding class for that layout.
 * getLayoutId goes the other way, from a tag string to its R.layout id through
 * InnerLayoutIdLookup, so a tag it resolves leads back to the same case in getDataBinder.
 * convertBrIdToString names bindable property ids through InnerBrLookup, and collectDependencies
 * adds one further mapper from the androidx baseAdapters package.
 */
package br.com.quameza.libraries.uilibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.databinding.ActionButtonViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.BasicToolbarViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.ButtonComponentBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.ExecutedPercentBarViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.ExpandableTextViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.HeaderEntityCardViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.IncreaseDecreaseButtonsViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.InfoActionCardViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.InformationCardViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SelectDatePickerViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SelectTimePickerViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SelectTimePickerViewTimeNumberPickerDialogBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SeverityLevelIndicatorLateralSideViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SeverityLevelIndicatorViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SimpleInformationsCardViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.SimplePercentageBarViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.UserInformationCardViewBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.ViewingUsersDialogBindingImpl;
import br.com.quameza.libraries.uilibrary.databinding.ViewingUsersDialogItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract with static state only; no shown method writes to the
 * lookup tables after their static initializers have run, so instances carry no fields of their
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and run without gaps to 19 because SparseIntArray.get returns 0 for a
   * missing key, so 0 must stay free to mean that a layout id is not one of this mapper's layouts.
   */
  private static final int LAYOUT_ACTIONBUTTONVIEW = 1;

  private static final int LAYOUT_BASICTOOLBARVIEW = 2;

  private static final int LAYOUT_BUTTONCOMPONENT = 3;

  private static final int LAYOUT_EXECUTEDPERCENTBARVIEW = 4;

  private static final int LAYOUT_EXPANDABLETEXTVIEW = 5;

  private static final int LAYOUT_HEADERENTITYCARDVIEW = 6;

  private static final int LAYOUT_INCREASEDECREASEBUTTONSVIEW = 7;

  private static final int LAYOUT_INFOACTIONCARDVIEW = 8;

  private static final int LAYOUT_INFORMATIONCARDVIEW = 9;

  private static final int LAYOUT_SELECTDATEPICKERVIEW = 10;

  private static final int LAYOUT_SELECTTIMEPICKERVIEW = 11;

  private static final int LAYOUT_SELECTTIMEPICKERVIEWTIMENUMBERPICKERDIALOG = 12;

  private static final int LAYOUT_SEVERITYLEVELINDICATORLATERALSIDEVIEW = 13;

  private static final int LAYOUT_SEVERITYLEVELINDICATORVIEW = 14;

  private static final int LAYOUT_SIMPLEINFORMATIONSCARDVIEW = 15;

  private static final int LAYOUT_SIMPLEPERCENTAGEBARVIEW = 16;

  private static final int LAYOUT_USERINFORMATIONCARDVIEW = 17;

  private static final int LAYOUT_VIEWINGUSERSDIALOG = 18;

  private static final int LAYOUT_VIEWINGUSERSDIALOGITEM = 19;

  /**
   * Maps each R.layout id to one of the local codes above and is sized for the nineteen entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id is registered once here; a layout left out of this block would make both
    // getDataBinder overloads return null for it, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_button_view, LAYOUT_ACTIONBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_toolbar_view, LAYOUT_BASICTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_component, LAYOUT_BUTTONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.executed_percent_bar_view, LAYOUT_EXECUTEDPERCENTBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_text_view, LAYOUT_EXPANDABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_entity_card_view, LAYOUT_HEADERENTITYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.increase_decrease_buttons_view, LAYOUT_INCREASEDECREASEBUTTONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_action_card_view, LAYOUT_INFOACTIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_card_view, LAYOUT_INFORMATIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_date_picker_view, LAYOUT_SELECTDATEPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_picker_view, LAYOUT_SELECTTIMEPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_picker_view_time_number_picker_dialog, LAYOUT_SELECTTIMEPICKERVIEWTIMENUMBERPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.severity_level_indicator_lateral_side_view, LAYOUT_SEVERITYLEVELINDICATORLATERALSIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.severity_level_indicator_view, LAYOUT_SEVERITYLEVELINDICATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_informations_card_view, LAYOUT_SIMPLEINFORMATIONSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_percentage_bar_view, LAYOUT_SIMPLEPERCENTAGEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_information_card_view, LAYOUT_USERINFORMATIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewing_users_dialog, LAYOUT_VIEWINGUSERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewing_users_dialog_item, LAYOUT_VIEWINGUSERSDIALOGITEM);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example, layoutId
   * R.layout.button_component looks up code 3, the root's tag must equal
   * "layout/button_component_0", and a ButtonComponentBindingImpl is returned; a different tag
   * such as "layout/basic_toolbar_view_0" throws an IllegalArgumentException that names the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above yields 0 from SparseIntArray.get, which skips the whole
    // block and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException instead of reaching the switch, where every
      // case would otherwise reject it with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All nineteen codes have a case, and every case either returns its binding or throws, so
      // control never falls through from one case into the next.
      switch(localizedLayoutId) {
        // Three layouts, this one, info_action_card_view and simple_informations_card_view, are
        // built from a one-element View array rather than the bare view; they are also the only
        // layouts the View[] overload below handles.
        case  LAYOUT_ACTIONBUTTONVIEW: {
          if ("layout/action_button_view_0".equals(tag)) {
            return new ActionButtonViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for action_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICTOOLBARVIEW: {
          if ("layout/basic_toolbar_view_0".equals(tag)) {
            return new BasicToolbarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCOMPONENT: {
          if ("layout/button_component_0".equals(tag)) {
            return new ButtonComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_component is invalid. Received: " + tag);
        }
        case  LAYOUT_EXECUTEDPERCENTBARVIEW: {
          if ("layout/executed_percent_bar_view_0".equals(tag)) {
            return new ExecutedPercentBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for executed_percent_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLETEXTVIEW: {
          if ("layout/expandable_text_view_0".equals(tag)) {
            return new ExpandableTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERENTITYCARDVIEW: {
          if ("layout/header_entity_card_view_0".equals(tag)) {
            return new HeaderEntityCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_entity_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREASEDECREASEBUTTONSVIEW: {
          if ("layout/increase_decrease_buttons_view_0".equals(tag)) {
            return new IncreaseDecreaseButtonsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for increase_decrease_buttons_view is invalid. Received: " + tag);
        }
        // As with action_button_view, this binding's constructor takes a View array, here holding
        // just the one root.
        case  LAYOUT_INFOACTIONCARDVIEW: {
          if ("layout/info_action_card_view_0".equals(tag)) {
            return new InfoActionCardViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for info_action_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONCARDVIEW: {
          if ("layout/information_card_view_0".equals(tag)) {
            return new InformationCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTDATEPICKERVIEW: {
          if ("layout/select_date_picker_view_0".equals(tag)) {
            return new SelectDatePickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIMEPICKERVIEW: {
          if ("layout/select_time_picker_view_0".equals(tag)) {
            return new SelectTimePickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIMEPICKERVIEWTIMENUMBERPICKERDIALOG: {
          if ("layout/select_time_picker_view_time_number_picker_dialog_0".equals(tag)) {
            return new SelectTimePickerViewTimeNumberPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_picker_view_time_number_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVERITYLEVELINDICATORLATERALSIDEVIEW: {
          if ("layout/severity_level_indicator_lateral_side_view_0".equals(tag)) {
            return new SeverityLevelIndicatorLateralSideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for severity_level_indicator_lateral_side_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVERITYLEVELINDICATORVIEW: {
          if ("layout/severity_level_indicator_view_0".equals(tag)) {
            return new SeverityLevelIndicatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for severity_level_indicator_view is invalid. Received: " + tag);
        }
        // The third layout whose binding receives a one-element View array instead of the bare
        // view.
        case  LAYOUT_SIMPLEINFORMATIONSCARDVIEW: {
          if ("layout/simple_informations_card_view_0".equals(tag)) {
            return new SimpleInformationsCardViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for simple_informations_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEPERCENTAGEBARVIEW: {
          if ("layout/simple_percentage_bar_view_0".equals(tag)) {
            return new SimplePercentageBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_percentage_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFORMATIONCARDVIEW: {
          if ("layout/user_information_card_view_0".equals(tag)) {
            return new UserInformationCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_information_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINGUSERSDIALOG: {
          if ("layout/viewing_users_dialog_0".equals(tag)) {
            return new ViewingUsersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewing_users_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINGUSERSDIALOGITEM: {
          if ("layout/viewing_users_dialog_item_0".equals(tag)) {
            return new ViewingUsersDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewing_users_dialog_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known code either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Builds the binding for a layout whose root is given as several views, looking the layout up
   * the same way as the single-view overload but covering only three layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts other than the three listed here find no matching case and return null
      // rather than throwing, unlike the single-view overload, which covers all nineteen.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBUTTONVIEW: {
          if ("layout/action_button_view_0".equals(tag)) {
            return new ActionButtonViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for action_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOACTIONCARDVIEW: {
          if ("layout/info_action_card_view_0".equals(tag)) {
            return new InfoActionCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for info_action_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEINFORMATIONSCARDVIEW: {
          if ("layout/simple_informations_card_view_0".equals(tag)) {
            return new SimpleInformationsCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_informations_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for unregistered layout ids, as in the single-view overload.
    return null;
  }

  /**
   * Maps a root-view tag string to its R.layout id, returning 0 for a null tag or any string that
   * is not one of the nineteen keys. For example, "layout/viewing_users_dialog_0" returns
   * R.layout.viewing_users_dialog, which getDataBinder then turns into local code 18.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is what first triggers its static initializer, so the
    // map is filled on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a bindable id; for example 11 gives "title" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the registered range of 0 through 40, and that
    // null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding one freshly constructed mapper on every call, so no list instance is
   * shared between callers; the initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name, DataBinderMapperImpl, as this class,
    // but lives in a different package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so it is built only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 40 without gaps, 41 entries in all; the constructor argument only sets
     * the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 maps to "_all" and ids 1 through 40 each map to one property name; ids must stay
      // unique, because a repeated put on the same key replaces the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "handler");
      sKeys.put(3, "percentValuePt2");
      sKeys.put(4, "percentValuePt1");
      sKeys.put(5, "firstTitle");
      sKeys.put(6, "informationsColor");
      sKeys.put(7, "firstValue");
      sKeys.put(8, "role");
      sKeys.put(9, "buttonShadowShape");
      sKeys.put(10, "textViewState");
      sKeys.put(11, "title");
      sKeys.put(12, "type");
      sKeys.put(13, "expandableText");
      sKeys.put(14, "createdAt");
      sKeys.put(15, "actionIcon");
      sKeys.put(16, "badgeIcon");
      sKeys.put(17, "secondValue");
      sKeys.put(18, "deadline");
      sKeys.put(19, "startAt");
      sKeys.put(20, "executedPercentValue");
      sKeys.put(21, "infoText");
      sKeys.put(22, "buttonText");
      sKeys.put(23, "quantity1");
      sKeys.put(24, "actionText");
      sKeys.put(25, "quantity2");
      sKeys.put(26, "visibility");
      sKeys.put(27, "percentDescriptionPt2");
      sKeys.put(28, "percentDescriptionPt1");
      sKeys.put(29, "criticalIconVisibility");
      sKeys.put(30, "photo");
      sKeys.put(31, "occurrenceID");
      sKeys.put(32, "endAt");
      sKeys.put(33, "selectedPercentValue");
      sKeys.put(34, "secondTitle");
      sKeys.put(35, "subtitle");
      sKeys.put(36, "timeText");
      sKeys.put(37, "name");
      sKeys.put(38, "buttonShape");
      sKeys.put(39, "actions");
      sKeys.put(40, "actionName");
    }
  }

  /**
   * Keeps the tag-to-layout table used by getLayoutId, built on first access in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The nineteen keys match the nineteen layouts registered in INTERNAL_LAYOUT_ID_LOOKUP, one
     * tag string per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must match, character for character, the string that the corresponding
      // getDataBinder case compares the tag with; otherwise getLayoutId would resolve a tag that
      // getDataBinder then rejects, or fail to resolve a tag that it would accept.
      sKeys.put("layout/action_button_view_0", R.layout.action_button_view);
      sKeys.put("layout/basic_toolbar_view_0", R.layout.basic_toolbar_view);
      sKeys.put("layout/button_component_0", R.layout.button_component);
      sKeys.put("layout/executed_percent_bar_view_0", R.layout.executed_percent_bar_view);
      sKeys.put("layout/expandable_text_view_0", R.layout.expandable_text_view);
      sKeys.put("layout/header_entity_card_view_0", R.layout.header_entity_card_view);
      sKeys.put("layout/increase_decrease_buttons_view_0", R.layout.increase_decrease_buttons_view);
      sKeys.put("layout/info_action_card_view_0", R.layout.info_action_card_view);
      sKeys.put("layout/information_card_view_0", R.layout.information_card_view);
      sKeys.put("layout/select_date_picker_view_0", R.layout.select_date_picker_view);
      sKeys.put("layout/select_time_picker_view_0", R.layout.select_time_picker_view);
      sKeys.put("layout/select_time_picker_view_time_number_picker_dialog_0", R.layout.select_time_picker_view_time_number_picker_dialog);
      sKeys.put("layout/severity_level_indicator_lateral_side_view_0", R.layout.severity_level_indicator_lateral_side_view);
      sKeys.put("layout/severity_level_indicator_view_0", R.layout.severity_level_indicator_view);
      sKeys.put("layout/simple_informations_card_view_0", R.layout.simple_informations_card_view);
      sKeys.put("layout/simple_percentage_bar_view_0", R.layout.simple_percentage_bar_view);
      sKeys.put("layout/user_information_card_view_0", R.layout.user_information_card_view);
      sKeys.put("layout/viewing_users_dialog_0", R.layout.viewing_users_dialog);
      sKeys.put("layout/viewing_users_dialog_item_0", R.layout.viewing_users_dialog_item);
    }
  }
}
