/*
 * Holds the int identifiers of string resources as public static, non-final fields read by name.
 * Several names differ only by case, an underscore or a trailing digit, and each such variant has
 * its own value. Names that repeat in other nested classes carry other values. The private
 * constructor prevents instances.
 */
package com.prinefen.middle;

public final class R$string {
  public static int about = 2131951643;

  public static int about_download_fail = 2131951644;

  public static int about_downloading = 2131951645;

  public static int about_update = 2131951646;

  public static int about_update_2 = 2131951647;

  public static int about_update_fail = 2131951648;

  public static int about_updating = 2131951649;

  /**
   * account (2131951650), account_ (2131951651) and account_2 (2131951652) are three separate
   * identifiers. A trailing underscore or digit selects a different string.
   */
  public static int account = 2131951650;

  public static int account_ = 2131951651;

  public static int account_2 = 2131951652;

  public static int account_length = 2131951653;

  public static int account_password = 2131951654;

  public static int account_password2 = 2131951655;

  public static int account_pwd_length = 2131951656;

  public static int account_pwd_not_empty = 2131951657;

  public static int add_complete_device = 2131951658;

  public static int add_one = 2131951659;

  public static int adjust_fail = 2131951660;

  public static int adjust_success = 2131951661;

  public static int advanced_collision = 2131951662;

  public static int album = 2131951663;

  public static int angle_adjust = 2131951665;

  public static int angle_adjust_exit = 2131951666;

  public static int angle_adjust_mode = 2131951667;

  public static int app_download_fail = 2131951668;

  public static int app_download_ok = 2131951669;

  public static int app_name = 2131951670;

  public static int app_upload_fail = 2131951671;

  public static int app_upload_ok = 2131951672;

  public static int app_uploading = 2131951673;

  public static int apply_permission = 2131951675;

  /**
   * The arr_* strings (2131951676 to 2131951683) are string identifiers, not the R$array values,
   * which lie in the 2130903040 range.
   */
  public static int arr_color_could = 2131951676;

  public static int arr_color_warn = 2131951677;

  public static int arr_evn_mode_common = 2131951678;

  public static int arr_evn_mode_fast = 2131951679;

  public static int arr_orientation_noghosting = 2131951680;

  public static int arr_orientation_normal = 2131951681;

  public static int arr_servers_china = 2131951682;

  public static int arr_servers_uro = 2131951683;

  public static int back = 2131951684;

  public static int baud_rate = 2131951687;

  public static int bind_cloud_accoun = 2131951688;

  public static int bind_cloud_accoun_fail = 2131951689;

  public static int blue_cut_done = 2131951690;

  public static int bluetooth_close = 2131951691;

  public static int bluetooth_close_tips = 2131951692;

  public static int bluetooth_connect_tips = 2131951693;

  public static int bluetooth_connected = 2131951694;

  public static int bluetooth_search_tips = 2131951695;

  /**
   * R$id.bt_close (2131296444) shares this name, so the enclosing class matters.
   */
  public static int bt_close = 2131951702;

  public static int bt_open = 2131951703;

  public static int btn_checkversion = 2131951704;

  public static int buzy = 2131951705;

  public static int camera2_photo = 2131951713;

  public static int camera2_video = 2131951714;

  public static int camera_error = 2131951715;

  public static int camera_permission = 2131951716;

  public static int camera_photo = 2131951717;

  public static int camera_photo_save = 2131951718;

  public static int camera_record_save = 2131951719;

  public static int camera_video = 2131951720;

  public static int cannot_photo = 2131951721;

  public static int cannot_video = 2131951722;

  public static int change_fail = 2131951723;

  public static int change_success = 2131951724;

  public static int change_wifi = 2131951725;

  public static int check_name_tips_length = 2131951729;

  public static int check_name_tips_notnull = 2131951730;

  public static int check_name_tips_regx = 2131951731;

  public static int check_network = 2131951732;

