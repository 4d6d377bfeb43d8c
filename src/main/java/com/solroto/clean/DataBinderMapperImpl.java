/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps tag
 * strings and binding-variable ids back the other way. A resource id is first turned into a local
 * number from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP, and the switch in getDataBinder turns
 * that number into a binding once the root view's tag matches. getLayoutId reads LayoutIdMap,
 * convertBrIdToString reads BrIdStringMap, and collectDependencies names two further mappers so
 * layouts from those libraries can also be resolved. All three static tables are filled in static
 * initializers when their class loads, and the shown methods only read them.
 */
package com.solroto.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solroto.clean.databinding.ActivityArmVirusKillBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanGuideBindingImpl;
import com.solroto.clean.databinding.ActivityNotificationBarMessageSetBindingImpl;
import com.solroto.clean.databinding.ActivityNowCleanBindingImpl;
import com.solroto.clean.databinding.ActivityPermissionGuideBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerDetailBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerMessgeBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperSavingNowBindingImpl;
import com.solroto.clean.databinding.ActivitySpeedupClearBindingImpl;
import com.solroto.clean.databinding.ActivityVirusKillOverallBindingImpl;
import com.solroto.clean.databinding.BindTelbeTorImpl;
import com.solroto.clean.databinding.BindItemScanImpl;
import com.solroto.clean.databinding.BindPayEnvironmentImpl;
import com.solroto.clean.databinding.FragmentMineBindingImpl;
import com.solroto.clean.databinding.FragmentNewPlusCleanMainBindingImpl;
import com.solroto.clean.databinding.FragmentScanBindingImpl;
import com.solroto.clean.databinding.FragmentSecurityHomeTabLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusKillScanLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusScanResultLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentViruskillCleanLayoutBindingImpl;
import com.solroto.clean.databinding.HeaderToolBarBindingImpl;
import com.together.yyfc.R;

