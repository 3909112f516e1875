/*
 * Groups attribute identifiers into int arrays, one per custom view, each paired with int fields
 * that give an attribute's position in its array. A reader looks up an entry as array[index].
 * Because the arrays repeat R$attr values literally in ascending order, an array element, its
 * index field and the matching R$attr field have to stay in step. All of these fields are static
 * and non-final.
 */
package com.prinefen.middle;

public final class R$styleable {
  /**
   * CircularSeekBar holds 21 attribute identifiers, matching the 21 index fields 0 to 20 below.
   * Element 0 is R$attr.circle_color (2130968873) and element 20 is R$attr.use_custom_radii
   * (2130970136).
   */
  public static int[] CircularSeekBar = new int[] {
      2130968873, 2130968874, 2130968879, 2130968880, 2130968885, 2130968886, 2130969149,
      2130969468, 2130969473, 2130969525, 2130969648, 2130969714, 2130969715, 2130969716,
      2130969717, 2130969718, 2130969719, 2130969720, 2130969748, 2130969907, 2130970136
  };

  /**
   * The index fields give positions in CircularSeekBar, not attribute identifiers.
   * CircularSeekBar_circle_color is 0 because element 0 of the array is 2130968873, the value of
   * R$attr.circle_color.
   */
  public static int CircularSeekBar_circle_color = 0;

  public static int CircularSeekBar_circle_fill = 1;

  public static int CircularSeekBar_circle_progress_color = 2;

  public static int CircularSeekBar_circle_stroke_width = 3;

  public static int CircularSeekBar_circle_x_radius = 4;

  public static int CircularSeekBar_circle_y_radius = 5;

  public static int CircularSeekBar_end_angle = 6;

  public static int CircularSeekBar_lock_enabled = 7;

  public static int CircularSeekBar_maintain_equal_circle = 8;

  /**
   * Worked check: CircularSeekBar_max is 9, CircularSeekBar[9] is 2130969525, and that equals
   * R$attr.max. Inserting an element before position 9 without renumbering would make this index
   * read a different attribute.
   */
  public static int CircularSeekBar_max = 9;

  public static int CircularSeekBar_move_outside_circle = 10;

  public static int CircularSeekBar_pointer_alpha_ontouch = 11;

  public static int CircularSeekBar_pointer_color = 12;

  public static int CircularSeekBar_pointer_halo_border_width = 13;

  public static int CircularSeekBar_pointer_halo_color = 14;

  public static int CircularSeekBar_pointer_halo_color_ontouch = 15;

  public static int CircularSeekBar_pointer_halo_width = 16;

  public static int CircularSeekBar_pointer_radius = 17;

  /**
   * CircularSeekBar_progress = 18 selects 2130969748, which is R$attr.progress, not the same-named
   * R$id.progress.
   */
  public static int CircularSeekBar_progress = 18;

  public static int CircularSeekBar_start_angle = 19;

  /**
   * 20 is the last valid index, because CircularSeekBar has length 21. Any index of 21 or more
   * would throw ArrayIndexOutOfBoundsException.
   */
  public static int CircularSeekBar_use_custom_radii = 20;

  /**
   * CountDownView lists five attributes in ascending order, from R$attr.countdownTime (2130969020)
   * to R$attr.ringWidth (2130969790), so its valid indexes are 0 to 4.
   */
  public static int[] CountDownView = new int[] {
      2130969020, 2130969751, 2130969752, 2130969789, 2130969790
  };

  public static int CountDownView_countdownTime = 0;

  public static int CountDownView_progressTextColor = 1;

  /**
   * CountDownView_progressTextSize is 2, and CountDownView[2] is 2130969752, equal to
   * R$attr.progressTextSize.
   */
  public static int CountDownView_progressTextSize = 2;

  public static int CountDownView_ringColor = 3;

  public static int CountDownView_ringWidth = 4;

  /**
   * ShadeView holds four attributes: R$attr.color, icon, text and text_size (2130968919,
   * 2130969286, 2130969984, 2130970047). Its valid indexes are 0 to 3.
   */
  public static int[] ShadeView = new int[] {
      2130968919, 2130969286, 2130969984, 2130970047
  };

  public static int ShadeView_color = 0;

  /**
   * ShadeView_icon = 1 reads 2130969286, which is R$attr.icon, not R$drawable.icon (2131230988).
   */
  public static int ShadeView_icon = 1;

  public static int ShadeView_text = 2;

  public static int ShadeView_text_size = 3;

  /**
   * The private constructor keeps other code from creating instances; the arrays and index fields
   * are used statically.
   */
  private R$styleable() {}
}