  /**
   * clear (2131951733) and clear_fail, clear_play_list, clear_success and clear_time are distinct
   * strings, and R$id.clear (2131296494) is another identifier.
   */
  public static int clear = 2131951733;

  public static int clear_fail = 2131951734;

  public static int clear_play_list = 2131951735;

  public static int clear_success = 2131951736;

  public static int clear_time = 2131951738;

  public static int cloud_account = 2131951739;

  public static int cloud_account_password_reg = 2131951740;

  public static int cloud_account_pwd_empty = 2131951741;

  public static int cloud_account_reg = 2131951742;

  public static int cloud_connect_cloud_tip = 2131951743;

  public static int cloud_psw = 2131951744;

  public static int cloud_wifi_tip = 2131951745;

  public static int collapse = 2131951746;

  public static int config_fail = 2131951747;

  public static int config_matrix = 2131951748;

  public static int config_success = 2131951749;

  public static int config_timeout = 2131951750;

  /**
   * confirm, confirm_cancel, confirm_delete and confirm_resetWifi are separate values (2131951751
   * to 2131951754); R$id.confirm (2131296517) is unrelated to them.
   */
  public static int confirm = 2131951751;

  public static int confirm_cancel = 2131951752;

  public static int confirm_delete = 2131951753;

  public static int confirm_resetWifi = 2131951754;

  public static int connect_cloud = 2131951755;

  public static int connect_device = 2131951756;

  public static int connect_device_fail = 2131951757;

  public static int connect_device_wifi_tips = 2131951758;

  public static int connect_timeout = 2131951759;

  public static int connect_wifi = 2131951760;

  public static int connet_fail = 2131951761;

  public static int control_match_hint = 2131951762;

  public static int control_matching = 2131951763;

  public static int cool_warm_color = 2131951764;

  public static int current_edit_name_fail = 2131951766;

  public static int cut_get_setting = 2131951767;

  public static int cut_get_video_fail = 2131951768;

  public static int cut_stop_device = 2131951769;

  public static int data_encrypt_error = 2131951770;

  public static int debug_mode_applog = 2131951771;

  public static int debug_mode_applog_btn = 2131951772;

  public static int debug_mode_btn = 2131951773;

  public static int debug_mode_clear = 2131951774;

  public static int debug_mode_communication_debug_fail = 2131951775;

  public static int debug_mode_communication_debug_result = 2131951776;

  public static int debug_mode_copy = 2131951777;

  public static int debug_mode_copy_ok = 2131951778;

  public static int debug_mode_item = 2131951779;

  public static int debug_mode_item1 = 2131951780;

  public static int debug_mode_item1_msg = 2131951781;

  public static int debug_mode_item2 = 2131951782;

  public static int debug_mode_item2_msg = 2131951783;

  public static int debug_mode_player_debug_result = 2131951784;

  public static int debug_mode_request_msg = 2131951785;

  public static int debug_mode_result = 2131951786;

  public static int debug_mode_title = 2131951787;

  public static int delete_check_nodata = 2131951788;

  public static int delete_checked_tips = 2131951789;

  public static int delete_from_matrix = 2131951790;

  public static int delete_success = 2131951791;

  public static int delete_unit = 2131951792;

  public static int dev_app_name = 2131951793;

  public static int device_clickToSearch = 2131951794;

  public static int device_connected = 2131951795;

  public static int device_connecting = 2131951796;

  public static int device_mydevice = 2131951797;

  public static int device_neardevice = 2131951798;

  public static int device_not_running = 2131951799;

  public static int device_offline = 2131951800;

  public static int device_online = 2131951801;

  public static int device_reject_connet = 2131951802;

  /**
   * device_replied_timeout (2131951803) and device_repone_timeout (2131951804) are two distinct
   * strings, each used exactly as spelled.
   */
  public static int device_replied_timeout = 2131951803;

  public static int device_repone_timeout = 2131951804;