import app.text.StringDecoder;
import app.support.ads.events.AdEventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to stay free to mean "not this module's layout". A new layout needs a new number here, a
   * put in the static block below, a case in getDataBinder and an entry in LayoutIdMap, or it will
   * resolve in one direction only.
   */
  private static final int LAYOUT_ACTIVITYARMVIRUSKILL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEAN = 2;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET = 4;

  private static final int LAYOUT_ACTIVITYNOWCLEAN = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 6;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE = 8;

  private static final int LAYOUT_ACTIVITYPHONESUPERSAVINGNOW = 9;

  private static final int LAYOUT_ACTIVITYSPEEDUPCLEAR = 10;

  private static final int LAYOUT_ACTIVITYVIRUSKILLOVERALL = 11;

  private static final int LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTNEWPLUSCLEANMAIN = 14;

  private static final int LAYOUT_FRAGMENTSCAN = 15;

  private static final int LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT = 19;

  private static final int LAYOUT_HEADERTOOLBAR = 20;

  private static final int LAYOUT_ITEMPAYENVIRONMENT = 21;

  private static final int LAYOUT_ITEMSCANLAYOUT = 22;

  /**
   * Keyed by R.layout resource id, with the local number as the value; 22 is the initial capacity
   * and matches the 22 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every LAYOUT_ constant gets exactly one entry here, so each case label in getDataBinder is
    // reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arm_virus_kill, LAYOUT_ACTIVITYARMVIRUSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean, LAYOUT_ACTIVITYNOTIFACTIONCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean_guide, LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_bar_message_set, LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_clean, LAYOUT_ACTIVITYNOWCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_detail, LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_messge, LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_saving_now, LAYOUT_ACTIVITYPHONESUPERSAVINGNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speedup_clear, LAYOUT_ACTIVITYSPEEDUPCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virus_kill_overall, LAYOUT_ACTIVITYVIRUSKILLOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_detection_layout, LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_plus_clean_main, LAYOUT_FRAGMENTNEWPLUSCLEANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_home_tab_layout, LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_kill_scan_layout, LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_scan_result_layout, LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viruskill_clean_layout, LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tool_bar, LAYOUT_HEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_environment, LAYOUT_ITEMPAYENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout does not belong to
   * this module so the framework can try another mapper. For example, R.layout.fragment_scan looks
   * up to 15, and if the view's tag matches, the result is a new FragmentScanBindingImpl wrapping
   * that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id yields 0 here, which skips the whole block and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the inflated view to the layout variant a binding class
      // expects, so it is read before any binding is built.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any case, so this fails at
      // once rather than returning null and letting another mapper claim the view.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      // Each of the 22 cases follows the same pattern: compare the tag with that layout's expected
      // string, build the binding on a match, and throw IllegalArgumentException otherwise. The
      // exception message is built from the tag that was actually found.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARMVIRUSKILL: {
          // String.equals on the expected value with the Object tag is false for any non-String
          // tag, so a tag of another type lands in the throw below.
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityArmVirusKillBindingImpl(bindingComponent, view);
          }
          // The switch is only entered with a nonzero lookup result, so a mismatched tag is
          // reported as an error instead of falling through to null.
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEAN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNotifactionCleanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNotifactionCleanGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNotificationBarMessageSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYNOWCLEAN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityNowCleanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPermissionGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPhoneSuperPowerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPhoneSuperPowerMessgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPHONESUPERSAVINGNOW: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityPhoneSuperSavingNowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYSPEEDUPCLEAR: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivitySpeedupClearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYVIRUSKILLOVERALL: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ActivityVirusKillOverallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        // For this layout and the two item layouts at the end, the binding class name does not
        // follow the layout name, so search by the constant and not by the class name.
        case  LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BindTelbeTorImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWPLUSCLEANMAIN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentNewPlusCleanMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentSecurityHomeTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentVirusKillScanLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentVirusScanResultLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentViruskillCleanLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_HEADERTOOLBAR: {
          if(StringDecoder.decode("").equals(tag)) {
            return new HeaderToolBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMPAYENVIRONMENT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BindPayEnvironmentImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMSCANLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BindItemScanImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AdEventDispatcher.appendAndBuild("", new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null,
   * and a known layout whose first view has no tag throws. No branch here builds a binding, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after index 0 are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  /**
   * Goes the other way from getDataBinder, turning a tag string into its R.layout id. A null tag
   * returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from LayoutIdMap gives null, which is turned into 0 so the unboxing on the
    // return never throws.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id in BrIdStringMap. Any id other than 0
   * through 7 is absent from the table, and SparseArray.get then returns null, which is passed
   * back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdStringMap.brIdStrings.get(localId);
    return tmpVal;
  }

  /**
   * Lists the androidx base-adapters mapper and the com.chad.library mapper, so the framework also
   * consults them for layouts this class does not know. Each call returns a new list holding new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds one string for each binding-variable id, keyed by dense integers from 0 to 7, which is
   * why a SparseArray is used instead of a HashMap.
   */
  public static class BrIdStringMap {
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(8);

    static {
      // Ids 0 through 7 are each put once with no gaps, so convertBrIdToString returns a non-null
      // value for exactly these eight keys.
      brIdStrings.put(0, StringDecoder.decode(""));
      brIdStrings.put(1, StringDecoder.decode(""));
      brIdStrings.put(2, StringDecoder.decode(""));
      brIdStrings.put(3, StringDecoder.decode(""));
      brIdStrings.put(4, StringDecoder.decode(""));
      brIdStrings.put(5, StringDecoder.decode(""));
      brIdStrings.put(6, StringDecoder.decode(""));
      brIdStrings.put(7, StringDecoder.decode(""));
    }
  }

  /**
   * The nested putLayoutId calls run innermost first, so layouts go in from
   * activity_arm_virus_kill up to item_pay_environment, and each call's result becomes the third
   * argument of the call around it. The outermost result is then the key under which
   * item_scan_layout is stored, giving 22 layouts, the same set as INTERNAL_LAYOUT_ID_LOOKUP. To
   * add a layout, wrap one more call at the matching position, because moving a call changes which
   * result each entry receives.
   */
  public static class LayoutIdMap {
    /**
     * Initial capacity 22 matches the number of layouts put in by the static block below.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(22);

    static {
      // Nested helper calls fill the map one layout at a time; the outer put adds the last entry.
      layoutIds.put(AdEventDispatcher.putLayoutId(R.layout.item_pay_environment, layoutIds, AdEventDispatcher.putLayoutId(R.layout.header_tool_bar, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_viruskill_clean_layout, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_virus_scan_result_layout, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_virus_kill_scan_layout, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_security_home_tab_layout, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_scan, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_new_plus_clean_main, layoutIds, AdEventDispatcher.putLayoutId(R.layout.fragment_mine, layoutIds, AdEventDispatcher.putLayoutId(R.layout.adapter_account_detection_layout, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_virus_kill_overall, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_speedup_clear, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_phone_super_saving_now, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_phone_super_power_messge, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_phone_super_power_detail, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_permission_guide, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_now_clean, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_notification_bar_message_set, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_notifaction_clean_guide, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_notifaction_clean, layoutIds, AdEventDispatcher.putLayoutId(R.layout.activity_arm_virus_kill, layoutIds, StringDecoder.decode(""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), R.layout.item_scan_layout);
    }
  }
}
