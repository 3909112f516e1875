/*
 * Holds the int identifiers of view and navigation element ids as public static, non-final fields.
 * Other code compares or looks them up by name. The values are not compile-time constants, and
 * several names repeat in other nested classes with different values.
 */
package com.prinefen.middle;

public final class R$id {
  /**
   * AIStoreWebViewFragment (2131296256) and action_homeFragment_to_AIStoreWebViewFragment
   * (2131296349) are separate identifiers even though one name contains the other.
   */
  public static int AIStoreWebViewFragment = 2131296256;

  public static int MediaElement_Grid = 2131296269;

  public static int MediaElement_layout = 2131296270;

  public static int Shade_Grid = 2131296283;

  public static int ShowDeviceArea = 2131296284;

  public static int Video_Grid = 2131296288;

  /**
   * The action_* fields are ordinary ints with their own values. None of them equals a field it
   * names, so action_coeusCloudFragment_to_cloudActivity (2131296336) is not cloudActivity
   * (2131296501).
   */
  public static int action_coeusCloudFragment_to_cloudActivity = 2131296336;

  public static int action_coeusPlayerListFragment_to_cameraActivity = 2131296337;

  public static int action_coeusPlayerListFragment_to_coeusSettingFragment = 2131296338;

  public static int action_coeusSettingFragment_to_advancedOptionFragment = 2131296339;

  public static int action_coeusSettingFragment_to_coeusBluetoothFragment = 2131296340;

  public static int action_coeusSettingFragment_to_coeusCloudFragment = 2131296341;

  public static int action_coeusSettingFragment_to_coeusUpgradeDevicdeFragment = 2131296342;

  public static int action_coeusSettingFragment_to_debugModeFragment = 2131296343;

  /**
   * action_coeusSettingFragment_to_debugModeFragment2 (2131296344) and
   * action_coeusSettingFragment_to_debugModeFragment (2131296343) are distinct, and each must be
   * referenced by its exact name.
   */
  public static int action_coeusSettingFragment_to_debugModeFragment2 = 2131296344;

  public static int action_coeusSettingFragment_to_developerActivity = 2131296345;

  public static int action_homeFragment_to_AIStoreWebViewFragment = 2131296349;

  public static int action_homeFragment_to_cameraActivity = 2131296350;

  public static int action_homeFragment_to_cloudActivity = 2131296351;

  public static int action_homeFragment_to_coeusFragment = 2131296352;

  public static int action_homeFragment_to_docWebViewFragment = 2131296353;

  public static int action_homeFragment_to_matrixFragment = 2131296354;

  public static int action_homeFragment_to_resourceWebViewFragment = 2131296355;

  public static int action_homeFragment_to_t11HomeFragment = 2131296356;

  public static int action_matrixConsoleFragment_to_cameraActivity2 = 2131296358;

  public static int action_matrixConsoleFragment_to_matrixSettingFragment = 2131296359;

  public static int action_matrixConsoleFragment_to_matrixUploadFragment = 2131296360;

  public static int action_matrixListFragment_to_matrixAddActivity = 2131296361;

  public static int action_matrixListFragment_to_matrixConsoleFragment = 2131296362;

  public static int action_matrixListFragment_to_matrixDetailFragment = 2131296363;

  public static int action_matrixListFragment_to_offlineCutFragment = 2131296364;

  public static int action_matrixSettingFragment_to_angleAdjustFragment = 2131296365;

  public static int action_matrixSettingFragment_to_angleCalibrationFragment = 2131296366;

  public static int action_matrixSettingFragment_to_coeusBluetoothFragment2 = 2131296367;

  public static int action_matrixSettingFragment_to_colorTestFragment = 2131296368;

  public static int action_matrixSettingFragment_to_matrixConsoleFragment = 2131296369;

  public static int action_matrixSettingFragment_to_matrixListFragment = 2131296370;

  public static int action_t11PlayerListFragment_to_t11SettingFragment = 2131296376;