  public static int device_setwifi_connect = 2131951805;

  public static int device_setwifi_connected = 2131951806;

  public static int device_setwifi_name = 2131951807;

  public static int device_unconnected = 2131951808;

  public static int dialog_cancel = 2131951809;

  public static int dialog_del_ing = 2131951810;

  public static int dialog_editName_tip = 2131951811;

  public static int dialog_editName_title = 2131951812;

  public static int dialog_enterpwd_title = 2131951813;

  public static int dialog_if_openBlueTooth = 2131951814;

  public static int dialog_no = 2131951815;

  public static int dialog_reset_content = 2131951816;

  public static int dialog_reset_title = 2131951817;

  public static int dialog_sure = 2131951818;

  public static int dialog_tip = 2131951819;

  public static int dialog_title = 2131951820;

  /**
   * dialog_uploadWanr_content (2131951821) and dialog_uploadWarn_title (2131951822) are spelled
   * differently and must be referenced exactly that way.
   */
  public static int dialog_uploadWanr_content = 2131951821;

  public static int dialog_uploadWarn_title = 2131951822;

  public static int dialog_upload_content = 2131951823;

  public static int dialog_upload_title = 2131951824;

  public static int dialog_yes = 2131951825;

  public static int download_now = 2131951826;

  public static int download_package = 2131951827;

  public static int download_package_tips = 2131951828;

  public static int edit_name_fail = 2131951829;

  public static int edit_name_ok = 2131951830;

  public static int edit_text_max_length = 2131951831;

  public static int enter_cloud = 2131951832;

  public static int environment_mode = 2131951833;

  public static int exception_fail = 2131951836;

  public static int expand = 2131951837;

  public static int fail_save_file = 2131951842;

  public static int fast_click_tips = 2131951843;

  public static int file_not_exist = 2131951844;

  public static int file_not_found_tips = 2131951845;

  public static int file_size_error = 2131951846;

  public static int file_uri_not_found = 2131951847;

  public static int follower = 2131951848;

  /**
   * format (2131951849) and format_sdcard (2131951850) are separate strings.
   */
  public static int format = 2131951849;

  public static int format_sdcard = 2131951850;

  public static int get_bluetooth_list_fail = 2131951851;

  public static int get_image_fail = 2131951852;

  public static int get_setting = 2131951853;

  public static int get_setting_fail = 2131951854;

  public static int get_video_fail = 2131951855;

  public static int goto_wifi_setting = 2131951856;

  public static int grant_album = 2131951857;

  public static int grant_location = 2131951858;

  public static int hello_blank_fragment = 2131951859;

  public static int home_menu_ai_store = 2131951861;

  public static int home_menu_ai_store_subtitle = 2131951862;

  public static int home_menu_cloud_subtitle = 2131951863;

  public static int home_menu_cloud_title = 2131951864;

  public static int home_menu_doc_subtitle = 2131951865;

  public static int home_menu_doc_title = 2131951866;

  public static int home_menu_holofan_subtitle = 2131951867;

  public static int home_menu_holofan_title = 2131951868;

  public static int home_menu_matrix_subtitle = 2131951869;

  public static int home_menu_matrix_title = 2131951870;

  public static int home_menu_resource_subtitle = 2131951871;

  public static int home_menu_resource_title = 2131951872;

  public static int home_menu_single_subtitle = 2131951873;

  public static int home_menu_single_title = 2131951874;

  public static int home_option = 2131951875;

  public static int image_move = 2131951878;

  public static int input_6wifi = 2131951881;

  public static int jump_fail = 2131951884;

  public static int label_allow_notification = 2131951885;

  public static int label_change = 2131951886;

  public static int label_confirm_change = 2131951887;

  public static int label_connect_cloud = 2131951888;

  public static int label_download_fail = 2131951889;

  public static int label_download_success = 2131951890;

  public static int label_install = 2131951891;

  public static int label_ip_port = 2131951892;

