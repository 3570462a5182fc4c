/*
 * Resolves which binding class to build for an inflated layout of this app module. A layout
 * resource id is first turned into a dense local number from 1 to 59 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of two switch methods in blocks of 50, and the
 * chosen case checks the root view's tag string before constructing the matching binding. The
 * reverse direction, from a tag string back to a resource id, goes through InnerLayoutIdLookup,
 * and InnerBrLookup names the single variable id it knows. All three tables are static, filled
 * once in static initializers and only read by the methods afterwards, while collectDependencies
 * hands back four further mappers for layouts of other modules.
 */
package com.jallenia.wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.csxc.sharewifi.databinding.ActivityWifiUnshareBinding;
import unnamed.ActivityScanningInternetBinding;
import unnamed.ActivityTestSpeedBinding;
import unnamed.ActivityPingHistoryBinding;
import unnamed.ActivityHardwareOptimazationBinding;
import unnamed.ActivityWithdrawBinding;
import unnamed.ActivityAboutBinding;
import unnamed.ActivityTodayGasPriceBinding;
import unnamed.ActivityWelfareBinding;
import unnamed.ActivityLuckyBinding;
import unnamed.ActivityCheckSecurityBinding;
import unnamed.ActivityDeviceDetailsBinding;
import unnamed.ActivityIdiomBinding;
import com.csxc.sharewifi.databinding.ActivitySplashBinding;
import unnamed.DialogGetgoldBinding;
import com.csxc.sharewifi.databinding.ActivityOnlineDevicesBinding;
import unnamed.ActivityWifiClientBinding;
import unnamed.FragmentMyBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityHelpBinding2;
import unnamed.ActivityLoginWechatBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityWifiGuardBinding;
import unnamed.ActivityLoginOneKeyBinding;
import unnamed.ActivitySpeedTestBinding;
import unnamed.ActivitySettingBinding2;
import unnamed.ActivityMessageDetailBinding;
import unnamed.ActivityLoginMobileBinding;
import unnamed.ActivityPingBinding;
import com.csxc.sharewifi.databinding.ActivityOptimazationCompletedBinding;
import unnamed.ItemMessageBinding;
import unnamed.ActivityUnshareIntroBinding;
import unnamed.ActivitySignalEnhanceBinding;
import unnamed.ActivityNoiseCheckBinding;
import unnamed.ActivityQrcodeResultBinding;
import unnamed.ActivityAccountSecurityBinding;
import unnamed.ActivityNetWorkBinding;
import unnamed.FragmentShortVideoBinding;
import unnamed.ActivityLookPasswordBinding;
import unnamed.ActivityHowAntiRubbingBinding;
import unnamed.ActivityIpBinding;
import com.csxc.sharewifi.databinding.ActivityNetWorkSafeCheckBinding;
import unnamed.FragmentTaskCenterBinding;
import unnamed.ActivityRemoveRedBinding;
import unnamed.ActivityHowOpenLocPermissionBinding2;
import unnamed.CustomViewArcProgressBinding;
import unnamed.ActivityCaptureIntroBinding;
import com.csxc.sharewifi.databinding.ActivityDataMonitorBinding;
import unnamed.ActivityHotspotBinding;
import unnamed.ActivitySpeedResultBinding;
import unnamed.ActivityMessagesBinding2;
import unnamed.FragmentWifiBinding;
import unnamed.FragmentLuckyBinding;
import unnamed.IncludeSplashLayoutLoadingBinding;
import com.csxc.sharewifi.databinding.ActivitySignalTestingBinding;
import unnamed.ActivityPrizeDetailBinding;
import com.csxc.sharewifi.databinding.ActivityWebViewBinding;
import unnamed.DialogSignBinding;
import unnamed.ActivityCaptureBinding;

