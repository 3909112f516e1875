/*
 * Maps Android layout resources to the data-binding classes that wrap inflated views, and maps tag
 * strings and binding ids back to resource ids and names. getDataBinder turns an R.layout id into
 * a dense local number through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then
 * picks one of two helper switches by block of 50, and that helper builds the matching BindingImpl
 * class. getLayoutId and convertBrIdToString read two nested holder classes whose static maps are
 * filled when each holder is first used. collectDependencies gives the binding framework one more
 * mapper from the base adapters library.
 */
package com.prinefen.middle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.databinding.ActivityCameraBindingImpl;
import com.prinefen.middle.databinding.ActivityMainBindingImpl;
import com.prinefen.middle.databinding.ActivityMatrixAddBindingImpl;
import com.prinefen.middle.databinding.ActivityScanBindingImpl;
import com.prinefen.middle.databinding.ActivityVideoPlayBindingImpl;
import com.prinefen.middle.databinding.ActivityVideoResourceBindingImpl;
import com.prinefen.middle.databinding.ActivityWebviewUnityBindingImpl;
import com.prinefen.middle.databinding.DialogPopupwindowDownloadBindingImpl;
import com.prinefen.middle.databinding.DialogPopupwindowRenameBindingImpl;
import com.prinefen.middle.databinding.FragmentAngleAdjustBindingImpl;
import com.prinefen.middle.databinding.FragmentCoeusAdvancedOptionBindingImpl;
import com.prinefen.middle.databinding.FragmentCoeusBindingImpl;
import com.prinefen.middle.databinding.FragmentCoeusBluetoothBindingImpl;
import com.prinefen.middle.databinding.FragmentCoeusDebugmodeBindingImpl;
import com.prinefen.middle.databinding.FragmentCouesCloudBindingImpl;
import com.prinefen.middle.databinding.FragmentCouesDeveloperBindingImpl;
import com.prinefen.middle.databinding.FragmentCouesPlayerListBindingImpl;
import com.prinefen.middle.databinding.FragmentCouesSettingBindingImpl;
import com.prinefen.middle.databinding.FragmentHomeBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixConsoleBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixCutingBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixDetailBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixListBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixSettingBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixUploadBindingImpl;
import com.prinefen.middle.databinding.FragmentMatrixVideoBindingImpl;
import com.prinefen.middle.databinding.FragmentOfflineCutBindingImpl;
import com.prinefen.middle.databinding.FragmentPhotoViewpagerBindingImpl;
import com.prinefen.middle.databinding.FragmentScanBindingImpl;
import com.prinefen.middle.databinding.FragmentT11HomeBindingImpl;
import com.prinefen.middle.databinding.FragmentT11MatrixBindingImpl;
import com.prinefen.middle.databinding.FragmentT11PlayerListBindingImpl;
import com.prinefen.middle.databinding.FragmentT11SettingBindingImpl;
import com.prinefen.middle.databinding.FragmentT11UploadBindingImpl;
import com.prinefen.middle.databinding.FragmentTab1CutBindingImpl;
import com.prinefen.middle.databinding.FragmentTab2VideoBindingImpl;
import com.prinefen.middle.databinding.FragmentVideoPlayBindingImpl;
import com.prinefen.middle.databinding.FragmentVideoViewpagerBindingImpl;
import com.prinefen.middle.databinding.FragmentWebviewQrcodeBindingImpl;
import com.prinefen.middle.databinding.ItemBannerBindingImpl;
import com.prinefen.middle.databinding.ItemBluetoothRecycleviewBindingImpl;
import com.prinefen.middle.databinding.ItemBottomNavBindingImpl;
import com.prinefen.middle.databinding.ItemDirBindingImpl;
import com.prinefen.middle.databinding.ItemHelpBindingImpl;
import com.prinefen.middle.databinding.ItemHomeMenuBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixAddBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixAddDialogBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixAddListBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixAddSpinnerBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixDetailBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixDeviceBindingImpl;
import com.prinefen.middle.databinding.ItemMatrixListBindingImpl;
import com.prinefen.middle.databinding.ItemMediaBindingImpl;
import com.prinefen.middle.databinding.ItemMoveImageBindingImpl;
import com.prinefen.middle.databinding.ItemPlayerListBindingImpl;
import com.prinefen.middle.databinding.ItemPopupwindowEditorBindingImpl;
import com.prinefen.middle.databinding.ItemT11PlayerListBindingImpl;
import com.prinefen.middle.databinding.ItemT11WifiListBindingImpl;
import com.prinefen.middle.databinding.ItemUpgrade3dappBindingImpl;
import com.prinefen.middle.databinding.ItemVideoImageviewBindingImpl;
import com.prinefen.middle.databinding.ItemVideoResourceBindingImpl;
import com.prinefen.middle.databinding.PopupwindowEditorBindingImpl;
import com.prinefen.middle.databinding.WebviewAistoreFragmentBindingImpl;
import com.prinefen.middle.databinding.WebviewDocFragmentBindingImpl;
import com.prinefen.middle.databinding.WebviewResourceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel tables in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the case
 * lists of the two helper switches and InnerLayoutIdLookup. Adding a layout means giving it the
 * next free local number and mapping its R.layout id to that number. Its case must go in the
 * helper whose block holds the number, and its tag string must go into InnerLayoutIdLookup.
 * Leaving out the lookup entry, the case or the tag entry makes that layout give null or 0 from
 * the matching method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 66 and must stay above 0, because getDataBinder reads 0
   * from INTERNAL_LAYOUT_ID_LOOKUP as "layout not known here" and returns null. Their order
   * decides which helper switch handles each layout; 1 here falls in the first block.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMATRIXADD = 3;

  private static final int LAYOUT_ACTIVITYSCAN = 4;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 5;

  private static final int LAYOUT_ACTIVITYVIDEORESOURCE = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEWUNITY = 7;

  private static final int LAYOUT_DIALOGPOPUPWINDOWDOWNLOAD = 8;

  private static final int LAYOUT_DIALOGPOPUPWINDOWRENAME = 9;

  private static final int LAYOUT_FRAGMENTANGLEADJUST = 10;

  private static final int LAYOUT_FRAGMENTCOEUS = 11;

  private static final int LAYOUT_FRAGMENTCOEUSADVANCEDOPTION = 12;

  private static final int LAYOUT_FRAGMENTCOEUSBLUETOOTH = 13;

  private static final int LAYOUT_FRAGMENTCOEUSDEBUGMODE = 14;

  private static final int LAYOUT_FRAGMENTCOUESCLOUD = 15;

  private static final int LAYOUT_FRAGMENTCOUESDEVELOPER = 16;

  private static final int LAYOUT_FRAGMENTCOUESPLAYERLIST = 17;

  private static final int LAYOUT_FRAGMENTCOUESSETTING = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTMATRIX = 20;

  private static final int LAYOUT_FRAGMENTMATRIXCONSOLE = 21;

  private static final int LAYOUT_FRAGMENTMATRIXCUTING = 22;

  private static final int LAYOUT_FRAGMENTMATRIXDETAIL = 23;

  private static final int LAYOUT_FRAGMENTMATRIXLIST = 24;

  private static final int LAYOUT_FRAGMENTMATRIXSETTING = 25;

  private static final int LAYOUT_FRAGMENTMATRIXUPLOAD = 26;

  private static final int LAYOUT_FRAGMENTMATRIXVIDEO = 27;

  private static final int LAYOUT_FRAGMENTOFFLINECUT = 28;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWPAGER = 29;

  private static final int LAYOUT_FRAGMENTSCAN = 30;

  private static final int LAYOUT_FRAGMENTT11HOME = 31;

  private static final int LAYOUT_FRAGMENTT11MATRIX = 32;

  private static final int LAYOUT_FRAGMENTT11PLAYERLIST = 33;

  private static final int LAYOUT_FRAGMENTT11SETTING = 34;

  private static final int LAYOUT_FRAGMENTT11UPLOAD = 35;

  private static final int LAYOUT_FRAGMENTTAB1CUT = 36;

  private static final int LAYOUT_FRAGMENTTAB2VIDEO = 37;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 38;

  private static final int LAYOUT_FRAGMENTVIDEOVIEWPAGER = 39;

  private static final int LAYOUT_FRAGMENTWEBVIEWQRCODE = 40;

  private static final int LAYOUT_ITEMBANNER = 41;

  private static final int LAYOUT_ITEMBLUETOOTHRECYCLEVIEW = 42;

  private static final int LAYOUT_ITEMBOTTOMNAV = 43;

  private static final int LAYOUT_ITEMDIR = 44;

  private static final int LAYOUT_ITEMHELP = 45;

  private static final int LAYOUT_ITEMHOMEMENU = 46;

  private static final int LAYOUT_ITEMMATRIXADD = 47;

  private static final int LAYOUT_ITEMMATRIXADDDIALOG = 48;

  private static final int LAYOUT_ITEMMATRIXADDLIST = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a layout before this point shifts later numbers and can push a case across the block
   * boundary, so that case would then have to move to the other helper.
   */
  private static final int LAYOUT_ITEMMATRIXADDSPINNER = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Every
   * constant from here to 66 must have its case in that helper, not in the first one.
   */
  private static final int LAYOUT_ITEMMATRIXDETAIL = 51;

  private static final int LAYOUT_ITEMMATRIXDEVICE = 52;

  private static final int LAYOUT_ITEMMATRIXLIST = 53;

  private static final int LAYOUT_ITEMMEDIA = 54;

  private static final int LAYOUT_ITEMMOVEIMAGE = 55;

  private static final int LAYOUT_ITEMPLAYERLIST = 56;

  private static final int LAYOUT_ITEMPOPUPWINDOWEDITOR = 57;

  private static final int LAYOUT_ITEMT11PLAYERLIST = 58;

  private static final int LAYOUT_ITEMT11WIFILIST = 59;

  private static final int LAYOUT_ITEMUPGRADE3DAPP = 60;

  private static final int LAYOUT_ITEMVIDEOIMAGEVIEW = 61;

  private static final int LAYOUT_ITEMVIDEORESOURCE = 62;

  private static final int LAYOUT_POPUPWINDOWEDITOR = 63;

  private static final int LAYOUT_WEBVIEWAISTOREFRAGMENT = 64;

  private static final int LAYOUT_WEBVIEWDOCFRAGMENT = 65;

  /**
   * 66 is the highest local number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. With 66 layouts, (66 - 1) / 50 = 1, so only method indexes 0 and 1
   * ever arise. A layout numbered 101 would give index 2, which needs a new helper and a new case
   * in getDataBinder.
   */
  private static final int LAYOUT_WEBVIEWRESOURCEFRAGMENT = 66;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the small local numbers
   * above. SparseIntArray.get returns 0 for a key that was never put, so 0 stays free as the
   * absent marker. The initial capacity of 66 matches the number of entries, so the static block
   * fills the array without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table;
    // after that the shown code only reads it. Each R.layout id must appear once, since a second
    // put for the same key would overwrite the first local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matrix_add, LAYOUT_ACTIVITYMATRIXADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_resource, LAYOUT_ACTIVITYVIDEORESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_unity, LAYOUT_ACTIVITYWEBVIEWUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popupwindow_download, LAYOUT_DIALOGPOPUPWINDOWDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popupwindow_rename, LAYOUT_DIALOGPOPUPWINDOWRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_angle_adjust, LAYOUT_FRAGMENTANGLEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coeus, LAYOUT_FRAGMENTCOEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coeus_advanced_option, LAYOUT_FRAGMENTCOEUSADVANCEDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coeus_bluetooth, LAYOUT_FRAGMENTCOEUSBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coeus_debugmode, LAYOUT_FRAGMENTCOEUSDEBUGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coues_cloud, LAYOUT_FRAGMENTCOUESCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coues_developer, LAYOUT_FRAGMENTCOUESDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coues_player_list, LAYOUT_FRAGMENTCOUESPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coues_setting, LAYOUT_FRAGMENTCOUESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_matrix and the seven fragment_matrix_ layouts after it are separate resources with
    // separate ids. Each gets its own local number from 20 to 27, its own case and its own binding
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix, LAYOUT_FRAGMENTMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_console, LAYOUT_FRAGMENTMATRIXCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_cuting, LAYOUT_FRAGMENTMATRIXCUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_detail, LAYOUT_FRAGMENTMATRIXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_list, LAYOUT_FRAGMENTMATRIXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_setting, LAYOUT_FRAGMENTMATRIXSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_upload, LAYOUT_FRAGMENTMATRIXUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matrix_video, LAYOUT_FRAGMENTMATRIXVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_cut, LAYOUT_FRAGMENTOFFLINECUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_viewpager, LAYOUT_FRAGMENTPHOTOVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t11_home, LAYOUT_FRAGMENTT11HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t11_matrix, LAYOUT_FRAGMENTT11MATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t11_player_list, LAYOUT_FRAGMENTT11PLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t11_setting, LAYOUT_FRAGMENTT11SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t11_upload, LAYOUT_FRAGMENTT11UPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab1_cut, LAYOUT_FRAGMENTTAB1CUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab2_video, LAYOUT_FRAGMENTTAB2VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_viewpager, LAYOUT_FRAGMENTVIDEOVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_qrcode, LAYOUT_FRAGMENTWEBVIEWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_recycleview, LAYOUT_ITEMBLUETOOTHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_nav, LAYOUT_ITEMBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dir, LAYOUT_ITEMDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_add, LAYOUT_ITEMMATRIXADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_add_dialog, LAYOUT_ITEMMATRIXADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_add_list, LAYOUT_ITEMMATRIXADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_add_spinner, LAYOUT_ITEMMATRIXADDSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_detail, LAYOUT_ITEMMATRIXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_device, LAYOUT_ITEMMATRIXDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matrix_list, LAYOUT_ITEMMATRIXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_image, LAYOUT_ITEMMOVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_list, LAYOUT_ITEMPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popupwindow_editor, LAYOUT_ITEMPOPUPWINDOWEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_t11_player_list, LAYOUT_ITEMT11PLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_t11_wifi_list, LAYOUT_ITEMT11WIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upgrade_3dapp, LAYOUT_ITEMUPGRADE3DAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_imageview, LAYOUT_ITEMVIDEOIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_resource, LAYOUT_ITEMVIDEORESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_editor, LAYOUT_POPUPWINDOWEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_aistore_fragment, LAYOUT_WEBVIEWAISTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_doc_fragment, LAYOUT_WEBVIEWDOCFRAGMENT);
    // Last entry, mapping the final resource to 66. SparseIntArray keeps its keys sorted
    // internally, so the order of these puts does not affect lookups; only the local numbers
    // chosen matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_resource_fragment, LAYOUT_WEBVIEWRESOURCEFRAGMENT);
  }

  /**
   * Builds the binding object for a single inflated root view. The layout id is first translated
   * to a local number. For a known layout, the root view's tag is checked and the work is passed
   * to the helper that owns the number's block of 50. Unknown layouts give null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_dir maps to 44 here, while any id missing from the table maps to
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is absent from this mapper, so the tag is never read and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The helpers accept only the string "layout/<name>_0" for each layout, so this tag decides
      // whether construction succeeds or throws.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is a hard error rather than a miss, because
        // the helpers then have nothing to compare.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: local number 44 gives (44 - 1) / 50 = 0 and goes to the first helper; 50
      // gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 66 gives 65 / 50 = 1. Integer division truncates,
      // so subtracting 1 is what keeps 50 in block 0 and moves 51 into block 1.
      switch(methodIndex) {
        case 0: {
          // The tag is read once above and passed down, so the helpers never call view.getTag
          // themselves.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached for any
    // method index other than 0 or 1, which the current range of 1 to 66 never produces.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case follows one pattern. If the tag equals the exact
   * string for that layout, it constructs the layout's binding class with the component and the
   * root view. Otherwise it throws IllegalArgumentException naming the layout and showing the tag
   * it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases are matched on the local number, not on the R.layout id, so they must use the same
    // constants that fill INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCAMERA: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // any other text, fails the test and reaches the throw below instead of causing a
        // ClassCastException.
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(bindingComponent, view);
        }
        // The message joins in the tag, so it shows the tag's toString value, which reveals a view
        // inflated from a different layout than the id passed in.
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATRIXADD: {
        if ("layout/activity_matrix_add_0".equals(tag)) {
          return new ActivityMatrixAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_matrix_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORESOURCE: {
        if ("layout/activity_video_resource_0".equals(tag)) {
          return new ActivityVideoResourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWUNITY: {
        // Same rule at local number 7: no case checks anything about the view other than its tag
        // before construction.
        if ("layout/activity_webview_unity_0".equals(tag)) {
          return new ActivityWebviewUnityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_unity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPWINDOWDOWNLOAD: {
        if ("layout/dialog_popupwindow_download_0".equals(tag)) {
          return new DialogPopupwindowDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popupwindow_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPWINDOWRENAME: {
        if ("layout/dialog_popupwindow_rename_0".equals(tag)) {
          return new DialogPopupwindowRenameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popupwindow_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANGLEADJUST: {
        if ("layout/fragment_angle_adjust_0".equals(tag)) {
          return new FragmentAngleAdjustBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angle_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOEUS: {
        // Matching is exact, so "layout/fragment_coeus_0" is accepted here but rejected by the
        // fragment_coeus_advanced_option case below, even though one name is a prefix of the
        // other.
        if ("layout/fragment_coeus_0".equals(tag)) {
          return new FragmentCoeusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coeus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOEUSADVANCEDOPTION: {
        if ("layout/fragment_coeus_advanced_option_0".equals(tag)) {
          return new FragmentCoeusAdvancedOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coeus_advanced_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOEUSBLUETOOTH: {
        if ("layout/fragment_coeus_bluetooth_0".equals(tag)) {
          return new FragmentCoeusBluetoothBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coeus_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOEUSDEBUGMODE: {
        if ("layout/fragment_coeus_debugmode_0".equals(tag)) {
          return new FragmentCoeusDebugmodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coeus_debugmode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUESCLOUD: {
        if ("layout/fragment_coues_cloud_0".equals(tag)) {
          return new FragmentCouesCloudBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coues_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUESDEVELOPER: {
        if ("layout/fragment_coues_developer_0".equals(tag)) {
          return new FragmentCouesDeveloperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coues_developer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUESPLAYERLIST: {
        if ("layout/fragment_coues_player_list_0".equals(tag)) {
          return new FragmentCouesPlayerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coues_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUESSETTING: {
        if ("layout/fragment_coues_setting_0".equals(tag)) {
          return new FragmentCouesSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coues_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIX: {
        // Local number 20. A view tagged "layout/fragment_matrix_console_0" but passed with
        // R.layout.fragment_matrix would land here and throw, because the case follows the layout
        // id and the tag must agree with it.
        if ("layout/fragment_matrix_0".equals(tag)) {
          return new FragmentMatrixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXCONSOLE: {
        if ("layout/fragment_matrix_console_0".equals(tag)) {
          return new FragmentMatrixConsoleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_console is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXCUTING: {
        if ("layout/fragment_matrix_cuting_0".equals(tag)) {
          return new FragmentMatrixCutingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_cuting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXDETAIL: {
        if ("layout/fragment_matrix_detail_0".equals(tag)) {
          return new FragmentMatrixDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXLIST: {
        if ("layout/fragment_matrix_list_0".equals(tag)) {
          return new FragmentMatrixListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXSETTING: {
        if ("layout/fragment_matrix_setting_0".equals(tag)) {
          return new FragmentMatrixSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXUPLOAD: {
        if ("layout/fragment_matrix_upload_0".equals(tag)) {
          return new FragmentMatrixUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATRIXVIDEO: {
        if ("layout/fragment_matrix_video_0".equals(tag)) {
          return new FragmentMatrixVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matrix_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINECUT: {
        if ("layout/fragment_offline_cut_0".equals(tag)) {
          return new FragmentOfflineCutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOVIEWPAGER: {
        if ("layout/fragment_photo_viewpager_0".equals(tag)) {
          return new FragmentPhotoViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTT11HOME: {
        // fragment_t11_home at 31 through fragment_t11_upload at 35 share a prefix, but each of
        // the five has its own constant, tag and binding class.
        if ("layout/fragment_t11_home_0".equals(tag)) {
          return new FragmentT11HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t11_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTT11MATRIX: {
        if ("layout/fragment_t11_matrix_0".equals(tag)) {
          return new FragmentT11MatrixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t11_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTT11PLAYERLIST: {
        if ("layout/fragment_t11_player_list_0".equals(tag)) {
          return new FragmentT11PlayerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t11_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTT11SETTING: {
        if ("layout/fragment_t11_setting_0".equals(tag)) {
          return new FragmentT11SettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t11_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTT11UPLOAD: {
        if ("layout/fragment_t11_upload_0".equals(tag)) {
          return new FragmentT11UploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t11_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAB1CUT: {
        if ("layout/fragment_tab1_cut_0".equals(tag)) {
          return new FragmentTab1CutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab1_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAB2VIDEO: {
        if ("layout/fragment_tab2_video_0".equals(tag)) {
          return new FragmentTab2VideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab2_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAY: {
        if ("layout/fragment_video_play_0".equals(tag)) {
          return new FragmentVideoPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOVIEWPAGER: {
        if ("layout/fragment_video_viewpager_0".equals(tag)) {
          return new FragmentVideoViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWQRCODE: {
        if ("layout/fragment_webview_qrcode_0".equals(tag)) {
          return new FragmentWebviewQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        // item_banner opens the item_ layouts at 41. The item_ run continues across the block
        // boundary and ends at 62 in the second helper.
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUETOOTHRECYCLEVIEW: {
        if ("layout/item_bluetooth_recycleview_0".equals(tag)) {
          return new ItemBluetoothRecycleviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_recycleview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMNAV: {
        if ("layout/item_bottom_nav_0".equals(tag)) {
          return new ItemBottomNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIR: {
        if ("layout/item_dir_0".equals(tag)) {
          return new ItemDirBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENU: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new ItemHomeMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXADD: {
        // item_matrix_add (47) and the item_matrix_add_ dialog (48), list (49) and spinner (50)
        // are distinct layouts. The tag only confirms a view against the one case its layout id
        // has already chosen.
        if ("layout/item_matrix_add_0".equals(tag)) {
          return new ItemMatrixAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXADDDIALOG: {
        if ("layout/item_matrix_add_dialog_0".equals(tag)) {
          return new ItemMatrixAddDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_add_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXADDLIST: {
        if ("layout/item_matrix_add_list_0".equals(tag)) {
          return new ItemMatrixAddListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_add_list is invalid. Received: " + tag);
      }
      // Local number 50 is the last case this helper can receive; item_matrix_detail, numbered 51,
      // lives in internalGetViewDataBinding1.
      case  LAYOUT_ITEMMATRIXADDSPINNER: {
        if ("layout/item_matrix_add_spinner_0".equals(tag)) {
          return new ItemMatrixAddSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_add_spinner is invalid. Received: " + tag);
      }
    }
    // Returned only when the local number has no case here. Every number from 1 to 50 has a case,
    // so getDataBinder reaches this only if a constant and its case no longer match.
    return null;
  }

  /**
   * Handles local numbers 51 to 66 with the same equals-then-construct-or-throw pattern. Any
   * numbers up to 100 would also belong here under the division in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case in this block; (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_ITEMMATRIXDETAIL: {
        if ("layout/item_matrix_detail_0".equals(tag)) {
          return new ItemMatrixDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXDEVICE: {
        if ("layout/item_matrix_device_0".equals(tag)) {
          return new ItemMatrixDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXLIST: {
        if ("layout/item_matrix_list_0".equals(tag)) {
          return new ItemMatrixListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIA: {
        if ("layout/item_media_0".equals(tag)) {
          return new ItemMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEIMAGE: {
        if ("layout/item_move_image_0".equals(tag)) {
          return new ItemMoveImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_move_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERLIST: {
        if ("layout/item_player_list_0".equals(tag)) {
          return new ItemPlayerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOWEDITOR: {
        // item_popupwindow_editor (57) and popupwindow_editor (63) are separate layouts with
        // separate tags and binding classes, so a view reaches the right one only when both its
        // layout id and its tag match.
        if ("layout/item_popupwindow_editor_0".equals(tag)) {
          return new ItemPopupwindowEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_popupwindow_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMT11PLAYERLIST: {
        if ("layout/item_t11_player_list_0".equals(tag)) {
          return new ItemT11PlayerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_t11_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMT11WIFILIST: {
        if ("layout/item_t11_wifi_list_0".equals(tag)) {
          return new ItemT11WifiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_t11_wifi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGRADE3DAPP: {
        if ("layout/item_upgrade_3dapp_0".equals(tag)) {
          return new ItemUpgrade3dappBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upgrade_3dapp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOIMAGEVIEW: {
        if ("layout/item_video_imageview_0".equals(tag)) {
          return new ItemVideoImageviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEORESOURCE: {
        if ("layout/item_video_resource_0".equals(tag)) {
          return new ItemVideoResourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWEDITOR: {
        if ("layout/popupwindow_editor_0".equals(tag)) {
          return new PopupwindowEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWAISTOREFRAGMENT: {
        if ("layout/webview_aistore_fragment_0".equals(tag)) {
          return new WebviewAistoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_aistore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWDOCFRAGMENT: {
        if ("layout/webview_doc_fragment_0".equals(tag)) {
          return new WebviewDocFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_doc_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWRESOURCEFRAGMENT: {
        // Local number 66, the last case; a new layout numbered 67 would need its case added in
        // this helper.
        if ("layout/webview_resource_fragment_0".equals(tag)) {
          return new WebviewResourceFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_resource_fragment is invalid. Received: " + tag);
      }
    }
    // Returned only for a local number with no case in this helper, which the current numbers 51
    // to 66 do not produce.
    return null;
  }

  /**
   * Variant for an array of root views. For every layout in this table it returns null. The only
   * other outcome is the RuntimeException thrown when a known layout's first view has no tag, so
   * none of these layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 for an unknown layout id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and, once the tag check passes, for known ones too.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag gives 0 at once,
   * and any tag not listed in InnerLayoutIdLookup also gives 0, so callers get 0 rather than an
   * exception. Example: "layout/item_dir_0" returns R.layout.item_dir, while "layout/item_dir_1"
   * returns 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block, so the map of 66 tags is
    // built on the first non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, because unboxing the null of a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id; for example, 23 gives "name" and 0 gives
   * "_all". SparseArray.get yields null for any id outside 0 to 34, and that null is passed
   * straight back to the caller.
   */
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here initialises InnerBrLookup and fills its table of 35
    // names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers this one depends on. The list always holds exactly one new instance of
   * the base adapters library's DataBinderMapperImpl. That class has the same simple name as this
   * one, which is why it is written fully qualified instead of imported.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric binding ids to property names, read by convertBrIdToString. Ids run densely
   * from 0 to 34, and names come back exactly as stored here, spelling included.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and filled once in the static block. Capacity 35 equals the number of
     * entries, so the puts never grow the arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Names are numbered in character-code order, so "_all" comes first and capitalised letters
      // sort before lower-case ones, as with mEditMode at 18 before matrixModel at 20 and
      // blueTooth at 3 before bluetoothSwitchState at 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "appName");
      sKeys.put(3, "blueTooth");
      sKeys.put(4, "bluetoothSwitchState");
      sKeys.put(5, "controller");
      sKeys.put(6, "dataBean");
      sKeys.put(7, "dataModel");
      sKeys.put(8, "device");
      sKeys.put(9, "editState");
      sKeys.put(10, "event");
      sKeys.put(11, "eventListener");
      sKeys.put(12, "evnet");
      sKeys.put(13, "handler");
      sKeys.put(14, "holder");
      sKeys.put(15, "index");
      sKeys.put(16, "isSelect");
      sKeys.put(17, "isUploadIco");
      sKeys.put(18, "mEditMode");
      sKeys.put(19, "mViewModel");
      sKeys.put(20, "matrixModel");
      sKeys.put(21, "menu");
      sKeys.put(22, "model");
      sKeys.put(23, "name");
      sKeys.put(24, "playItem");
      sKeys.put(25, "position");
      sKeys.put(26, "runState");
      sKeys.put(27, "size");
      sKeys.put(28, "upgrade3DApp");
      sKeys.put(29, "videPath");
      sKeys.put(30, "videoRatio");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "visible");
      sKeys.put(33, "wifiModel");
      sKeys.put(34, "wifiName");
    }

    /**
     * Private constructor; the class only holds sKeys, and its static block runs on first access
     * to that field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag strings to R.layout ids, read by getLayoutId. Its keys are the same 66 literals
   * the helper switches compare against, so a tag accepted by a helper also resolves here.
   * Renaming a layout means changing both places together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 66 rounds up to 128 buckets. At the default load factor of
     * 0.75 that allows 96 entries, so filling all 66 never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key has the form "layout/<name>_0" and each value is that layout's R.layout id, the
      // reverse of the pairing the switches check. A duplicate key here would keep only the later
      // value, with no error.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_matrix_add_0", R.layout.activity_matrix_add);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_resource_0", R.layout.activity_video_resource);
      sKeys.put("layout/activity_webview_unity_0", R.layout.activity_webview_unity);
      sKeys.put("layout/dialog_popupwindow_download_0", R.layout.dialog_popupwindow_download);
      sKeys.put("layout/dialog_popupwindow_rename_0", R.layout.dialog_popupwindow_rename);
      sKeys.put("layout/fragment_angle_adjust_0", R.layout.fragment_angle_adjust);
      sKeys.put("layout/fragment_coeus_0", R.layout.fragment_coeus);
      sKeys.put("layout/fragment_coeus_advanced_option_0", R.layout.fragment_coeus_advanced_option);
      sKeys.put("layout/fragment_coeus_bluetooth_0", R.layout.fragment_coeus_bluetooth);
      sKeys.put("layout/fragment_coeus_debugmode_0", R.layout.fragment_coeus_debugmode);
      sKeys.put("layout/fragment_coues_cloud_0", R.layout.fragment_coues_cloud);
      sKeys.put("layout/fragment_coues_developer_0", R.layout.fragment_coues_developer);
      sKeys.put("layout/fragment_coues_player_list_0", R.layout.fragment_coues_player_list);
      sKeys.put("layout/fragment_coues_setting_0", R.layout.fragment_coues_setting);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_matrix_0", R.layout.fragment_matrix);
      sKeys.put("layout/fragment_matrix_console_0", R.layout.fragment_matrix_console);
      sKeys.put("layout/fragment_matrix_cuting_0", R.layout.fragment_matrix_cuting);
      sKeys.put("layout/fragment_matrix_detail_0", R.layout.fragment_matrix_detail);
      sKeys.put("layout/fragment_matrix_list_0", R.layout.fragment_matrix_list);
      sKeys.put("layout/fragment_matrix_setting_0", R.layout.fragment_matrix_setting);
      sKeys.put("layout/fragment_matrix_upload_0", R.layout.fragment_matrix_upload);
      sKeys.put("layout/fragment_matrix_video_0", R.layout.fragment_matrix_video);
      sKeys.put("layout/fragment_offline_cut_0", R.layout.fragment_offline_cut);
      sKeys.put("layout/fragment_photo_viewpager_0", R.layout.fragment_photo_viewpager);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_t11_home_0", R.layout.fragment_t11_home);
      sKeys.put("layout/fragment_t11_matrix_0", R.layout.fragment_t11_matrix);
      sKeys.put("layout/fragment_t11_player_list_0", R.layout.fragment_t11_player_list);
      sKeys.put("layout/fragment_t11_setting_0", R.layout.fragment_t11_setting);
      sKeys.put("layout/fragment_t11_upload_0", R.layout.fragment_t11_upload);
      sKeys.put("layout/fragment_tab1_cut_0", R.layout.fragment_tab1_cut);
      sKeys.put("layout/fragment_tab2_video_0", R.layout.fragment_tab2_video);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_video_viewpager_0", R.layout.fragment_video_viewpager);
      sKeys.put("layout/fragment_webview_qrcode_0", R.layout.fragment_webview_qrcode);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_bluetooth_recycleview_0", R.layout.item_bluetooth_recycleview);
      sKeys.put("layout/item_bottom_nav_0", R.layout.item_bottom_nav);
      sKeys.put("layout/item_dir_0", R.layout.item_dir);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_matrix_add_0", R.layout.item_matrix_add);
      sKeys.put("layout/item_matrix_add_dialog_0", R.layout.item_matrix_add_dialog);
      sKeys.put("layout/item_matrix_add_list_0", R.layout.item_matrix_add_list);
      sKeys.put("layout/item_matrix_add_spinner_0", R.layout.item_matrix_add_spinner);
      sKeys.put("layout/item_matrix_detail_0", R.layout.item_matrix_detail);
      sKeys.put("layout/item_matrix_device_0", R.layout.item_matrix_device);
      sKeys.put("layout/item_matrix_list_0", R.layout.item_matrix_list);
      sKeys.put("layout/item_media_0", R.layout.item_media);
      sKeys.put("layout/item_move_image_0", R.layout.item_move_image);
      sKeys.put("layout/item_player_list_0", R.layout.item_player_list);
      sKeys.put("layout/item_popupwindow_editor_0", R.layout.item_popupwindow_editor);
      sKeys.put("layout/item_t11_player_list_0", R.layout.item_t11_player_list);
      sKeys.put("layout/item_t11_wifi_list_0", R.layout.item_t11_wifi_list);
      sKeys.put("layout/item_upgrade_3dapp_0", R.layout.item_upgrade_3dapp);
      sKeys.put("layout/item_video_imageview_0", R.layout.item_video_imageview);
      sKeys.put("layout/item_video_resource_0", R.layout.item_video_resource);
      sKeys.put("layout/popupwindow_editor_0", R.layout.popupwindow_editor);
      sKeys.put("layout/webview_aistore_fragment_0", R.layout.webview_aistore_fragment);
      sKeys.put("layout/webview_doc_fragment_0", R.layout.webview_doc_fragment);
      // Final entry; the map now holds 66 keys, one per layout, but it stores R.layout ids and
      // never the local numbers 1 to 66.
      sKeys.put("layout/webview_resource_fragment_0", R.layout.webview_resource_fragment);
    }

    /**
     * Private constructor, so the holder is never instantiated and is used only through its static
     * map.
     */
    private InnerLayoutIdLookup() {}
  }
}