  public static int action_t11PlayerListFragment_to_t11UploadFragment = 2131296377;

  public static int action_t11PlayerListFragment_to_t1MatrixFragment = 2131296378;

  public static int action_wldyPlayerListFragment_to_cameraActivity = 2131296380;

  public static int action_wldyPlayerListFragment_to_wldySettingFragment = 2131296381;

  public static int action_wldySettingFragment_to_uploadBinFragment = 2131296382;

  public static int advancedOptionFragment = 2131296389;

  public static int ai_webView = 2131296390;

  public static int angleAdjustFragment = 2131296397;

  public static int angleCalibrationFragment = 2131296398;

  /**
   * Because back_button is not final, R$id.back_button is not a constant expression. A Java switch
   * cannot use it as a case label, so code that branches on a view id has to compare with if/else.
   */
  public static int back_button = 2131296415;

  public static int bb_content_top = 2131296419;

  public static int bb_switch = 2131296420;

  public static int bg_image = 2131296425;

  public static int bind_cloud_account = 2131296426;

  public static int blue_tooth_list = 2131296428;

  public static int bluetoocth_mode = 2131296429;

  public static int bluetoocth_modeText = 2131296430;

  public static int bluetoocth_refresh = 2131296431;

  public static int bottomNav = 2131296434;

  public static int broadcast_device = 2131296443;

  /**
   * bt_close (2131296444) and bt_open (2131296446) share their names with R$string.bt_close
   * (2131951702) and R$string.bt_open (2131951703). The values differ, so passing the id where a
   * string is expected resolves to something else.
   */
  public static int bt_close = 2131296444;

  public static int bt_enter_cloud = 2131296445;

  public static int bt_open = 2131296446;

  public static int btn_chooseVide = 2131296450;

  public static int btn_cir_down = 2131296451;

  public static int btn_cir_up = 2131296452;

  public static int btn_loop_down = 2131296454;

  public static int btn_loop_up = 2131296455;

  public static int btn_preview = 2131296456;

  public static int btn_title = 2131296457;

  public static int btn_upload = 2131296458;

  public static int camera = 2131296462;

  public static int cameraActivity = 2131296463;

  public static int cameraActivity2 = 2131296464;

  public static int cameraOptions = 2131296465;

  public static int camera_container = 2131296466;

  public static int camera_select = 2131296467;

  public static int cancel = 2131296468;

  public static int cards = 2131296471;

  public static int cb = 2131296473;

  public static int cb_all = 2131296474;

  public static int cb_saveFile = 2131296476;

  public static int cb_stretch = 2131296477;

  public static int change_banner = 2131296486;

  public static int circle_image = 2131296491;

  public static int circularSeekBar1 = 2131296492;

  public static int cl_root = 2131296493;

  /**
   * R$string.clear is 2131951733. This id is 2131296494, and mixing up the two classes gives the
   * wrong resource.
   */
  public static int clear = 2131296494;

  public static int close = 2131296499;

  public static int cloudActivity = 2131296501;

  public static int cloud_account = 2131296502;

  public static int cloud_pwd = 2131296503;

  /**
   * coeusBluetoothFragment (2131296504) and coeusBluetoothFragment2 (2131296505) are two distinct
   * ids. action_matrixSettingFragment_to_coeusBluetoothFragment2 and
   * action_coeusSettingFragment_to_coeusBluetoothFragment carry separate values again.
   */
  public static int coeusBluetoothFragment = 2131296504;

  public static int coeusBluetoothFragment2 = 2131296505;

  public static int coeusCloudFragment = 2131296506;

  public static int coeusFragment = 2131296507;

  public static int coeusPlayerListFragment = 2131296508;

  public static int coeusSettingFragment = 2131296509;

  public static int coeusUpgradeDevicdeFragment = 2131296510;

  public static int coeus_navHost = 2131296511;

  public static int colorTestFragment = 2131296513;

