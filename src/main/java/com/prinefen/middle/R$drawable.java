/*
 * Holds the int identifiers of drawable resources as public static, non-final fields, read by
 * name. Several names repeat in other nested classes with different values, so the qualifying
 * class picks the resource kind. The private constructor prevents instances.
 */
package com.prinefen.middle;

public final class R$drawable {
  public static int address_book = 2131230840;

  public static int arrow_64_blue = 2131230842;

  public static int arrow_64_white = 2131230843;

  /**
   * background, like the other values here, is a positive int. The largest drawable value,
   * 2131231272, is below Integer.MAX_VALUE (2147483647), so none of them overflow into negative
   * numbers.
   */
  public static int background = 2131230846;

  public static int bg_banner = 2131230847;

  public static int bg_banner1 = 2131230848;

  public static int bg_banner_device = 2131230849;

  public static int bg_edittext = 2131230850;

  public static int bg_edittext_focused = 2131230851;

  public static int bg_edittext_normal = 2131230852;

  public static int bg_seek_bar = 2131230853;

  public static int bg_seek_bar_black = 2131230854;

  public static int border_foreground = 2131230855;

  public static int bottom_line = 2131230856;

  public static int bottom_line_white = 2131230857;

  public static int browser_404 = 2131230858;

  public static int buttom_circle = 2131230867;

  public static int button_ripple = 2131230868;

  public static int button_ripple_disable = 2131230869;

  public static int checkbox_style = 2131230870;

  public static int clock_bg = 2131230871;

  public static int cloud_connect_btn_bg = 2131230872;

  public static int cloud_enter_btn_bg = 2131230873;

  public static int common_right = 2131230874;

  public static int console_w = 2131230875;

  public static int control_btn = 2131230876;

  public static int create_new_folder_24 = 2131230877;

  public static int debug_mode_btn = 2131230878;

  public static int debug_mode_btn2 = 2131230879;

  public static int debug_mode_btn_bg = 2131230880;

  public static int debug_mode_btn_textcolor = 2131230881;

  public static int debug_mode_dubug_textcolor = 2131230882;

  public static int debug_mode_edittext = 2131230883;

  public static int dialog_style_xml_color = 2131230889;

  public static int discover = 2131230890;

  public static int discover_green = 2131230891;

  public static int doc_bg = 2131230892;

  public static int doc_btn = 2131230893;

  public static int down_load = 2131230894;

  public static int edittext_border_white = 2131230896;

  public static int edittext_bottom_line_white = 2131230897;

  public static int eyes_close = 2131230899;

  public static int eyes_open = 2131230900;

  public static int fastmake_bg = 2131230901;

  public static int help = 2131230902;

  public static int home_scene_item_bg = 2131230903;

  public static int ic_back = 2131230907;

  public static int ic_baseline_broken_image_24 = 2131230908;

  public static int ic_baseline_camera_alt_24 = 2131230909;

  public static int ic_baseline_cancel_24 = 2131230910;

  public static int ic_baseline_error_24 = 2131230911;

  public static int ic_baseline_image_24 = 2131230912;

  public static int ic_baseline_keyboard_arrow_right_24 = 2131230913;

  public static int ic_baseline_local_movies_24 = 2131230914;

  public static int ic_baseline_play_circle_filled_24 = 2131230915;

  public static int ic_baseline_rss_feed_24 = 2131230916;

  public static int ic_change = 2131230923;

  public static int ic_delete = 2131230926;

  public static int ic_example = 2131230927;

  /**
   * ic_laucher_coeus_background (2131230930) is a drawable, while
   * R$mipmap.ic_laucher_coeus_foreground is 2131689473. Names that look alike across the two
   * classes still point at different identifiers.
   */
  public static int ic_laucher_coeus_background = 2131230930;

  public static int ic_laucher_turkey_background = 2131230931;

  public static int ic_launcher_background = 2131230932;

  public static int ic_launcher_foreground = 2131230933;

  public static int ic_list_add = 2131230934;

  public static int ic_list_delete = 2131230935;

