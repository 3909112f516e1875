/*
 * Holds the int identifiers of layout resources as public static, non-final fields read by name,
 * with a private constructor that prevents instances.
 */
package com.prinefen.middle;

public final class R$layout {
  public static int activity_camera = 2131492892;

  public static int activity_main = 2131492893;

  public static int activity_matrix_add = 2131492894;

  public static int activity_scan = 2131492895;

  public static int activity_video_play = 2131492896;

  public static int activity_video_resource = 2131492897;

  public static int activity_webview_cloud = 2131492898;

  public static int activity_webview_unity = 2131492899;

  /**
   * The dialog_* layouts are distinct identifiers from the R$string fields whose names start with
   * dialog_, for example R$string.dialog_title (2131951820).
   */
  public static int dialog_bind_cloud_account = 2131492916;

  public static int dialog_common_layout = 2131492917;

  public static int dialog_edit_name = 2131492918;

  public static int dialog_enter_pwd = 2131492919;

  public static int dialog_loading = 2131492920;

  public static int dialog_popupwindow_download = 2131492921;

  public static int dialog_popupwindow_rename = 2131492922;

  public static int dialog_tips = 2131492923;

  public static int empty_control_video = 2131492924;

  public static int fragment_angle_adjust = 2131492926;

  public static int fragment_camera2_photo = 2131492927;

  public static int fragment_camera2_seekbar = 2131492928;

  public static int fragment_camera2_video = 2131492929;

  public static int fragment_coeus = 2131492930;

  public static int fragment_coeus_advanced_option = 2131492931;

  public static int fragment_coeus_bluetooth = 2131492932;

  public static int fragment_coeus_debugmode = 2131492933;

  /**
   * fragment_coues_cloud, fragment_coues_developer, fragment_coues_player_list and
   * fragment_coues_setting are used as spelled, beside fragment_coeus (2131492930).
   */
  public static int fragment_coues_cloud = 2131492934;

  public static int fragment_coues_developer = 2131492935;

  public static int fragment_coues_player_list = 2131492936;

  public static int fragment_coues_setting = 2131492937;

  public static int fragment_device = 2131492938;

  public static int fragment_fast_make = 2131492939;

  public static int fragment_home = 2131492940;

  public static int fragment_matrix = 2131492941;

  public static int fragment_matrix_console = 2131492942;

  public static int fragment_matrix_cuting = 2131492943;

  public static int fragment_matrix_detail = 2131492944;

  public static int fragment_matrix_list = 2131492945;

  public static int fragment_matrix_setting = 2131492946;

  public static int fragment_matrix_upload = 2131492947;

  public static int fragment_matrix_video = 2131492948;

  public static int fragment_offline_cut = 2131492949;

  public static int fragment_photo_viewpager = 2131492950;

  public static int fragment_scan = 2131492951;

  public static int fragment_t11_home = 2131492952;

  public static int fragment_t11_matrix = 2131492953;

  public static int fragment_t11_player_list = 2131492954;

  public static int fragment_t11_setting = 2131492955;

  public static int fragment_t11_upload = 2131492956;

  public static int fragment_tab1_cut = 2131492957;

  public static int fragment_tab2_video = 2131492958;

  public static int fragment_video_play = 2131492959;

  public static int fragment_video_viewpager = 2131492960;

  public static int fragment_webview_qrcode = 2131492961;

  /**
   * frament_console is used as spelled.
   */
  public static int frament_console = 2131492962;

  public static int item_banner = 2131492966;

  public static int item_bluetooth = 2131492967;

  public static int item_bluetooth_recycleview = 2131492968;

  public static int item_bottom_nav = 2131492969;

  /**
   * R$id.item_device (2131296709) shares this name but is not a layout identifier.
   */
  public static int item_device = 2131492970;

  public static int item_devicetype_spinner = 2131492971;

  public static int item_dir = 2131492972;

  public static int item_file = 2131492973;

  public static int item_help = 2131492974;

  public static int item_home_menu = 2131492975;

  public static int item_matrix_add = 2131492976;

  public static int item_matrix_add_dialog = 2131492977;

  public static int item_matrix_add_list = 2131492978;

  public static int item_matrix_add_spinner = 2131492979;

  public static int item_matrix_detail = 2131492980;

  public static int item_matrix_device = 2131492981;

  public static int item_matrix_list = 2131492982;

  public static int item_media = 2131492983;

  public static int item_move_image = 2131492984;

  public static int item_player_list = 2131492985;

  public static int item_player_list_wldy = 2131492986;

  public static int item_popupwindow_editor = 2131492987;

  public static int item_spinner = 2131492988;

  public static int item_t11_player_list = 2131492989;

  public static int item_t11_wifi_list = 2131492990;

  public static int item_upgrade_3dapp = 2131492991;

  public static int item_video_imageview = 2131492992;

  public static int item_video_resource = 2131492993;

  /**
   * loading_process_dialog_color is 2131492994 and the next field, popupwindow_editor, is
   * 2131493072. Values jump, so no layout id can be computed from its neighbour.
   */
  public static int loading_process_dialog_color = 2131492994;

  /**
   * popupwindow_editor (2131493072) and item_popupwindow_editor (2131492987) are distinct layouts.
   */
  public static int popupwindow_editor = 2131493072;

  public static int spinner_style = 2131493118;

  public static int test = 2131493120;

  public static int webview_aistore_fragment = 2131493129;

  public static int webview_doc_fragment = 2131493130;

  /**
   * webview_resource_fragment (2131493131) is the highest layout value here.
   */
  public static int webview_resource_fragment = 2131493131;

  private R$layout() {}
}