/**
 * Every override answers only for this module's layouts. Any resource id missing from
 * INTERNAL_LAYOUT_ID_LOOKUP gets null or 0 here, so layouts of dependency modules must be resolved
 * by the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 59 in alphabetical order of the layout names, with
   * no gaps and no zero. Zero is kept free because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not one of ours". A layout given the number 0 would therefore be
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYCAPTURE = 3;

  private static final int LAYOUT_ACTIVITYCAPTUREINTRO = 4;

  private static final int LAYOUT_ACTIVITYCHECKSECURITY = 5;

  private static final int LAYOUT_ACTIVITYDATAMONITOR = 6;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYHARDWAREOPTIMAZATION = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYHOTSPOT = 11;

  private static final int LAYOUT_ACTIVITYHOWANTIRUBBING = 12;

  private static final int LAYOUT_ACTIVITYHOWOPENLOCPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYIDIOM = 14;

  private static final int LAYOUT_ACTIVITYIP = 15;

  private static final int LAYOUT_ACTIVITYLOGINMOBILE = 16;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 17;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 18;

  private static final int LAYOUT_ACTIVITYLOOKPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYLUCKY = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYMESSAGES = 23;

  private static final int LAYOUT_ACTIVITYNETWORK = 24;

  private static final int LAYOUT_ACTIVITYNETWORKSAFECHECK = 25;

  private static final int LAYOUT_ACTIVITYNOISECHECK = 26;

  private static final int LAYOUT_ACTIVITYONLINEDEVICES = 27;

  private static final int LAYOUT_ACTIVITYOPTIMAZATIONCOMPLETED = 28;

  private static final int LAYOUT_ACTIVITYPING = 29;

  private static final int LAYOUT_ACTIVITYPINGHISTORY = 30;

  private static final int LAYOUT_ACTIVITYPRIZEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYQRCODERESULT = 32;

  private static final int LAYOUT_ACTIVITYREMOVERED = 33;

  private static final int LAYOUT_ACTIVITYSCANNINGINTERNET = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSIGNALENHANCE = 36;

  private static final int LAYOUT_ACTIVITYSIGNALTESTING = 37;

  private static final int LAYOUT_ACTIVITYSPEEDRESULT = 38;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYTESTSPEED = 41;

  private static final int LAYOUT_ACTIVITYTODAYGASPRICE = 42;

  private static final int LAYOUT_ACTIVITYUNSHAREINTRO = 43;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 44;

  private static final int LAYOUT_ACTIVITYWELFARE = 45;

  private static final int LAYOUT_ACTIVITYWIFICLIENT = 46;

  private static final int LAYOUT_ACTIVITYWIFIGUARD = 47;

  private static final int LAYOUT_ACTIVITYWIFIUNSHARE = 48;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 49;

  /**
   * Number 50 is the last value of the first block: (50 - 1) / 50 = 0, so this layout is still
   * handled by getDataBinderForIds1To50. If a new layout pushed it past 50, its case would have to
   * move to the other method.
   */
  private static final int LAYOUT_CUSTOMVIEWARCPROGRESS = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1 sends it to getDataBinderForIds51To59,
   * which is where its switch case lives.
   */
  private static final int LAYOUT_DIALOGGETGOLD = 51;

  private static final int LAYOUT_DIALOGSIGN = 52;

  private static final int LAYOUT_FRAGMENTLUCKY = 53;

  private static final int LAYOUT_FRAGMENTMY = 54;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 55;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 56;

  private static final int LAYOUT_FRAGMENTWIFI = 57;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 58;

  /**
   * This is the highest local number. It must agree with the capacity 59 used for
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, and with the range in the second
   * switch method's name.
   */
  private static final int LAYOUT_ITEMMESSAGE = 59;

  /**
   * Maps a resource id from the app's R.layout class to one of the local numbers above. The
   * capacity of 59 equals the number of put calls in the static block, so the array does not grow
   * during the fill. It is public and static, so every caller reads the same single table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each entry pairs a layout resource with its constant. Keys must stay unique: a second put
    // for the same resource id would replace the first mapping and leave one local number with no
    // way in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_capture_intro, LAYOUT_ACTIVITYCAPTUREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_check_security, LAYOUT_ACTIVITYCHECKSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_data_monitor, LAYOUT_ACTIVITYDATAMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_hardware_optimazation, LAYOUT_ACTIVITYHARDWAREOPTIMAZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_hotspot, LAYOUT_ACTIVITYHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_how_anti_rubbing, LAYOUT_ACTIVITYHOWANTIRUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_how_open_loc_permission, LAYOUT_ACTIVITYHOWOPENLOCPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_ip, LAYOUT_ACTIVITYIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_login_mobile, LAYOUT_ACTIVITYLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_login_one_key, LAYOUT_ACTIVITYLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_look_password, LAYOUT_ACTIVITYLOOKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_lucky, LAYOUT_ACTIVITYLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_net_work, LAYOUT_ACTIVITYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_net_work_safe_check, LAYOUT_ACTIVITYNETWORKSAFECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_noise_check, LAYOUT_ACTIVITYNOISECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_online_devices, LAYOUT_ACTIVITYONLINEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_optimazation_completed, LAYOUT_ACTIVITYOPTIMAZATIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_ping, LAYOUT_ACTIVITYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_ping_history, LAYOUT_ACTIVITYPINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_prize_detail, LAYOUT_ACTIVITYPRIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_qrcode_result, LAYOUT_ACTIVITYQRCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_remove_red, LAYOUT_ACTIVITYREMOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_scanning_internet, LAYOUT_ACTIVITYSCANNINGINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_signal_enhance, LAYOUT_ACTIVITYSIGNALENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_signal_testing, LAYOUT_ACTIVITYSIGNALTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_speed_result, LAYOUT_ACTIVITYSPEEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_test_speed, LAYOUT_ACTIVITYTESTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_today_gas_price, LAYOUT_ACTIVITYTODAYGASPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_unshare_intro, LAYOUT_ACTIVITYUNSHAREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_wifi_client, LAYOUT_ACTIVITYWIFICLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_wifi_guard, LAYOUT_ACTIVITYWIFIGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_wifi_unshare, LAYOUT_ACTIVITYWIFIUNSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // custom_view_arc_progress takes number 50, the boundary entry that the first switch method
    // still covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.custom_view_arc_progress, LAYOUT_CUSTOMVIEWARCPROGRESS);
    // From this entry on, the numbers are 51 and up and are served by getDataBinderForIds51To59.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.dialog_getgold, LAYOUT_DIALOGGETGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.fragment_lucky, LAYOUT_FRAGMENTLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    // This is the last of the 59 entries, for item_message with local number 59. It has a matching
    // key in InnerLayoutIdLookup.sKeys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.csxc.sharewifi.R.layout.item_message, LAYOUT_ITEMMESSAGE);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's 59 layouts, so a caller can try other mappers. It throws when the layout is known but
   * the view carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, and the test below uses that to filter out a foreign or unknown
    // layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views belonging to other
      // modules' layouts are never inspected here.
      final Object tag = view.getTag();
      // A known layout whose root view has a null tag cannot be matched against its expected tag
      // string. The method throws a RuntimeException here instead of returning null, which a
      // caller would read as "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created in blocks of 50 layouts per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_about has local number 1, giving (1 - 1) / 50 = 0 and the first method.
      // item_message has 59, giving (59 - 1) / 50 = 1 and the second method.
      if (methodIndex == 0) {
        return getDataBinderForIds1To50(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 59 all give methodIndex 1 and reach the second switch method.
      if (methodIndex == 1) {
        return getDataBinderForIds51To59(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and for any methodIndex other than 0 or 1, which the table's
    // range of 1 to 59 does not produce.
    return null;
  }

  /**
   * Switches on local numbers 1 to 50. Each case compares the tag with the one string its layout
   * expects. On a match it constructs that layout's binding from the component and view; otherwise
   * it throws IllegalArgumentException naming the layout and the tag received, so a view inflated
   * from a different layout is rejected.
   */
  public final ViewDataBinding getDataBinderForIds1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal comes first, so the check runs String.equals on the literal, and any tag
          // that is not an equal String fails the match and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached between calls.
            return new ActivityAboutBinding(component, view);
          }
          // Example: passing R.layout.activity_about with a view whose tag is
          // "layout/dialog_sign_0" lands here. The message names activity_about as the layout and
          // reports that tag as the one received.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREINTRO: {
          if ("layout/activity_capture_intro_0".equals(tag)) {
            return new ActivityCaptureIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKSECURITY: {
          if ("layout/activity_check_security_0".equals(tag)) {
            return new ActivityCheckSecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAMONITOR: {
          if ("layout/activity_data_monitor_0".equals(tag)) {
            return new ActivityDataMonitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAILS: {
          if ("layout/activity_device_details_0".equals(tag)) {
            return new ActivityDeviceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARDWAREOPTIMAZATION: {
          if ("layout/activity_hardware_optimazation_0".equals(tag)) {
            return new ActivityHardwareOptimazationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hardware_optimazation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            // The activity_help layout is paired with ActivityHelpBinding2, not a name built like
            // the other cases. Keep this pairing when editing.
            return new ActivityHelpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTSPOT: {
          if ("layout/activity_hotspot_0".equals(tag)) {
            return new ActivityHotspotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWANTIRUBBING: {
          if ("layout/activity_how_anti_rubbing_0".equals(tag)) {
            return new ActivityHowAntiRubbingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_anti_rubbing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWOPENLOCPERMISSION: {
          if ("layout/activity_how_open_loc_permission_0".equals(tag)) {
            // activity_how_open_loc_permission is paired with
            // ActivityHowOpenLocPermissionBinding2, another class whose name does not follow the
            // layout name exactly.
            return new ActivityHowOpenLocPermissionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_open_loc_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOM: {
          if ("layout/activity_idiom_0".equals(tag)) {
            return new ActivityIdiomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIP: {
          if ("layout/activity_ip_0".equals(tag)) {
            return new ActivityIpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMOBILE: {
          if ("layout/activity_login_mobile_0".equals(tag)) {
            return new ActivityLoginMobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINONEKEY: {
          if ("layout/activity_login_one_key_0".equals(tag)) {
            return new ActivityLoginOneKeyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKPASSWORD: {
          if ("layout/activity_look_password_0".equals(tag)) {
            return new ActivityLookPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKY: {
          if ("layout/activity_lucky_0".equals(tag)) {
            return new ActivityLuckyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            // activity_messages is paired with ActivityMessagesBinding2.
            return new ActivityMessagesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORK: {
          if ("layout/activity_net_work_0".equals(tag)) {
            return new ActivityNetWorkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKSAFECHECK: {
          if ("layout/activity_net_work_safe_check_0".equals(tag)) {
            return new ActivityNetWorkSafeCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_work_safe_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOISECHECK: {
          if ("layout/activity_noise_check_0".equals(tag)) {
            return new ActivityNoiseCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noise_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEDEVICES: {
          if ("layout/activity_online_devices_0".equals(tag)) {
            return new ActivityOnlineDevicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMAZATIONCOMPLETED: {
          if ("layout/activity_optimazation_completed_0".equals(tag)) {
            return new ActivityOptimazationCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimazation_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPING: {
          if ("layout/activity_ping_0".equals(tag)) {
            return new ActivityPingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINGHISTORY: {
          if ("layout/activity_ping_history_0".equals(tag)) {
            return new ActivityPingHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZEDETAIL: {
          if ("layout/activity_prize_detail_0".equals(tag)) {
            return new ActivityPrizeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODERESULT: {
          if ("layout/activity_qrcode_result_0".equals(tag)) {
            return new ActivityQrcodeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVERED: {
          if ("layout/activity_remove_red_0".equals(tag)) {
            return new ActivityRemoveRedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGINTERNET: {
          if ("layout/activity_scanning_internet_0".equals(tag)) {
            return new ActivityScanningInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting is paired with ActivitySettingBinding2.
            return new ActivitySettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALENHANCE: {
          if ("layout/activity_signal_enhance_0".equals(tag)) {
            return new ActivitySignalEnhanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALTESTING: {
          if ("layout/activity_signal_testing_0".equals(tag)) {
            return new ActivitySignalTestingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDRESULT: {
          if ("layout/activity_speed_result_0".equals(tag)) {
            return new ActivitySpeedResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSPEED: {
          if ("layout/activity_test_speed_0".equals(tag)) {
            return new ActivityTestSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYGASPRICE: {
          if ("layout/activity_today_gas_price_0".equals(tag)) {
            return new ActivityTodayGasPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_gas_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNSHAREINTRO: {
          if ("layout/activity_unshare_intro_0".equals(tag)) {
            return new ActivityUnshareIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unshare_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARE: {
          if ("layout/activity_welfare_0".equals(tag)) {
            return new ActivityWelfareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICLIENT: {
          if ("layout/activity_wifi_client_0".equals(tag)) {
            return new ActivityWifiClientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIGUARD: {
          if ("layout/activity_wifi_guard_0".equals(tag)) {
            return new ActivityWifiGuardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIUNSHARE: {
          if ("layout/activity_wifi_unshare_0".equals(tag)) {
            return new ActivityWifiUnshareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_unshare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // This is the last case of the method, matching LAYOUT_CUSTOMVIEWARCPROGRESS = 50; higher
        // numbers have no case here.
        case  LAYOUT_CUSTOMVIEWARCPROGRESS: {
          if ("layout/custom_view_arc_progress_0".equals(tag)) {
            return new CustomViewArcProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_arc_progress is invalid. Received: " + tag);
        }
      }
    // Every value the dispatcher sends here has a case above, so this line is hit only when the
    // method is called directly with a number outside 1 to 50. The method is public, so such calls
    // are possible.
    return null;
  }

  /**
   * Handles local numbers 51 to 59 the same way as the first method: one case per layout and a tag
   * check, then either a new binding or an IllegalArgumentException.
   */
  public final ViewDataBinding getDataBinderForIds51To59(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // This is the first case of the block; getDataBinder reaches it for dialog_getgold because
        // (51 - 1) / 50 = 1.
        case  LAYOUT_DIALOGGETGOLD: {
          if ("layout/dialog_getgold_0".equals(tag)) {
            return new DialogGetgoldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_getgold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKY: {
          if ("layout/fragment_lucky_0".equals(tag)) {
            return new FragmentLuckyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTER: {
          if ("layout/fragment_task_center_0".equals(tag)) {
            return new FragmentTaskCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFI: {
          if ("layout/fragment_wifi_0".equals(tag)) {
            return new FragmentWifiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        // Case 59 is the highest number in the table. A layout numbered 60 would still land in
        // this method, since (60 - 1) / 50 = 1, and would need its own case here.
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
      }
    // Returned when the method is called with a number that has no case here, for example any of 1
    // to 50 passed directly.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; it reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so the views[0] access below never runs
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Filters the same way as the single-view overload: 0 means the layout id is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag makes this
      // throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the binding lookup: turns a root tag string into the layout resource id it came from,
   * using InnerLayoutIdLookup. Example: "layout/item_message_0" yields the value of
   * R.layout.item_message, which getDataBinder then maps to local number 59.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup uses exact string equality, so a tag that differs in case or suffix from a
    // stored key finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. Absent tags, including those of
    // other modules' layouts, are therefore turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a variable id in InnerBrLookup. Only id 0 is present and returns "_all";
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four new mapper instances on every call, each for the layouts of one dependency
   * module. The capacity of 4 matches the four add calls, so the list does not resize.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper is added first; the list keeps the insertion order of
    // these calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.sign_utils.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, sized for its single entry and filled once when the class is
   * first initialized.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id mapped; its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. It must hold the same 59 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key must equal the string its switch case compares
   * against. Otherwise getLayoutId and getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 59 rounds up to 64 buckets with a threshold of 48 at the default load
     * factor of 0.75. Adding all 59 entries therefore triggers one resize, to 128 buckets.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Keys have the form layout/<name>_0 and match the literals in the switch cases character
      // for character.
      sKeys.put("layout/activity_about_0", com.csxc.sharewifi.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.csxc.sharewifi.R.layout.activity_account_security);
      sKeys.put("layout/activity_capture_0", com.csxc.sharewifi.R.layout.activity_capture);
      sKeys.put("layout/activity_capture_intro_0", com.csxc.sharewifi.R.layout.activity_capture_intro);
      sKeys.put("layout/activity_check_security_0", com.csxc.sharewifi.R.layout.activity_check_security);
      sKeys.put("layout/activity_data_monitor_0", com.csxc.sharewifi.R.layout.activity_data_monitor);
      sKeys.put("layout/activity_device_details_0", com.csxc.sharewifi.R.layout.activity_device_details);
      sKeys.put("layout/activity_feedback_0", com.csxc.sharewifi.R.layout.activity_feedback);
      sKeys.put("layout/activity_hardware_optimazation_0", com.csxc.sharewifi.R.layout.activity_hardware_optimazation);
      sKeys.put("layout/activity_help_0", com.csxc.sharewifi.R.layout.activity_help);
      sKeys.put("layout/activity_hotspot_0", com.csxc.sharewifi.R.layout.activity_hotspot);
      sKeys.put("layout/activity_how_anti_rubbing_0", com.csxc.sharewifi.R.layout.activity_how_anti_rubbing);
      sKeys.put("layout/activity_how_open_loc_permission_0", com.csxc.sharewifi.R.layout.activity_how_open_loc_permission);
      sKeys.put("layout/activity_idiom_0", com.csxc.sharewifi.R.layout.activity_idiom);
      sKeys.put("layout/activity_ip_0", com.csxc.sharewifi.R.layout.activity_ip);
      sKeys.put("layout/activity_login_mobile_0", com.csxc.sharewifi.R.layout.activity_login_mobile);
      sKeys.put("layout/activity_login_one_key_0", com.csxc.sharewifi.R.layout.activity_login_one_key);
      sKeys.put("layout/activity_login_wechat_0", com.csxc.sharewifi.R.layout.activity_login_wechat);
      sKeys.put("layout/activity_look_password_0", com.csxc.sharewifi.R.layout.activity_look_password);
      sKeys.put("layout/activity_lucky_0", com.csxc.sharewifi.R.layout.activity_lucky);
      sKeys.put("layout/activity_main_0", com.csxc.sharewifi.R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", com.csxc.sharewifi.R.layout.activity_message_detail);
      sKeys.put("layout/activity_messages_0", com.csxc.sharewifi.R.layout.activity_messages);
      sKeys.put("layout/activity_net_work_0", com.csxc.sharewifi.R.layout.activity_net_work);
      sKeys.put("layout/activity_net_work_safe_check_0", com.csxc.sharewifi.R.layout.activity_net_work_safe_check);
      sKeys.put("layout/activity_noise_check_0", com.csxc.sharewifi.R.layout.activity_noise_check);
      sKeys.put("layout/activity_online_devices_0", com.csxc.sharewifi.R.layout.activity_online_devices);
      sKeys.put("layout/activity_optimazation_completed_0", com.csxc.sharewifi.R.layout.activity_optimazation_completed);
      sKeys.put("layout/activity_ping_0", com.csxc.sharewifi.R.layout.activity_ping);
      sKeys.put("layout/activity_ping_history_0", com.csxc.sharewifi.R.layout.activity_ping_history);
      sKeys.put("layout/activity_prize_detail_0", com.csxc.sharewifi.R.layout.activity_prize_detail);
      sKeys.put("layout/activity_qrcode_result_0", com.csxc.sharewifi.R.layout.activity_qrcode_result);
      sKeys.put("layout/activity_remove_red_0", com.csxc.sharewifi.R.layout.activity_remove_red);
      sKeys.put("layout/activity_scanning_internet_0", com.csxc.sharewifi.R.layout.activity_scanning_internet);
      sKeys.put("layout/activity_setting_0", com.csxc.sharewifi.R.layout.activity_setting);
      sKeys.put("layout/activity_signal_enhance_0", com.csxc.sharewifi.R.layout.activity_signal_enhance);
      sKeys.put("layout/activity_signal_testing_0", com.csxc.sharewifi.R.layout.activity_signal_testing);
      sKeys.put("layout/activity_speed_result_0", com.csxc.sharewifi.R.layout.activity_speed_result);
      sKeys.put("layout/activity_speed_test_0", com.csxc.sharewifi.R.layout.activity_speed_test);
      sKeys.put("layout/activity_splash_0", com.csxc.sharewifi.R.layout.activity_splash);
      sKeys.put("layout/activity_test_speed_0", com.csxc.sharewifi.R.layout.activity_test_speed);
      sKeys.put("layout/activity_today_gas_price_0", com.csxc.sharewifi.R.layout.activity_today_gas_price);
      sKeys.put("layout/activity_unshare_intro_0", com.csxc.sharewifi.R.layout.activity_unshare_intro);
      sKeys.put("layout/activity_web_view_0", com.csxc.sharewifi.R.layout.activity_web_view);
      sKeys.put("layout/activity_welfare_0", com.csxc.sharewifi.R.layout.activity_welfare);
      sKeys.put("layout/activity_wifi_client_0", com.csxc.sharewifi.R.layout.activity_wifi_client);
      sKeys.put("layout/activity_wifi_guard_0", com.csxc.sharewifi.R.layout.activity_wifi_guard);
      sKeys.put("layout/activity_wifi_unshare_0", com.csxc.sharewifi.R.layout.activity_wifi_unshare);
      sKeys.put("layout/activity_withdraw_0", com.csxc.sharewifi.R.layout.activity_withdraw);
      sKeys.put("layout/custom_view_arc_progress_0", com.csxc.sharewifi.R.layout.custom_view_arc_progress);
      sKeys.put("layout/dialog_getgold_0", com.csxc.sharewifi.R.layout.dialog_getgold);
      sKeys.put("layout/dialog_sign_0", com.csxc.sharewifi.R.layout.dialog_sign);
      sKeys.put("layout/fragment_lucky_0", com.csxc.sharewifi.R.layout.fragment_lucky);
      sKeys.put("layout/fragment_my_0", com.csxc.sharewifi.R.layout.fragment_my);
      sKeys.put("layout/fragment_short_video_0", com.csxc.sharewifi.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_task_center_0", com.csxc.sharewifi.R.layout.fragment_task_center);
      sKeys.put("layout/fragment_wifi_0", com.csxc.sharewifi.R.layout.fragment_wifi);
      sKeys.put("layout/include_splash_layout_loading_0", com.csxc.sharewifi.R.layout.include_splash_layout_loading);
      // This is the last entry, for item_message. The 59 put calls here match the 59 in the outer
      // class's static block.
      sKeys.put("layout/item_message_0", com.csxc.sharewifi.R.layout.item_message);
    }
  }
}