  public static int label_ipport_empty = 2131951893;

  public static int label_remote_mode = 2131951894;

  public static int label_routerWifiPwd_empty = 2131951895;

  public static int label_routerWifi_lenght = 2131951896;

  public static int label_set_wifi = 2131951897;

  public static int label_set_wifi_hint = 2131951898;

  public static int label_wifi_pws = 2131951899;

  public static int label_wifi_reboot = 2131951900;

  public static int lable_app_upgrade = 2131951901;

  public static int lable_notification_hint = 2131951902;

  public static int latest_table = 2131951903;

  public static int leave_matrix = 2131951904;

  public static int leave_matrix_msg = 2131951905;

  public static int load_resource_fail = 2131951906;

  public static int loading_file = 2131951908;

  public static int loading_tips = 2131951909;

  public static int local_table = 2131951910;

  public static int location_service_hint = 2131951911;

  public static int long_cloud_fail = 2131951912;

  public static int long_cloud_success = 2131951913;

  public static int long_connect_cloud = 2131951914;

  /**
   * loop is 2131951915 and the next field, make_bin_fail, is 2131951932. Values are not
   * consecutive, so strings cannot be reached by offset.
   */
  public static int loop = 2131951915;

  public static int make_bin_fail = 2131951932;

  public static int manually_connect_wifi = 2131951933;

  public static int map_device = 2131951934;

  public static int master = 2131951935;

  public static int master_offline = 2131951936;

  public static int match_all = 2131951937;

  public static int matrix_add = 2131951960;

  public static int matrix_add_back = 2131951961;

  /**
   * matrix_add_comfir_back is used as spelled. It differs from matrix_add_back (2131951961) by
   * value as well as name.
   */
  public static int matrix_add_comfir_back = 2131951962;

  public static int matrix_add_confirm_reset = 2131951963;

  public static int matrix_add_device = 2131951964;

  public static int matrix_add_exist = 2131951965;

  public static int matrix_add_group = 2131951966;

  public static int matrix_add_name = 2131951967;

  public static int matrix_add_position_tips = 2131951968;

  public static int matrix_add_refresh = 2131951969;

  public static int matrix_add_reset = 2131951970;

  public static int matrix_add_save = 2131951971;

  public static int matrix_add_save_bind_device = 2131951972;

  public static int matrix_add_save_matrix_msg = 2131951973;

  public static int matrix_add_save_matrix_title = 2131951974;

  public static int matrix_add_save_success = 2131951975;

  public static int matrix_add_save_tips = 2131951976;

  public static int matrix_add_size = 2131951977;

  public static int matrix_add_size_tobig = 2131951978;

  public static int matrix_add_tips = 2131951979;

  public static int matrix_add_type = 2131951980;

  public static int matrix_cat_name = 2131951981;

  public static int matrix_cat_overlay = 2131951982;

  public static int matrix_console_angle_calibration = 2131951983;

  public static int matrix_console_angle_transcoding = 2131951984;

  public static int matrix_console_choose = 2131951985;

  public static int matrix_console_deleteAll = 2131951986;

  public static int matrix_console_deleteAll_msg = 2131951987;

  public static int matrix_console_deleteAll_video = 2131951988;

  public static int matrix_console_device = 2131951989;

  public static int matrix_console_fail_reupload = 2131951990;

  public static int matrix_console_matrix = 2131951991;

  public static int matrix_console_orientation_model = 2131951992;

  public static int matrix_console_tips = 2131951993;

  public static int matrix_console_tips_msg = 2131951994;

  public static int matrix_console_tips_new = 2131951995;

  public static int matrix_console_upload_angle = 2131951996;

  public static int matrix_cut_cancel_scale = 2131951997;

  public static int matrix_cut_cancel_upload = 2131951998;

  public static int matrix_cut_check_videoName = 2131951999;