  public static int ic_list_edit = 2131230936;

  public static int ic_list_edit_done = 2131230937;

  public static int ic_list_editname = 2131230938;

  public static int ic_list_pause = 2131230939;

  public static int ic_list_pic = 2131230940;

  public static int ic_list_play = 2131230941;

  public static int ic_list_video = 2131230942;

  /**
   * R$mipmap also declares ic_middle_logo, as 2131689476. This drawable field is 2131230946, and
   * the two are not interchangeable.
   */
  public static int ic_middle_logo = 2131230946;

  public static int ic_outer_circle = 2131230951;

  public static int ic_preview_pic = 2131230952;

  public static int ic_preview_video = 2131230953;

  public static int ic_previous_song = 2131230954;

  public static int ic_search = 2131230962;

  public static int ic_searching_bg = 2131230964;

  public static int ic_setting_back = 2131230965;

  public static int ic_setting_go = 2131230966;

  public static int ic_share = 2131230967;

  public static int ic_shutter = 2131230968;

  /**
   * ic_shutter, ic_shutter_focused, ic_shutter_normal and ic_shutter_pressed are four distinct
   * identifiers (2131230968 to 2131230971), one per name.
   */
  public static int ic_shutter_focused = 2131230969;

  public static int ic_shutter_normal = 2131230970;

  public static int ic_shutter_pressed = 2131230971;

  public static int ic_tab_cloud_nor = 2131230972;

  public static int ic_tab_cloud_selected = 2131230973;

  public static int ic_tab_console_nor = 2131230974;

  public static int ic_tab_console_selected = 2131230975;

  public static int ic_tab_device_nor = 2131230976;

  public static int ic_tab_device_selected = 2131230977;

  public static int ic_tab_list_nor = 2131230978;

  public static int ic_tab_list_selected = 2131230979;

  public static int ic_tab_mine_nor = 2131230980;

  public static int ic_tab_mine_selected = 2131230981;

  public static int ic_tab_off = 2131230982;

  public static int ic_tab_on = 2131230983;

  public static int ic_tab_setting_nor = 2131230984;

  public static int ic_tab_setting_selected = 2131230985;

  /**
   * ic_tab_setting_seletced1 and ic_tab_setting_seletced2 are used as spelled, next to
   * ic_tab_setting_selected (2131230985).
   */
  public static int ic_tab_setting_seletced1 = 2131230986;

  public static int ic_tab_setting_seletced2 = 2131230987;

  /**
   * R$attr.icon (2130969286) shares this name. Which identifier a reference yields depends only on
   * whether it goes through R$drawable or R$attr.
   */
  public static int icon = 2131230988;

  public static int icon_2 = 2131230989;

  public static int install_package = 2131230990;

  public static int item_bg = 2131230991;

  public static int jia = 2131230992;

  public static int jian = 2131230993;

  public static int jt_in = 2131230994;

  public static int layer_list_bg_edit = 2131230995;

  public static int layer_list_bg_edit_name = 2131230996;

  public static int light_sb_thumb = 2131230997;

  public static int matrix_item_bg = 2131231022;

  public static int me = 2131231035;

  public static int mode_video_reset_focus = 2131231038;

  public static int move_video_btn = 2131231039;

  public static int move_video_reset_normal = 2131231040;

  public static int playing = 2131231092;

  /**
   * R$id.progressbar is 2131297005, a different identifier from this drawable one (2131231097).
   */
  public static int progressbar = 2131231097;

  public static int qc = 2131231160;

  public static int qc2 = 2131231161;

  public static int record_start = 2131231162;

  public static int record_stop = 2131231163;

  /**
   * refresh (2131231164) and refresh_40 (2131231165) are separate drawables, and R$string.refresh
   * (2131952254) is a third, unrelated identifier.
   */
  public static int refresh = 2131231164;

  public static int refresh_40 = 2131231165;

  public static int resouce = 2131231166;

  public static int resouce_active = 2131231167;

  public static int rotate_left = 2131231168;

  public static int rotate_right = 2131231169;

