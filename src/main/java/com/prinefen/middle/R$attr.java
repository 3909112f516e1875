/*
 * Holds the int identifiers of custom view attributes as mutable static fields. Many of these
 * values are repeated literally as elements of the R$styleable arrays, so the two classes have to
 * agree value for value.
 */
package com.prinefen.middle;

public final class R$attr {
  /**
   * circle_color (2130968873) is element 0 of R$styleable.CircularSeekBar, and that array repeats
   * the following circle_*, pointer_* and angle attributes in ascending order. If a value here
   * changes, the matching array element must change with it.
   */
  public static int circle_color = 2130968873;

  public static int circle_fill = 2130968874;

  public static int circle_progress_color = 2130968879;

  public static int circle_stroke_width = 2130968880;

  public static int circle_x_radius = 2130968885;

  public static int circle_y_radius = 2130968886;

  public static int color = 2130968919;

  /**
   * countdownTime (2130969020) is element 0 of R$styleable.CountDownView; progressTextColor,
   * progressTextSize, ringColor and ringWidth fill its elements 1 to 4.
   */
  public static int countdownTime = 2130969020;

  public static int end_angle = 2130969149;

  public static int icon = 2130969286;

  public static int lock_enabled = 2130969468;

  public static int maintain_equal_circle = 2130969473;

  /**
   * max (2130969525) sits at index 9 of R$styleable.CircularSeekBar, the position named by
   * R$styleable.CircularSeekBar_max = 9.
   */
  public static int max = 2130969525;

  public static int move_outside_circle = 2130969648;

  public static int pointer_alpha_ontouch = 2130969714;

  public static int pointer_color = 2130969715;

  public static int pointer_halo_border_width = 2130969716;

  public static int pointer_halo_color = 2130969717;

  public static int pointer_halo_color_ontouch = 2130969718;

  public static int pointer_halo_width = 2130969719;

  public static int pointer_radius = 2130969720;

  /**
   * The name progress also appears in R$id with a different value (2131297002). The enclosing
   * class decides which identifier a reference gets.
   */
  public static int progress = 2130969748;

  public static int progressTextColor = 2130969751;

  public static int progressTextSize = 2130969752;

  public static int ringColor = 2130969789;

  public static int ringWidth = 2130969790;

  public static int start_angle = 2130969907;

  /**
   * text (2130969984) is element 2 of R$styleable.ShadeView, matching ShadeView_text = 2.
   */
  public static int text = 2130969984;

  public static int text_size = 2130970047;

  public static int use_custom_radii = 2130970136;

  private R$attr() {}
}