  /**
   * matrix_cut_check_videoPath (2131952000) and matrix_cut_check_videopath (2131952001) differ
   * only in letter case. Java treats them as two fields, so the exact case picks the string.
   */
  public static int matrix_cut_check_videoPath = 2131952000;

  public static int matrix_cut_check_videopath = 2131952001;

  public static int matrix_cut_checkall = 2131952002;

  /**
   * matrix_cut_chooseVideo (2131952003) and matrix_cut_choose_video (2131952004) are two distinct
   * identifiers.
   */
  public static int matrix_cut_chooseVideo = 2131952003;

  public static int matrix_cut_choose_video = 2131952004;

  public static int matrix_cut_comfirm_cancel_cutting = 2131952005;

  public static int matrix_cut_deleteConfirm = 2131952006;

  public static int matrix_cut_deleteFail = 2131952007;

  public static int matrix_cut_deleteSuccess = 2131952008;

  public static int matrix_cut_deleteVideo = 2131952009;

  public static int matrix_cut_dialog_tips = 2131952010;

  public static int matrix_cut_fail = 2131952011;

  public static int matrix_cut_filter_fail = 2131952012;

  public static int matrix_cut_full = 2131952013;

  public static int matrix_cut_offline_cut = 2131952014;

  public static int matrix_cut_reupload = 2131952015;

  public static int matrix_cut_save = 2131952016;

  public static int matrix_cut_scale_progress = 2131952017;

  public static int matrix_cut_scale_time = 2131952018;

  public static int matrix_cut_stretching = 2131952019;

  public static int matrix_cut_tab_cut = 2131952020;

  public static int matrix_cut_tab_tips = 2131952021;

  public static int matrix_cut_tab_video = 2131952022;

  public static int matrix_cut_transcode_progress = 2131952023;

  public static int matrix_cut_upload = 2131952024;

  public static int matrix_cut_uploadConfirm = 2131952025;

  public static int matrix_cut_uploadVideo = 2131952026;

  public static int matrix_cut_upload_exist = 2131952027;

  public static int matrix_cut_upload_fail = 2131952028;

  public static int matrix_cut_upload_progress = 2131952029;

  public static int matrix_cut_upload_success = 2131952030;

  public static int matrix_cut_upload_timeout = 2131952031;

  public static int matrix_cut_uploading = 2131952032;

  public static int matrix_cut_videoName_empty = 2131952033;

  public static int matrix_cut_videoName_length = 2131952034;

  public static int matrix_cut_video_exist = 2131952035;

  public static int matrix_detail = 2131952036;

  public static int matrix_detail_name = 2131952037;

  public static int matrix_detail_size = 2131952038;

  public static int matrix_detail_tips = 2131952039;

  public static int matrix_detail_type = 2131952040;

  public static int matrix_group_tips = 2131952041;

  public static int matrix_image_motion = 2131952042;

  public static int matrix_list_add = 2131952043;

  public static int matrix_list_checkAll = 2131952044;

  public static int matrix_list_choose_nothing = 2131952045;

  public static int matrix_list_delete = 2131952046;

  public static int matrix_list_delete_count = 2131952047;

  public static int matrix_list_intoConsole = 2131952048;

  public static int matrix_list_mymatrix = 2131952049;

  public static int matrix_list_nodata = 2131952050;

  public static int matrix_mode = 2131952051;

  public static int matrix_size = 2131952052;

  public static int matrix_type = 2131952053;

  /**
   * motor_mode is 2131952055 and name_not_change_playing is 2131952118, a gap of 63 between
   * neighbouring fields.
   */
  public static int memory_over = 2131952054;

  public static int motor_mode = 2131952055;

  public static int name_not_change_playing = 2131952118;

  public static int name_not_empty = 2131952119;

  public static int name_not_special_symbol = 2131952120;

  public static int name_too_long = 2131952121;

  public static int network_control_hint = 2131952124;

  public static int network_error = 2131952125;

  public static int network_mobile = 2131952126;

  public static int network_mobile_dialog = 2131952127;