  /**
   * R$id.scan_line (2131297085) has the same name as this drawable (2131231170), and the values
   * differ.
   */
  public static int scan_line = 2131231170;

  /**
   * R$string.school (2131952266) repeats this name with a different value.
   */
  public static int school = 2131231171;

  public static int school_active = 2131231172;

  public static int seekbar_progress_drawable = 2131231173;

  public static int seekbar_progress_drawable2 = 2131231174;

  public static int sel_check = 2131231175;

  public static int sel_nor = 2131231176;

  public static int selector_arrow = 2131231178;

  public static int selector_bottom_button = 2131231179;

  public static int selector_btn_cancel = 2131231180;

  public static int selector_btn_confirm = 2131231181;

  public static int selector_device_list = 2131231182;

  public static int selector_matrix_cut_btn = 2131231183;

  public static int selector_matrix_device = 2131231184;

  public static int selector_none = 2131231185;

  public static int selector_player_list = 2131231186;

  public static int shap_circle = 2131231187;

  public static int shap_progress_bg = 2131231188;

  public static int shap_rect_white = 2131231189;

  public static int shape_bg_dialog = 2131231190;

  public static int shape_checkbox_white = 2131231191;

  public static int shape_cut_choose_video_btn_bg = 2131231192;

  public static int shape_device_select = 2131231193;

  public static int shape_frmbg = 2131231194;

  public static int shape_green_dot = 2131231195;

  public static int shape_item_matrix_upload = 2131231196;

  public static int shape_listbg = 2131231197;

  public static int shape_matrix_detail_offline = 2131231198;

  public static int shape_matrix_detail_online = 2131231199;

  public static int shape_red_dot = 2131231200;

  public static int switch_bg_off = 2131231202;

  public static int switch_bg_on = 2131231203;

  /**
   * The swithch_* names are used as spelled. swithch_thumb, swithch_thumb_off and swithch_thumb_on
   * are three separate identifiers, and the same holds for the swithch_track trio.
   */
  public static int swithch_thumb = 2131231204;

  public static int swithch_thumb_off = 2131231205;

  public static int swithch_thumb_on = 2131231206;

  public static int swithch_track = 2131231207;

  public static int swithch_track_off = 2131231208;

  public static int swithch_track_on = 2131231209;

  /**
   * tab_background starts a run of tab_* drawables whose values rise by one each (2131231210 to
   * 2131231214). Elsewhere in the class the values jump, for example from shape_red_dot 2131231200
   * to switch_bg_off 2131231202.
   */
  public static int tab_background = 2131231210;

  public static int tab_doc = 2131231211;

  public static int tab_play_list = 2131231212;

  public static int tab_setting = 2131231213;

  public static int tab_video_resource = 2131231214;

  public static int test_background = 2131231215;

  public static int turn_off = 2131231219;

  public static int turn_on = 2131231220;

  public static int un_install_package = 2131231221;

  public static int vector_add = 2131231223;

  public static int vector_checked_white = 2131231224;

  public static int vector_collapse = 2131231225;

  public static int vector_cut = 2131231226;

  public static int vector_dehase = 2131231227;

  public static int vector_delete_small = 2131231228;

  public static int vector_delete_white = 2131231229;

  public static int vector_download = 2131231230;

  public static int vector_edit_white = 2131231231;

  public static int vector_expand = 2131231232;

  public static int vector_file = 2131231233;

  public static int vector_folder = 2131231234;

  public static int vector_info = 2131231235;

  public static int vector_refresh_white = 2131231236;

  public static int vector_upload = 2131231237;

  public static int video_resource = 2131231258;

  public static int vol_btn = 2131231268;

  public static int vol_btn2 = 2131231269;

  public static int weixin = 2131231270;

  public static int zoom_in = 2131231271;

  /**
   * zoom_out (2131231272) is the last and highest value in this class.
   */
  public static int zoom_out = 2131231272;

  /**
   * The private constructor keeps other code from creating instances; the class is only a holder
   * of static fields.
   */
  private R$drawable() {}
}
