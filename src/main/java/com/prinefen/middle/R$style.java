/*
 * Holds the int identifiers of style and theme resources as mutable static fields read by name.
 * The declaration order does not follow the values.
 */
package com.prinefen.middle;

public final class R$style {
  public static int AppTheme = 2132017163;

  /**
   * AppTheme1 (2132017165) is declared before AppTheme_NoActionBar (2132017164) yet has the larger
   * value. Code must not assume that field order tracks value order.
   */
  public static int AppTheme1 = 2132017165;

  public static int AppTheme_NoActionBar = 2132017164;

  public static int CustomCheckBoxTheme = 2132017447;

  public static int CustomPowerSpinnerStyle = 2132017448;

  public static int CustomSeekbarStyle = 2132017449;

  public static int CustomSeekbarStyle2 = 2132017450;

  public static int CustomSeekbarStyle3 = 2132017451;

  /**
   * DialogTheme (2132017453) and dialog (2132018406) differ in case and value, and are separate
   * styles.
   */
  public static int DialogTheme = 2132017453;

  public static int Fullscreen = 2132017454;

  public static int Widget_App_Spinner = 2132018021;

  public static int anim_fade = 2132018400;

  public static int btn_cancel = 2132018401;

  public static int btn_confirm = 2132018402;

  public static int cloud_account_checkbox = 2132018403;

  public static int debugmode_default = 2132018404;

  public static int debugmode_result = 2132018405;

  public static int dialog = 2132018406;

  /**
   * R$color.download_button_active (2131099752) shares this name. Using the color field where a
   * style is wanted passes a color identifier.
   */
  public static int download_button_active = 2132018407;

  public static int download_button_inactive = 2132018408;

  public static int footButton = 2132018409;

  public static int global_text_color_white = 2132018410;

  public static int matrixFootButton = 2132018411;

  public static int matrix_offline_theme = 2132018412;

  public static int matrix_online_theme = 2132018413;

  public static int matrix_progress_style = 2132018414;

  public static int scene_card_title_theme = 2132018415;

  public static int spinnerColor = 2132018416;

  public static int spinnerMatrixTypeColor = 2132018417;

  public static int spinner_bd_black = 2132018418;

  public static int video_upload_progress_style = 2132018421;

  /**
   * video_upload_progress_style2 (2132018422) follows video_upload_progress_style (2132018421) and
   * is a separate style.
   */
  public static int video_upload_progress_style2 = 2132018422;

  private R$style() {}
}
