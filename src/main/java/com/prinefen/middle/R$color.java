/*
 * Holds the int identifiers of color resources as mutable static fields read by name; the private
 * constructor prevents instances.
 */
package com.prinefen.middle;

public final class R$color {
  public static int colorAccent = 2131099697;

  public static int colorBgDevice = 2131099698;

  public static int colorPrimary = 2131099699;

  public static int colorPrimaryDark = 2131099700;

  public static int colorPrimaryDisable = 2131099701;

  public static int colorTabTextNormal = 2131099702;

  public static int colorTabTextSelected = 2131099703;

  public static int color_checkbox = 2131099704;

  public static int color_green = 2131099705;

  public static int color_hint = 2131099706;

  /**
   * color_white is 2131099707 and the next field, device_list_normal, is 2131099746, a gap of 39.
   * Code must not reach one color by adding to another.
   */
  public static int color_white = 2131099707;

  public static int device_list_normal = 2131099746;

  public static int device_list_onselect = 2131099747;

  /**
   * R$style also has a field named download_button_active, with the value 2132018407. A reference
   * that uses the wrong class silently gets a style identifier in place of this color.
   */
  public static int download_button_active = 2131099752;

  public static int download_button_inactive = 2131099753;

  public static int download_text_active = 2131099754;

  public static int download_text_inactive = 2131099755;

  public static int offline = 2131100397;

  public static int online = 2131100398;

  /**
   * play_itme_bg1 and play_itme_bg2 are used as spelled and have consecutive values (2131100399,
   * 2131100400).
   */
  public static int play_itme_bg1 = 2131100399;

  public static int play_itme_bg2 = 2131100400;

  public static int play_list_item_onPlay = 2131100401;

  public static int textNormalColor = 2131100468;

  public static int text_active = 2131100469;

  public static int text_gray = 2131100470;

  public static int text_inactive = 2131100471;

  private R$color() {}
}