  /**
   * confirm (2131296517) also exists as R$string.confirm (2131951751).
   */
  public static int confirm = 2131296517;

  public static int console_main = 2131296519;

  /**
   * constraintLayout and constraintLayout2 are separate ids (2131296521, 2131296522), so code has
   * to use the one matching the view it wants.
   */
  public static int constraintLayout = 2131296521;

  public static int constraintLayout2 = 2131296522;

  public static int content = 2131296524;

  public static int control = 2131296528;

  public static int copy = 2131296530;

  public static int corn0 = 2131296531;

  public static int corn180 = 2131296532;

  public static int corn270 = 2131296533;

  public static int corn90 = 2131296534;

  public static int cornCheckBox = 2131296535;

  public static int corn_jia = 2131296536;

  public static int corn_jian = 2131296537;

  public static int countDownView = 2131296539;

  /**
   * R$menu.cs_bottom_nav is 2131623936. This id (2131296542) is a different value under the same
   * name.
   */
  public static int cs_bottom_nav = 2131296542;

  public static int cut_tips = 2131296548;

  public static int cutout_safe_area = 2131296549;

  public static int debugModeFragment = 2131296552;

  public static int decs_et = 2131296556;

  public static int delete_button = 2131296558;

  public static int developerActivity = 2131296566;

  public static int device = 2131296567;

  public static int deviceSwitch = 2131296568;

  public static int device_layout = 2131296569;

  public static int device_list = 2131296570;

  public static int docWebView = 2131296579;

  public static int docWebViewFragment = 2131296580;

  /**
   * downlaod and downlaod_title are used as spelled.
   */
  public static int downlaod = 2131296581;

  public static int downlaod_title = 2131296582;

  public static int drawer_layout = 2131296591;

  public static int ed_receive = 2131296600;

  public static int edit_img = 2131296602;

  public static int edit_name = 2131296603;

  public static int edit_text = 2131296605;

  public static int edit_text_layout = 2131296607;

  public static int edit_wifi_psw = 2131296608;

  public static int edit_wifi_router = 2131296609;

  public static int err = 2131296617;

  public static int err_page_404 = 2131296618;

  public static int err_text = 2131296619;

  public static int et_pwd = 2131296620;

  public static int et_search_song = 2131296621;

  public static int et_set = 2131296622;

  public static int et_step = 2131296623;

  public static int fbl_videoratio = 2131296628;

  public static int fl_btn = 2131296640;

  public static int fl_progress = 2131296641;

  public static int grid_view = 2131296661;

  public static int hint = 2131296670;

  public static int homeFragment = 2131296673;

  public static int hs_view = 2131296677;

  public static int hscroll = 2131296678;

  public static int im_back = 2131296688;

  public static int im_cloud_account_password = 2131296689;

  public static int im_help = 2131296690;

  public static int im_wifi_password_icon_eyes = 2131296691;

  public static int image = 2131296692;

  public static int imageView = 2131296693;

  public static int imageView2 = 2131296694;

  public static int image_layout = 2131296695;

  public static int imgbtn_delete = 2131296696;

  public static int inc_et = 2131296698;

  public static int iso_seekbar = 2131296704;

  public static int iso_tv = 2131296705;

  public static int item_blueTooth = 2131296707;

  /**
   * item_device here is 2131296709, while R$layout.item_device is 2131492970. Looking up a view
   * with the layout value, or inflating with the id value, gives a different resource.
   */
  public static int item_device = 2131296709;

  public static int item_image = 2131296710;

  public static int item_matrix_title = 2131296711;

  public static int item_video = 2131296713;

  public static int iv_arrow = 2131296718;

  public static int iv_banner_desc = 2131296719;

  public static int iv_banner_dot = 2131296720;

  public static int iv_baudRate = 2131296721;

  public static int iv_delete = 2131296722;

  public static int iv_download = 2131296723;

  public static int iv_editname = 2131296724;

  public static int iv_head = 2131296725;

  public static int iv_mode = 2131296726;