  public static int networking_control = 2131952128;

  public static int no_internet_hint = 2131952129;

  public static int no_network = 2131952131;

  public static int not_exist = 2131952133;

  public static int notification_channel = 2131952135;

  public static int offline_cut = 2131952136;

  public static int offline_cut_cancel = 2131952137;

  public static int offline_cut_option = 2131952138;

  public static int offline_cut_preview = 2131952139;

  public static int offline_cut_type = 2131952140;

  public static int open_location = 2131952141;

  public static int open_location_permission = 2131952142;

  public static int open_storage_permission = 2131952143;

  public static int open_wifi = 2131952144;

  public static int os_version_low = 2131952145;

  public static int permission_audio = 2131952151;

  public static int permission_camera = 2131952152;

  public static int permission_camera_hint = 2131952153;

  public static int permission_location = 2131952154;

  public static int permission_media_hint = 2131952155;

  public static int permission_nearby_deivce = 2131952156;

  public static int permission_request = 2131952157;

  public static int permission_storage = 2131952158;

  public static int permission_storage_hint = 2131952159;

  public static int permission_wifi_hint = 2131952160;

  public static int photo_upload_method = 2131952161;

  public static int play_list_max_length = 2131952162;

  public static int playlist_connect_wifi = 2131952163;

  public static int playlist_doc_click = 2131952164;

  public static int playlist_doc_title1 = 2131952165;

  public static int playlist_doc_title2 = 2131952166;

  /**
   * R$id.playlist_hide (2131296990) shares this name, and only this field is a string identifier.
   */
  public static int playlist_hide = 2131952167;

  public static int playlist_location_tip = 2131952168;

  public static int playlist_search_video = 2131952169;

  public static int playlist_show = 2131952170;

  public static int pop_pic = 2131952171;

  public static int pop_video = 2131952172;

  public static int preview_video_tips = 2131952174;

  public static int psw = 2131952251;

  public static int reading_file = 2131952252;

  public static int red_cut_fail = 2131952253;

  /**
   * refresh here (2131952254) differs from R$drawable.refresh (2131231164), and refresh_playlist
   * (2131952255) is another string.
   */
  public static int refresh = 2131952254;

  public static int refresh_playlist = 2131952255;

  public static int rename = 2131952256;

  public static int repeat = 2131952257;

  public static int resetWifi = 2131952258;

  public static int reset_single_device = 2131952259;

  public static int reupload_fail = 2131952260;

  public static int save_video_fail = 2131952261;

  public static int save_video_topicture = 2131952262;

  public static int saveing_video = 2131952263;

  public static int scan_device = 2131952264;

  public static int scan_qrcode_nofound = 2131952265;

  /**
   * R$drawable.school (2131231171) has this name with a different value.
   */
  public static int school = 2131952266;

  public static int select_device = 2131952271;

  public static int select_media = 2131952272;

  public static int select_play_list = 2131952273;

  public static int sended = 2131952274;

  public static int set_cloud_domain = 2131952275;

  public static int set_envmode_tip = 2131952276;

  public static int set_fail = 2131952277;

  public static int set_host = 2131952278;

  public static int set_single_device = 2131952279;

  public static int set_singledevice_tips = 2131952280;

  public static int set_speed_fail = 2131952281;

  public static int set_success = 2131952282;

  public static int setting_advanced_options = 2131952283;

  public static int setting_breath = 2131952284;

  public static int setting_cor_adpt = 2131952285;

  public static int setting_light = 2131952286;

  public static int setting_light_adpt = 2131952287;

  public static int setting_light_hint = 2131952288;

  public static int setting_mode_RandomPlay = 2131952289;

  public static int setting_mode_SequentialPlay = 2131952290;

  public static int setting_mode_SingleLoop = 2131952291;

  public static int setting_mode_Singleonce = 2131952292;

  public static int setting_netMode = 2131952293;

