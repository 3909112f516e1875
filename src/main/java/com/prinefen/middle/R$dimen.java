/*
 * Holds the int identifiers of dimension resources (font sizes and a margin) as mutable static
 * fields read by name.
 */
package com.prinefen.middle;

public final class R$dimen {
  public static int font_size_14sp = 2131165337;

  public static int font_size_16sp = 2131165338;

  public static int font_size_18sp = 2131165339;

  public static int font_size_20sp = 2131165340;

  /**
   * text_margin is 2131166030, far past font_size_20sp (2131165340), so the identifiers do not
   * form a contiguous run.
   */
  public static int text_margin = 2131166030;

  private R$dimen() {}
}