  public static int iv_net_mode = 2131296727;

  public static int iv_pause = 2131296728;

  public static int iv_play = 2131296729;

  public static int iv_playing = 2131296733;

  public static int iv_refresh = 2131296734;

  public static int iv_searching = 2131296735;

  public static int iv_switch = 2131296736;

  public static int iv_thumbnail = 2131296737;

  public static int iv_video = 2131296738;

  public static int iv_wifiModel = 2131296739;

  public static int l_about = 2131296743;

  public static int light_jia = 2131296751;

  public static int light_jian = 2131296752;

  public static int lineLayout = 2131296755;

  public static int linearLayout = 2131296757;

  public static int linearLayout2 = 2131296758;

  public static int linearLayout5 = 2131296759;

  public static int ll_checkbox = 2131296763;

  public static int ll_cut_progress = 2131296764;

  public static int ll_delete = 2131296765;

  public static int ll_device_info = 2131296766;

  public static int ll_edit = 2131296767;

  public static int ll_edit_container = 2131296768;

  public static int ll_logo = 2131296769;

  public static int ll_long_connect = 2131296770;

  public static int ll_matrix = 2131296771;

  public static int ll_matrix_btn = 2131296772;

  public static int ll_matrix_device = 2131296773;

  public static int ll_matrix_name = 2131296774;

  public static int ll_matrix_playlist = 2131296775;

  public static int ll_matrix_size = 2131296776;

  public static int ll_matrix_title = 2131296777;

  public static int ll_matrix_type = 2131296778;

  public static int ll_matrix_video = 2131296779;

  public static int ll_no_matrix = 2131296780;

  public static int ll_operate = 2131296781;

  public static int ll_overlay = 2131296782;

  public static int ll_rotate = 2131296784;

  public static int ll_scene = 2131296785;

  public static int ll_select = 2131296786;

  public static int ll_spinner = 2131296787;

  public static int ll_tips = 2131296788;

  public static int ll_title = 2131296789;

  public static int ll_upload = 2131296790;

  public static int ll_upload_progress = 2131296791;

  public static int ll_video = 2131296792;

  public static int ll_wifi_info = 2131296793;

  public static int loading_process_dialog_progressBar = 2131296795;

  public static int longConnectSwitch = 2131296798;

  public static int long_connect = 2131296799;

  public static int long_connect_btn = 2131296800;

  public static int loop_count = 2131296801;

  public static int lv_my_device = 2131296803;

  public static int lv_nearby_device = 2131296804;

  public static int lv_player_item = 2131296805;

  public static int lv_player_list = 2131296806;

  /**
   * R$navigation.main_grap (2131755009) shares this name, and the values differ.
   */
  public static int main_grap = 2131296809;

  public static int main_navHost = 2131296810;

  public static int matrixAddActivity = 2131296841;

  public static int matrixConsoleFragment = 2131296842;

  public static int matrixDetailFragment = 2131296843;

  public static int matrixFragment = 2131296844;

  public static int matrixImage = 2131296845;

  public static int matrixListFragment = 2131296846;

  public static int matrixSettingFragment = 2131296847;

  public static int matrixUploadFragment = 2131296848;

  public static int matrix_Host = 2131296849;

  /**
   * matrix_bottom_nav appears in R$menu as 2131623937, which is not this id (2131296850).
   */
  public static int matrix_bottom_nav = 2131296850;

  public static int matrix_choose_rc = 2131296851;

  public static int matrix_div = 2131296852;

  /**
   * matrix_grap is 2131755010 in R$navigation and 2131296853 here.
   */
  public static int matrix_grap = 2131296853;

  public static int matrix_h = 2131296854;

  public static int matrix_layout = 2131296855;

  public static int matrix_name = 2131296856;

  public static int matrix_type = 2131296857;

  public static int matrix_w = 2131296858;

  public static int media_pager = 2131296880;

  public static int miniMatrix_navHost = 2131296886;

  public static int mini_matrix_grap = 2131296887;