  public static int setting_playmode = 2131952294;

  public static int setting_reset = 2131952295;

  public static int setting_title = 2131952296;

  public static int setting_up_auto = 2131952297;

  public static int setting_update = 2131952298;

  public static int setting_version = 2131952299;

  public static int setting_vol_adpt = 2131952300;

  public static int single_device_mode = 2131952303;

  public static int sure_to_clear = 2131952306;

  public static int switch_off = 2131952307;

  public static int switch_on = 2131952308;

  public static int sync_help = 2131952309;

  public static int t11_clear = 2131952310;

  public static int tab_about = 2131952311;

  public static int tab_cloud = 2131952312;

  public static int tab_console = 2131952313;

  public static int tab_device = 2131952314;

  public static int tab_more = 2131952315;

  public static int tab_more_setting = 2131952316;

  public static int tab_setting = 2131952317;

  public static int tab_video = 2131952318;

  public static int take_photo_not_authorized = 2131952319;

  public static int take_video_not_authorized = 2131952320;

  public static int time_connect_next = 2131952321;

  /**
   * times (2131952322) and time_connect_next (2131952321) are neighbouring but unrelated
   * identifiers.
   */
  public static int times = 2131952322;

  public static int tip_Reconnect = 2131952323;

  public static int tip_bluetooth = 2131952324;

  public static int tip_bluetooth_fail = 2131952325;

  public static int tip_bluetooth_state_1 = 2131952326;

  public static int tip_bluetooth_state_2 = 2131952327;

  public static int tip_bluetooth_success = 2131952328;

  public static int tip_connect_failed = 2131952329;

  public static int tip_connect_forgetwifi = 2131952330;

  public static int tip_connect_openwifi = 2131952331;

  /**
   * tip_connect_pwd_ERROR keeps its uppercase suffix, and references must match it exactly.
   */
  public static int tip_connect_pwd_ERROR = 2131952332;

  public static int tip_connect_success = 2131952333;

  public static int tip_del_fail = 2131952334;

  public static int tip_del_success = 2131952335;

  public static int tip_error = 2131952336;

  public static int tip_getsetting_fail = 2131952337;

  public static int tip_gps = 2131952338;

  public static int tip_makebin_fail = 2131952339;

  public static int tip_namerepeat = 2131952340;

  public static int tip_newest = 2131952341;

  public static int tip_newversion = 2131952342;

  public static int tip_nointernet = 2131952343;

  public static int tip_password = 2131952344;

  public static int tip_reset = 2131952345;

  public static int tip_router_wifipsw = 2131952346;

  public static int tip_router_wifipsw_tip = 2131952347;

  public static int tip_routerwifi = 2131952348;

  public static int tip_ssid = 2131952349;

  public static int tip_success = 2131952350;

  public static int tip_transCoding_complete = 2131952351;

  public static int tip_transCoding_fail = 2131952352;

  public static int tip_transCoding_ing = 2131952353;

  public static int tip_transCoding_start = 2131952354;

  public static int tip_update_complete = 2131952355;

  public static int tip_updateversion = 2131952356;

  public static int tip_upload_app_to_device = 2131952357;

  public static int tip_upload_cancel = 2131952358;

  public static int tip_upload_fail = 2131952359;

  public static int tip_upload_ing = 2131952360;

  public static int tip_upload_ok = 2131952361;

  public static int tip_wifipsw = 2131952362;

  public static int tip_wifipsw_tip = 2131952363;

  public static int tips_set_matrixInfo = 2131952367;

  public static int title_bluetooth = 2131952368;

  public static int to_set = 2131952369;

  public static int touch_move = 2131952370;

  public static int transcode_get_setting = 2131952371;

  public static int unbound_cloud_tips = 2131952372;

  public static int unconnected_hint = 2131952373;

  public static int unknow_status = 2131952374;

  public static int unsurpport_goto_wifi_setting = 2131952375;

