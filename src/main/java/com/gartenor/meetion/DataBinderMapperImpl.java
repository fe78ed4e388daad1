/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views, and
 * converts between layout tag strings, layout ids and binding-variable ids. A lookup call first
 * turns the resource id into a small local number through a static table. That number picks one of
 * two switch methods, and the view's tag string then chooses which binding class is constructed.
 * The tag-to-id table and the binding-variable name table sit in nested holder classes that are
 * loaded on first use. collectDependencies returns the mappers of the libraries this module binds
 * against, so lookups can also be answered for their layouts.
 */
package com.gartenor.meetion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.databinding.ActivityLoginBindingImpl;
import com.gartenor.meetion.databinding.ActivitySelectPlazaLocationBindingImpl;
import com.gartenor.meetion.databinding.ActivityUpdateUserInfoBindingImpl;
import com.gartenor.meetion.databinding.DynamicDetailHeaderBindingImpl;
import com.gartenor.meetion.databinding.FragmentAboutUsBindingImpl;
import com.gartenor.meetion.databinding.FragmentAgreementDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentAudioPlayBindingImpl;
import com.gartenor.meetion.databinding.FragmentBlindBoxDetailBindingImpl;
import com.gartenor.meetion.databinding.FragmentBlindBoxHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomCommentDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomDynamicDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomMarryDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomMeetionBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomMeetionOtherDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomMineDynamicDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentBottomRedPacketTypeBindingImpl;
import com.gartenor.meetion.databinding.FragmentBoxListBindingImpl;
import com.gartenor.meetion.databinding.FragmentChannelUserHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentCreateBlindBindingImpl;
import com.gartenor.meetion.databinding.FragmentCreateGroupBindingImpl;
import com.gartenor.meetion.databinding.FragmentDatePickerBindingImpl;
import com.gartenor.meetion.databinding.FragmentDestroyHintDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentDiamondBottomDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentDynamicDetailBindingImpl;
import com.gartenor.meetion.databinding.FragmentDynamicSelectSexBindingImpl;
import com.gartenor.meetion.databinding.FragmentEditGroupInfoBindingImpl;
import com.gartenor.meetion.databinding.FragmentEditUserHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentFeedbackBindingImpl;
import com.gartenor.meetion.databinding.FragmentFriendHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentGiftBottomBindingImpl;
import com.gartenor.meetion.databinding.FragmentIssueMeetionBindingImpl;
import com.gartenor.meetion.databinding.FragmentIssueRedPacketBindingImpl;
import com.gartenor.meetion.databinding.FragmentLocationBindingImpl;
import com.gartenor.meetion.databinding.FragmentLogoutHintBindingImpl;
import com.gartenor.meetion.databinding.FragmentManagerHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentMarkFriendBindingImpl;
import com.gartenor.meetion.databinding.FragmentMineChatHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentMineInfoBindingImpl;
import com.gartenor.meetion.databinding.FragmentMuteListBindingImpl;
import com.gartenor.meetion.databinding.FragmentNavigationBottomDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentOpenBoxBindingImpl;
import com.gartenor.meetion.databinding.FragmentOpenBoxHintDialogBindingImpl;
import com.gartenor.meetion.databinding.FragmentOpenPhotoPacketBindingImpl;
import com.gartenor.meetion.databinding.FragmentPermissionBindingImpl;
import com.gartenor.meetion.databinding.FragmentPrivacyBindingImpl;
import com.gartenor.meetion.databinding.FragmentProfileBindingImpl;
import com.gartenor.meetion.databinding.FragmentProofPhoneBindingImpl;
import com.gartenor.meetion.databinding.FragmentReportBindingImpl;
import com.gartenor.meetion.databinding.FragmentSafetyBindingImpl;
import com.gartenor.meetion.databinding.FragmentSelectChannelUserBindingImpl;
import com.gartenor.meetion.databinding.FragmentSelectSexBindingImpl;
import com.gartenor.meetion.databinding.FragmentSelectSilentTimeBindingImpl;
import com.gartenor.meetion.databinding.FragmentSettingBindingImpl;
import com.gartenor.meetion.databinding.FragmentTakeGroupBindingImpl;
import com.gartenor.meetion.databinding.FragmentUserHomeBindingImpl;
import com.gartenor.meetion.databinding.FragmentVerifyBindingImpl;
import com.gartenor.meetion.databinding.FragmentWithdrawAuditDialogBindingImpl;
import com.gartenor.meetion.databinding.HeaderUserHomeBindingImpl;
import com.gartenor.meetion.databinding.InviteHomeHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers data-binding lookups for the 59 layouts of this module and hands off everything else by
 * returning null or 0. Each layout appears in four places that must stay in step: a LAYOUT_
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two
 * internalGetViewDataBinding methods, and a tag entry in InnerLayoutIdLookup. Dropping any one of
 * them makes that layout either unresolvable or unable to construct its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 59 with no gaps, and 0 is never used. That matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 is the only sign that a resource id is
   * not handled here. The contiguous range also drives the group split in getDataBinder: numbers 1
   * to 50 go to the first switch method and 51 to 59 to the second.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSELECTPLAZALOCATION = 2;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 3;

  private static final int LAYOUT_DYNAMICDETAILHEADER = 4;

  private static final int LAYOUT_FRAGMENTABOUTUS = 5;

  private static final int LAYOUT_FRAGMENTAGREEMENTDIALOG = 6;

  private static final int LAYOUT_FRAGMENTAUDIOPLAY = 7;

  private static final int LAYOUT_FRAGMENTBLINDBOXDETAIL = 8;

  private static final int LAYOUT_FRAGMENTBLINDBOXHOME = 9;

  private static final int LAYOUT_FRAGMENTBOTTOMCOMMENTDIALOG = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMDYNAMICDIALOG = 11;

  private static final int LAYOUT_FRAGMENTBOTTOMMARRYDIALOG = 12;

  /**
   * Numbering follows the alphabetical order of the layout names, so this entry sits at 13 between
   * fragment_bottom_marry_dialog and fragment_bottom_meetion_other_dialog. Inserting a layout
   * mid-list shifts every later number, and the switch cases refer to these constants by name so
   * they follow the shift.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMMEETION = 13;

  private static final int LAYOUT_FRAGMENTBOTTOMMEETIONOTHERDIALOG = 14;

  private static final int LAYOUT_FRAGMENTBOTTOMMINEDYNAMICDIALOG = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMREDPACKETTYPE = 16;

  private static final int LAYOUT_FRAGMENTBOXLIST = 17;

  private static final int LAYOUT_FRAGMENTCHANNELUSERHOME = 18;

  private static final int LAYOUT_FRAGMENTCREATEBLIND = 19;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 20;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 21;

  private static final int LAYOUT_FRAGMENTDESTROYHINTDIALOG = 22;

  private static final int LAYOUT_FRAGMENTDIAMONDBOTTOMDIALOG = 23;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 24;

  private static final int LAYOUT_FRAGMENTDYNAMICSELECTSEX = 25;

  private static final int LAYOUT_FRAGMENTEDITGROUPINFO = 26;

  private static final int LAYOUT_FRAGMENTEDITUSERHOME = 27;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 28;

  private static final int LAYOUT_FRAGMENTFRIENDHOME = 29;

  private static final int LAYOUT_FRAGMENTGIFTBOTTOM = 30;

  private static final int LAYOUT_FRAGMENTISSUEMEETION = 31;

  private static final int LAYOUT_FRAGMENTISSUEREDPACKET = 32;

  private static final int LAYOUT_FRAGMENTLOCATION = 33;

  private static final int LAYOUT_FRAGMENTLOGOUTHINT = 34;

  private static final int LAYOUT_FRAGMENTMANAGERHOME = 35;

  private static final int LAYOUT_FRAGMENTMARKFRIEND = 36;

  private static final int LAYOUT_FRAGMENTMINECHATHOME = 37;

  private static final int LAYOUT_FRAGMENTMINEINFO = 38;

  private static final int LAYOUT_FRAGMENTMUTELIST = 39;

  private static final int LAYOUT_FRAGMENTNAVIGATIONBOTTOMDIALOG = 40;

  private static final int LAYOUT_FRAGMENTOPENBOX = 41;

  private static final int LAYOUT_FRAGMENTOPENBOXHINTDIALOG = 42;

  private static final int LAYOUT_FRAGMENTOPENPHOTOPACKET = 43;

  private static final int LAYOUT_FRAGMENTPERMISSION = 44;

  private static final int LAYOUT_FRAGMENTPRIVACY = 45;

  private static final int LAYOUT_FRAGMENTPROFILE = 46;

  private static final int LAYOUT_FRAGMENTPROOFPHONE = 47;

  private static final int LAYOUT_FRAGMENTREPORT = 48;

  private static final int LAYOUT_FRAGMENTSAFETY = 49;

  /**
   * Number 50 is the last layout in the first group, because (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0. Number 51 below it gives (51 - 1) / 50 = 1 and goes to the second
   * method. Renumbering across this boundary means moving the matching case between the two
   * methods.
   */
  private static final int LAYOUT_FRAGMENTSELECTCHANNELUSER = 50;

  private static final int LAYOUT_FRAGMENTSELECTSEX = 51;

  private static final int LAYOUT_FRAGMENTSELECTSILENTTIME = 52;

  private static final int LAYOUT_FRAGMENTSETTING = 53;

  private static final int LAYOUT_FRAGMENTTAKEGROUP = 54;

  private static final int LAYOUT_FRAGMENTUSERHOME = 55;

  private static final int LAYOUT_FRAGMENTVERIFY = 56;

  private static final int LAYOUT_FRAGMENTWITHDRAWAUDITDIALOG = 57;

  private static final int LAYOUT_HEADERUSERHOME = 58;

  /**
   * This is the highest local number, 59, and it still falls in group 1 because (59 - 1) / 50 = 1.
   * Adding layouts up to number 100 keeps them in group 1. Number 101 would give index 2, which
   * getDataBinder has no case for, so it would quietly return null.
   */
  private static final int LAYOUT_INVITEHOMEHEAD = 59;

  /**
   * Translates resource ids, which are large and sparse, into the dense local numbers 1 to 59 used
   * by the switches. Its initial capacity of 59 matches the number of put calls below, so filling
   * the table never forces a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // The static initializer runs once when the class loads, before any getDataBinder call can
    // read the table. Each put pairs the resource id with its local constant. If two layouts were
    // given the same constant, the later put would win and the earlier layout would build the
    // wrong binding or fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_plaza_location, LAYOUT_ACTIVITYSELECTPLAZALOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_detail_header, LAYOUT_DYNAMICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_dialog, LAYOUT_FRAGMENTAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_play, LAYOUT_FRAGMENTAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_box_detail, LAYOUT_FRAGMENTBLINDBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_box_home, LAYOUT_FRAGMENTBLINDBOXHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_comment_dialog, LAYOUT_FRAGMENTBOTTOMCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_dynamic_dialog, LAYOUT_FRAGMENTBOTTOMDYNAMICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_marry_dialog, LAYOUT_FRAGMENTBOTTOMMARRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_meetion, LAYOUT_FRAGMENTBOTTOMMEETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_meetion_other_dialog, LAYOUT_FRAGMENTBOTTOMMEETIONOTHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_mine_dynamic_dialog, LAYOUT_FRAGMENTBOTTOMMINEDYNAMICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_red_packet_type, LAYOUT_FRAGMENTBOTTOMREDPACKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_list, LAYOUT_FRAGMENTBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_user_home, LAYOUT_FRAGMENTCHANNELUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_blind, LAYOUT_FRAGMENTCREATEBLIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destroy_hint_dialog, LAYOUT_FRAGMENTDESTROYHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond_bottom_dialog, LAYOUT_FRAGMENTDIAMONDBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_select_sex, LAYOUT_FRAGMENTDYNAMICSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_group_info, LAYOUT_FRAGMENTEDITGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_home, LAYOUT_FRAGMENTEDITUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_home, LAYOUT_FRAGMENTFRIENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_bottom, LAYOUT_FRAGMENTGIFTBOTTOM);
    // Resource ids come from R.layout and are only known at build time, which is why this table is
    // filled with put calls rather than written as constants. The switch methods only see the
    // local number stored here, never the resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_meetion, LAYOUT_FRAGMENTISSUEMEETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_red_packet, LAYOUT_FRAGMENTISSUEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_hint, LAYOUT_FRAGMENTLOGOUTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_home, LAYOUT_FRAGMENTMANAGERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_friend, LAYOUT_FRAGMENTMARKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_chat_home, LAYOUT_FRAGMENTMINECHATHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_info, LAYOUT_FRAGMENTMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mute_list, LAYOUT_FRAGMENTMUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_bottom_dialog, LAYOUT_FRAGMENTNAVIGATIONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_box, LAYOUT_FRAGMENTOPENBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_box_hint_dialog, LAYOUT_FRAGMENTOPENBOXHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_photo_packet, LAYOUT_FRAGMENTOPENPHOTOPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proof_phone, LAYOUT_FRAGMENTPROOFPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety, LAYOUT_FRAGMENTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_channel_user, LAYOUT_FRAGMENTSELECTCHANNELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sex, LAYOUT_FRAGMENTSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_silent_time, LAYOUT_FRAGMENTSELECTSILENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_group, LAYOUT_FRAGMENTTAKEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home, LAYOUT_FRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_audit_dialog, LAYOUT_FRAGMENTWITHDRAWAUDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_user_home, LAYOUT_HEADERUSERHOME);
    // After this last put the table holds exactly 59 entries. Any resource id not listed,
    // including those of layouts from other modules, maps to 0 in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_home_head, LAYOUT_INVITEHOMEHEAD);
  }

  /**
   * Builds the binding for a single root view in three steps. It looks up the local number,
   * requires a non-null tag, then chooses a switch method by (local - 1) / 50. Example: for
   * R.layout.fragment_setting the table gives 53, and (53 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 creates FragmentSettingBindingImpl if the tag is
   * "layout/fragment_setting_0". A resource id not in the table returns null without touching the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the check below and leads straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never checked or rejected by this mapper.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws a RuntimeException rather than returning
      // null. The caller therefore finds out the view was not inflated the way the binding
      // expects, instead of silently getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // With local numbers capped at 59, the index can only be 0 or 1. Both are covered, so for
      // any mapped layout one of the two methods is always called.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP; that covers the index
    // switch as well, since every mapped number gives index 0 or 1.
    return null;
  }

  /**
   * Overload for layouts whose inflation produces several root views. This mapper never constructs
   * a binding here, and every path ends in null. It still enforces one rule: for a layout it
   * knows, the first view must carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload. An unknown id gives 0 and skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, including known layouts with a valid tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_profile_0" to its R.layout id. Both
   * a null tag and an unknown tag return 0, so the result is 0 for any tag this module did not
   * register.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is what loads that nested class, so its 59-entry map
    // is built the first time a tag is looked up, not when this class loads. The value is read as
    // an Integer so a missing key shows up as null instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; calling intValue on a missing entry would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Only 0, 1 and 2 are registered.
   * Any other id comes back as null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose layouts this module can also bind: the AndroidX base
   * adapters mapper plus three library mappers. The initial capacity of 4 equals the number of add
   * calls. Each call creates new instances rather than reusing old ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on each call, so changing the returned list does not affect later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selsavel.tools.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuigroup.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string, "layout/<layout
   * name>_0", and constructs the matching binding class from the component and view. Any other
   * tag, including a tag of a different type, throws an IllegalArgumentException whose message
   * includes the received value. The tag is never null here, because getDataBinder throws before
   * calling this method.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases cover 1 to 50 in full, so for a number that getDataBinder routes here, the null at
    // the end of the method is not reached.
    switch(localizedLayoutId) {
      // Example: R.layout.activity_login maps to 1, and (1 - 1) / 50 = 0 routes here. If the root
      // view's tag is "layout/activity_login_0", an ActivityLoginBindingImpl is built; any other
      // tag throws.
      case  LAYOUT_ACTIVITYLOGIN: {
        // equals is called on the string literal, not on tag. A tag that is not a String, such as
        // an Integer, therefore compares false and leads to the exception below instead of a
        // ClassCastException.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // This error means the view was tagged for a different layout or variant than the resource
        // id claims. The message repeats the received tag so the mismatch can be seen in the stack
        // trace.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPLAZALOCATION: {
        if ("layout/activity_select_plaza_location_0".equals(tag)) {
          return new ActivitySelectPlazaLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_plaza_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
        if ("layout/activity_update_user_info_0".equals(tag)) {
          return new ActivityUpdateUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICDETAILHEADER: {
        if ("layout/dynamic_detail_header_0".equals(tag)) {
          return new DynamicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGREEMENTDIALOG: {
        if ("layout/fragment_agreement_dialog_0".equals(tag)) {
          return new FragmentAgreementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPLAY: {
        if ("layout/fragment_audio_play_0".equals(tag)) {
          return new FragmentAudioPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDBOXDETAIL: {
        if ("layout/fragment_blind_box_detail_0".equals(tag)) {
          return new FragmentBlindBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_box_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDBOXHOME: {
        if ("layout/fragment_blind_box_home_0".equals(tag)) {
          return new FragmentBlindBoxHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_box_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMCOMMENTDIALOG: {
        if ("layout/fragment_bottom_comment_dialog_0".equals(tag)) {
          return new FragmentBottomCommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_comment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMDYNAMICDIALOG: {
        if ("layout/fragment_bottom_dynamic_dialog_0".equals(tag)) {
          return new FragmentBottomDynamicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dynamic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMARRYDIALOG: {
        if ("layout/fragment_bottom_marry_dialog_0".equals(tag)) {
          return new FragmentBottomMarryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_marry_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMEETION: {
        if ("layout/fragment_bottom_meetion_0".equals(tag)) {
          // The tag literal must match its entry in InnerLayoutIdLookup exactly. Changing the
          // string in one place but not the other makes getLayoutId and this check disagree about
          // the same layout.
          return new FragmentBottomMeetionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_meetion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMEETIONOTHERDIALOG: {
        if ("layout/fragment_bottom_meetion_other_dialog_0".equals(tag)) {
          return new FragmentBottomMeetionOtherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_meetion_other_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMINEDYNAMICDIALOG: {
        if ("layout/fragment_bottom_mine_dynamic_dialog_0".equals(tag)) {
          return new FragmentBottomMineDynamicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_mine_dynamic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMREDPACKETTYPE: {
        if ("layout/fragment_bottom_red_packet_type_0".equals(tag)) {
          return new FragmentBottomRedPacketTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_red_packet_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOXLIST: {
        if ("layout/fragment_box_list_0".equals(tag)) {
          return new FragmentBoxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELUSERHOME: {
        if ("layout/fragment_channel_user_home_0".equals(tag)) {
          return new FragmentChannelUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEBLIND: {
        if ("layout/fragment_create_blind_0".equals(tag)) {
          return new FragmentCreateBlindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEPICKER: {
        if ("layout/fragment_date_picker_0".equals(tag)) {
          return new FragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTROYHINTDIALOG: {
        if ("layout/fragment_destroy_hint_dialog_0".equals(tag)) {
          return new FragmentDestroyHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destroy_hint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAMONDBOTTOMDIALOG: {
        if ("layout/fragment_diamond_bottom_dialog_0".equals(tag)) {
          return new FragmentDiamondBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_bottom_dialog is invalid. Received: " + tag);
      }
      // The class being constructed is fixed per case; nothing here inspects the view further.
      // Checking the child views against the layout is left to the binding class's constructor.
      case  LAYOUT_FRAGMENTDYNAMICDETAIL: {
        if ("layout/fragment_dynamic_detail_0".equals(tag)) {
          return new FragmentDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICSELECTSEX: {
        if ("layout/fragment_dynamic_select_sex_0".equals(tag)) {
          return new FragmentDynamicSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITGROUPINFO: {
        if ("layout/fragment_edit_group_info_0".equals(tag)) {
          return new FragmentEditGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERHOME: {
        if ("layout/fragment_edit_user_home_0".equals(tag)) {
          return new FragmentEditUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDHOME: {
        if ("layout/fragment_friend_home_0".equals(tag)) {
          return new FragmentFriendHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTBOTTOM: {
        if ("layout/fragment_gift_bottom_0".equals(tag)) {
          return new FragmentGiftBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISSUEMEETION: {
        if ("layout/fragment_issue_meetion_0".equals(tag)) {
          return new FragmentIssueMeetionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_issue_meetion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISSUEREDPACKET: {
        if ("layout/fragment_issue_red_packet_0".equals(tag)) {
          return new FragmentIssueRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_issue_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTHINT: {
        if ("layout/fragment_logout_hint_0".equals(tag)) {
          return new FragmentLogoutHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGERHOME: {
        if ("layout/fragment_manager_home_0".equals(tag)) {
          return new FragmentManagerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_home is invalid. Received: " + tag);
      }
      // Each case ends in either a return or a throw, so control never falls through into the next
      // case despite the lack of break statements.
      case  LAYOUT_FRAGMENTMARKFRIEND: {
        if ("layout/fragment_mark_friend_0".equals(tag)) {
          return new FragmentMarkFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECHATHOME: {
        if ("layout/fragment_mine_chat_home_0".equals(tag)) {
          return new FragmentMineChatHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_chat_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINFO: {
        if ("layout/fragment_mine_info_0".equals(tag)) {
          return new FragmentMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUTELIST: {
        if ("layout/fragment_mute_list_0".equals(tag)) {
          return new FragmentMuteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mute_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONBOTTOMDIALOG: {
        if ("layout/fragment_navigation_bottom_dialog_0".equals(tag)) {
          return new FragmentNavigationBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENBOX: {
        if ("layout/fragment_open_box_0".equals(tag)) {
          return new FragmentOpenBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENBOXHINTDIALOG: {
        if ("layout/fragment_open_box_hint_dialog_0".equals(tag)) {
          return new FragmentOpenBoxHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_box_hint_dialog is invalid. Received: " + tag);
      }
      // Same pattern: only the "_0" tag is accepted for this layout, so a tag with any other
      // suffix throws here rather than being matched.
      case  LAYOUT_FRAGMENTOPENPHOTOPACKET: {
        if ("layout/fragment_open_photo_packet_0".equals(tag)) {
          return new FragmentOpenPhotoPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_photo_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROOFPHONE: {
        if ("layout/fragment_proof_phone_0".equals(tag)) {
          return new FragmentProofPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proof_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFETY: {
        if ("layout/fragment_safety_0".equals(tag)) {
          return new FragmentSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safety is invalid. Received: " + tag);
      }
      // Last case of the first group, local number 50. A new layout numbered 50 or lower would
      // need its case in this method; one numbered 51 or higher belongs in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSELECTCHANNELUSER: {
        if ("layout/fragment_select_channel_user_0".equals(tag)) {
          return new FragmentSelectChannelUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_channel_user is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50, which getDataBinder never passes in.
    return null;
  }

  /**
   * Handles local numbers 51 to 59 with the same tag-match-or-throw rule as the first group. The
   * tag is already known to be non-null when this is called. A number outside 51 to 59 matches no
   * case and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.fragment_select_sex maps to 51, and (51 - 1) / 50 = 1 routes here. The
      // tag "layout/fragment_select_sex_0" produces a FragmentSelectSexBindingImpl.
      case  LAYOUT_FRAGMENTSELECTSEX: {
        if ("layout/fragment_select_sex_0".equals(tag)) {
          return new FragmentSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSILENTTIME: {
        if ("layout/fragment_select_silent_time_0".equals(tag)) {
          return new FragmentSelectSilentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_silent_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEGROUP: {
        if ("layout/fragment_take_group_0".equals(tag)) {
          return new FragmentTakeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_group is invalid. Received: " + tag);
      }
      // Like every case in this method, a wrong tag throws an IllegalArgumentException rather than
      // returning null. The caller can therefore tell "not my layout" (null from getDataBinder)
      // apart from "my layout, wrong view" (exception).
      case  LAYOUT_FRAGMENTUSERHOME: {
        if ("layout/fragment_user_home_0".equals(tag)) {
          return new FragmentUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFY: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWAUDITDIALOG: {
        if ("layout/fragment_withdraw_audit_dialog_0".equals(tag)) {
          return new FragmentWithdrawAuditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_audit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUSERHOME: {
        if ("layout/header_user_home_0".equals(tag)) {
          return new HeaderUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user_home is invalid. Received: " + tag);
      }
      // Highest local number, 59. The switch has nine cases, 51 to 59, which matches the nine
      // constants after the group boundary.
      case  LAYOUT_INVITEHOMEHEAD: {
        if ("layout/invite_home_head_0".equals(tag)) {
          return new InviteHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_home_head is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 59, which getDataBinder never routes here.
    return null;
  }

  /**
   * Holder for binding-variable names, indexed by variable id. Being a nested static class, it is
   * loaded and filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts below. Ids 0, 1 and 2 are the only ones that
     * resolve to a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are stored in ascending order, 0 to 2. SparseArray keeps its keys sorted either way,
      // so the insertion order does not change later lookups.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-string-to-resource-id map used by getLayoutId. It is the inverse of the tag
   * checks in the two switch methods. Loading is deferred until getLayoutId first reads it, so
   * getDataBinder calls alone never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 59 matches the number of layouts. Each key is unique, so no put below
     * overwrites another; a duplicate key would keep only the last resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Keys follow the "layout/<name>_0" form that the switch cases compare against. The value is
      // the R.layout id, not the local number, so getLayoutId returns something callers can pass
      // straight back to getDataBinder.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_select_plaza_location_0", R.layout.activity_select_plaza_location);
      sKeys.put("layout/activity_update_user_info_0", R.layout.activity_update_user_info);
      sKeys.put("layout/dynamic_detail_header_0", R.layout.dynamic_detail_header);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_agreement_dialog_0", R.layout.fragment_agreement_dialog);
      sKeys.put("layout/fragment_audio_play_0", R.layout.fragment_audio_play);
      sKeys.put("layout/fragment_blind_box_detail_0", R.layout.fragment_blind_box_detail);
      sKeys.put("layout/fragment_blind_box_home_0", R.layout.fragment_blind_box_home);
      sKeys.put("layout/fragment_bottom_comment_dialog_0", R.layout.fragment_bottom_comment_dialog);
      sKeys.put("layout/fragment_bottom_dynamic_dialog_0", R.layout.fragment_bottom_dynamic_dialog);
      sKeys.put("layout/fragment_bottom_marry_dialog_0", R.layout.fragment_bottom_marry_dialog);
      sKeys.put("layout/fragment_bottom_meetion_0", R.layout.fragment_bottom_meetion);
      sKeys.put("layout/fragment_bottom_meetion_other_dialog_0", R.layout.fragment_bottom_meetion_other_dialog);
      sKeys.put("layout/fragment_bottom_mine_dynamic_dialog_0", R.layout.fragment_bottom_mine_dynamic_dialog);
      sKeys.put("layout/fragment_bottom_red_packet_type_0", R.layout.fragment_bottom_red_packet_type);
      sKeys.put("layout/fragment_box_list_0", R.layout.fragment_box_list);
      sKeys.put("layout/fragment_channel_user_home_0", R.layout.fragment_channel_user_home);
      sKeys.put("layout/fragment_create_blind_0", R.layout.fragment_create_blind);
      sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
      sKeys.put("layout/fragment_date_picker_0", R.layout.fragment_date_picker);
      sKeys.put("layout/fragment_destroy_hint_dialog_0", R.layout.fragment_destroy_hint_dialog);
      sKeys.put("layout/fragment_diamond_bottom_dialog_0", R.layout.fragment_diamond_bottom_dialog);
      sKeys.put("layout/fragment_dynamic_detail_0", R.layout.fragment_dynamic_detail);
      sKeys.put("layout/fragment_dynamic_select_sex_0", R.layout.fragment_dynamic_select_sex);
      sKeys.put("layout/fragment_edit_group_info_0", R.layout.fragment_edit_group_info);
      sKeys.put("layout/fragment_edit_user_home_0", R.layout.fragment_edit_user_home);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_friend_home_0", R.layout.fragment_friend_home);
      sKeys.put("layout/fragment_gift_bottom_0", R.layout.fragment_gift_bottom);
      // Example: getLayoutId("layout/fragment_issue_meetion_0") returns
      // R.layout.fragment_issue_meetion. Passed to getDataBinder, that maps to local 31, and (31 -
      // 1) / 50 = 0 routes to internalGetViewDataBinding0.
      sKeys.put("layout/fragment_issue_meetion_0", R.layout.fragment_issue_meetion);
      sKeys.put("layout/fragment_issue_red_packet_0", R.layout.fragment_issue_red_packet);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_logout_hint_0", R.layout.fragment_logout_hint);
      sKeys.put("layout/fragment_manager_home_0", R.layout.fragment_manager_home);
      sKeys.put("layout/fragment_mark_friend_0", R.layout.fragment_mark_friend);
      sKeys.put("layout/fragment_mine_chat_home_0", R.layout.fragment_mine_chat_home);
      sKeys.put("layout/fragment_mine_info_0", R.layout.fragment_mine_info);
      sKeys.put("layout/fragment_mute_list_0", R.layout.fragment_mute_list);
      sKeys.put("layout/fragment_navigation_bottom_dialog_0", R.layout.fragment_navigation_bottom_dialog);
      sKeys.put("layout/fragment_open_box_0", R.layout.fragment_open_box);
      sKeys.put("layout/fragment_open_box_hint_dialog_0", R.layout.fragment_open_box_hint_dialog);
      sKeys.put("layout/fragment_open_photo_packet_0", R.layout.fragment_open_photo_packet);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_proof_phone_0", R.layout.fragment_proof_phone);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_safety_0", R.layout.fragment_safety);
      sKeys.put("layout/fragment_select_channel_user_0", R.layout.fragment_select_channel_user);
      // First tag whose layout falls in the second switch group. The map itself has no such split:
      // all 59 tags live in one HashMap, and grouping only applies when bindings are built.
      sKeys.put("layout/fragment_select_sex_0", R.layout.fragment_select_sex);
      sKeys.put("layout/fragment_select_silent_time_0", R.layout.fragment_select_silent_time);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_take_group_0", R.layout.fragment_take_group);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/fragment_verify_0", R.layout.fragment_verify);
      sKeys.put("layout/fragment_withdraw_audit_dialog_0", R.layout.fragment_withdraw_audit_dialog);
      sKeys.put("layout/header_user_home_0", R.layout.header_user_home);
      // Last of the 59 entries, matching the final case of internalGetViewDataBinding1. A layout
      // added to the module needs its tag here too, or getLayoutId returns 0 for it even though
      // getDataBinder can still build its binding.
      sKeys.put("layout/invite_home_head_0", R.layout.invite_home_head);
    }
  }
}