  public static int nameError_tv = 2131296920;

  public static int name_editText = 2131296921;

  public static int nav_grap = 2131296923;

  public static int offlineCutFragment = 2131296945;

  public static int pager = 2131296973;

  public static int photo_view_button = 2131296984;

  public static int photo_view_pager = 2131296985;

  public static int picture = 2131296986;

  public static int playList = 2131296988;

  public static int play_count = 2131296989;

  /**
   * playlist_hide (2131296990) and playlist_show (2131296991) repeat as R$string.playlist_hide
   * (2131952167) and R$string.playlist_show (2131952170).
   */
  public static int playlist_hide = 2131296990;

  public static int playlist_show = 2131296991;

  /**
   * R$attr.progress (2130969748) has this name too. Qualify by class to get 2131297002.
   */
  public static int progress = 2131297002;

  /**
   * R$drawable.progressbar (2131231097) shares this name.
   */
  public static int progressbar = 2131297005;

  public static int qrCode_url = 2131297022;

  public static int radio1 = 2131297024;

  public static int radio2 = 2131297025;

  public static int radioButton_adaption = 2131297026;

  public static int radioButton_full = 2131297027;

  public static int radioButton_scale = 2131297028;

  public static int radioGroup = 2131297029;

  public static int rc_matrix = 2131297031;

  public static int rc_matrix_add = 2131297032;

  public static int rc_menu = 2131297033;

  public static int record_video = 2131297034;

  public static int recorder_count = 2131297035;

  public static int recorder_time = 2131297036;

  public static int recorder_video = 2131297037;

  public static int rename = 2131297042;

  public static int resourceWebViewFragment = 2131297044;

  public static int resource_webView = 2131297045;

  public static int rl_bg_search = 2131297051;

  public static int rl_content_center = 2131297052;

  public static int rl_content_middle = 2131297053;

  public static int rl_content_top = 2131297054;

  public static int rl_content_top2 = 2131297055;

  public static int rl_fast_make = 2131297056;

  /**
   * rv (2131297066) is separate from rv_martix_list (2131297067), rv_matrix (2131297068) and
   * rv_wifi (2131297069); rv_martix_list is used as spelled.
   */
  public static int rv = 2131297066;

  public static int rv_martix_list = 2131297067;

  public static int rv_matrix = 2131297068;

  public static int rv_wifi = 2131297069;

  public static int s_auto = 2131297070;

  public static int s_breath = 2131297071;

  public static int sb_angle = 2131297075;

  public static int sb_corn = 2131297076;

  public static int sb_light = 2131297077;

  public static int sb_overlay = 2131297078;

  public static int sb_rotate = 2131297079;

  public static int sb_vol = 2131297080;

  public static int sc = 2131297081;

  public static int scanWifi = 2131297083;

  public static int scan_container = 2131297084;

  /**
   * R$drawable.scan_line (2131231170) carries this name with another value.
   */
  public static int scan_line = 2131297085;

  public static int scan_texture_view = 2131297086;

  public static int scrollView = 2131297091;

  public static int selectBinName = 2131297105;

  public static int serverSpinner = 2131297110;

  public static int setDeviceListBtn = 2131297111;

  public static int setWifi = 2131297112;

  public static int setting = 2131297113;

  public static int setting_blueTooth = 2131297114;

  public static int setting_main = 2131297115;

  public static int share_button = 2131297116;

  public static int spinner_baudRate = 2131297141;

  public static int spinner_color = 2131297142;

  public static int spinner_device = 2131297143;

  public static int spinner_orientation = 2131297144;

  public static int spinner_playmode = 2131297145;

  public static int spinner_speed = 2131297146;

  public static int spinner_type = 2131297147;

  public static int spinner_wifiModel = 2131297148;

  public static int sub_title = 2131297168;

  public static int submit = 2131297170;

  public static int surface_container = 2131297174;

  public static int swipe_refresh_layout = 2131297175;

  public static int syncIdSpinner = 2131297177;