  /**
   * The unty3d_memory_tips* names are used as spelled. unty3d_memory_tips,
   * unty3d_memory_tips_btn_negative and unty3d_memory_tips_btn_positive are three strings
   * (2131952376 to 2131952378).
   */
  public static int unty3d_memory_tips = 2131952376;

  public static int unty3d_memory_tips_btn_negative = 2131952377;

  public static int unty3d_memory_tips_btn_positive = 2131952378;

  public static int update_wifi_password_ok = 2131952379;

  public static int upgrade_3dapp_nonwifi = 2131952380;

  public static int upgrade_3dapp_selectpackage = 2131952381;

  public static int upgrade_3dapp_tip = 2131952382;

  public static int uploadVideo = 2131952383;

  public static int uploadVideo_adaption = 2131952384;

  public static int uploadVideo_full = 2131952385;

  public static int uploadVideo_scale = 2131952386;

  public static int uploadVideo_touchTips = 2131952387;

  public static int upload_exist = 2131952388;

  public static int upload_fail = 2131952389;

  public static int upload_local_package = 2131952390;

  public static int upload_package_tips = 2131952391;

  public static int upload_package_tips_no_package = 2131952392;

  public static int upload_state_deviceOffline = 2131952393;

  public static int upload_state_errorInFileLength = 2131952394;

  public static int upload_state_fullVideo = 2131952395;

  public static int upload_state_timeout = 2131952396;

  public static int upload_state_timeout_response = 2131952397;

  public static int upload_state_videoExist = 2131952398;

  public static int upload_state_writeFail = 2131952399;

  /**
   * upload_success (2131952400) and upload_success2 (2131952401) are two strings, so a trailing
   * digit selects the other one.
   */
  public static int upload_success = 2131952400;

  public static int upload_success2 = 2131952401;

  public static int upload_timeout = 2131952402;

  public static int upload_video = 2131952403;

  public static int upload_video_nameNotNull = 2131952404;

  public static int video_add_to_download = 2131952407;

  public static int video_allSelected = 2131952408;

  public static int video_complete = 2131952409;

  public static int video_del = 2131952410;

  public static int video_edit = 2131952411;

  public static int video_empty = 2131952412;

  public static int video_file_name = 2131952413;

  public static int video_file_size = 2131952414;

  public static int video_generate = 2131952415;

  public static int video_generate2 = 2131952416;

  public static int video_in_album = 2131952417;

  public static int video_in_download_list = 2131952418;

  public static int video_list = 2131952419;

  public static int video_morethan_50 = 2131952420;

  /**
   * R$id.video_name (2131297307) is a view id with this same name.
   */
  public static int video_name = 2131952421;

  public static int video_resource_download = 2131952422;

  public static int video_resource_download_fail = 2131952423;

  public static int video_resource_download_ok = 2131952424;

  public static int video_resource_download_wait = 2131952425;

  public static int video_resource_err_getdatafail = 2131952426;

  public static int video_resource_err_nodata = 2131952427;

  public static int video_resource_video_mall = 2131952428;

  public static int video_resource_video_mall2 = 2131952429;

  public static int video_upload = 2131952430;

  public static int wait_and_see = 2131952431;

  public static int wifi_empty = 2131952432;

  public static int wifi_max_length = 2131952433;

  public static int wifi_name_length = 2131952434;

  public static int wifi_name_pwd_length = 2131952435;

  public static int wifi_pattern = 2131952436;

  public static int wifi_pwd_length = 2131952437;

  public static int wired_mode = 2131952438;

  public static int wired_mode_wired = 2131952439;

  public static int wired_mode_wireless = 2131952440;

  public static int wireless_synchronization = 2131952441;

  public static int wirelss_no_model = 2131952442;

  public static int wldy_tip_upload_fail_noresponse = 2131952443;

  /**
   * write_fail (2131952444) is the last and highest value in this class.
   */
  public static int write_fail = 2131952444;

  private R$string() {}
}