  public static int t11HomeFragment = 2131297178;

  public static int t11MatrixFragment = 2131297179;

  public static int t11PlayerListFragment = 2131297180;

  public static int t11SettingFragment = 2131297181;

  public static int t11UploadFragment = 2131297182;

  /**
   * R$menu.t11_bottom_nav is 2131623940, and this id is 2131297183.
   */
  public static int t11_bottom_nav = 2131297183;

  public static int tab_layout = 2131297185;

  public static int take_picture = 2131297199;

  public static int targetLayout = 2131297200;

  public static int textView2 = 2131297209;

  public static int textView3 = 2131297210;

  public static int textView5 = 2131297211;

  public static int textView6 = 2131297212;

  public static int textView7 = 2131297213;

  public static int texture = 2131297225;

  public static int thumb = 2131297226;

  public static int thumbnail_container = 2131297227;

  public static int tips = 2131297229;

  /**
   * title (2131297230) and tv_title (2131297288) are different ids.
   */
  public static int title = 2131297230;

  public static int touch_layout = 2131297241;

  public static int transcode_progress = 2131297243;

  public static int tv_add = 2131297255;

  public static int tv_add_matrix = 2131297256;

  public static int tv_back = 2131297258;

  public static int tv_blueTooth_connect = 2131297259;

  public static int tv_blueTooth_name = 2131297260;

  public static int tv_cancel = 2131297261;

  public static int tv_content = 2131297262;

  public static int tv_corn_value = 2131297263;

  public static int tv_debug_result = 2131297268;

  public static int tv_device_connect = 2131297269;

  public static int tv_device_name = 2131297270;

  public static int tv_fragment_cloud_deviceNo = 2131297273;

  public static int tv_icon = 2131297274;

  public static int tv_light_value = 2131297275;

  public static int tv_logo = 2131297276;

  public static int tv_long_connect_cloud = 2131297277;

  public static int tv_mode = 2131297279;

  public static int tv_name = 2131297280;

  public static int tv_ok = 2131297281;

  public static int tv_progress = 2131297282;

  public static int tv_search_device = 2131297283;

  public static int tv_select_scene = 2131297284;

  public static int tv_size = 2131297286;

  public static int tv_tips = 2131297287;

  public static int tv_title = 2131297288;

  public static int tv_vol_value = 2131297290;

  public static int unity_webview = 2131297293;

  public static int uploadBinFragment = 2131297296;

  public static int upload_panel = 2131297297;

  public static int video = 2131297302;

  public static int videoPlayer = 2131297303;

  public static int videoPreviewPlayer = 2131297304;

  public static int video_layout = 2131297305;

  /**
   * video_name also exists as R$string.video_name (2131952421).
   */
  public static int video_name = 2131297307;

  public static int video_play = 2131297308;

  public static int video_title = 2131297309;

  public static int video_view_button = 2131297310;

  public static int view = 2131297311;

  public static int vol_jia = 2131297321;

  public static int vol_jian = 2131297322;

  /**
   * vv_paly is used as spelled.
   */
  public static int vv_paly = 2131297324;

  public static int wait_download = 2131297325;

  public static int webview = 2131297326;

  public static int wifiEdt = 2131297330;

  public static int wifiEdt1 = 2131297331;

  public static int wifiSpinner = 2131297332;

  public static int wifi_name = 2131297333;

  public static int wifi_pwd = 2131297334;

  public static int wldyPlayerListFragment = 2131297338;

  public static int wldySettingFragment = 2131297339;

  public static int wldy_lv_player_item = 2131297340;

  public static int wv = 2131297345;

  public static int zoomInImg = 2131297348;

  public static int zoomOutImg = 2131297349;

  /**
   * zoonLayout (2131297350) is the last and highest value in this class and is used as spelled.
   */
  public static int zoonLayout = 2131297350;

  /**
   * The private constructor leaves the static fields as the only way to use this class.
   */
  private R$id() {}
}
