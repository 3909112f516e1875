/*
 * Holds the int identifiers of mipmap resources as mutable static fields, read by name, with a
 * private constructor that prevents instances.
 */
package com.prinefen.middle;

public final class R$mipmap {
  public static int ic_laucher_coeus = 2131689472;

  public static int ic_laucher_coeus_foreground = 2131689473;

  public static int ic_laucher_turkey = 2131689474;

  public static int ic_laucher_turkey_foreground = 2131689475;

  /**
   * ic_middle_logo here (2131689476) differs from R$drawable.ic_middle_logo (2131230946), so the
   * enclosing class selects which of the two is meant.
   */
  public static int ic_middle_logo = 2131689476;

  private R$mipmap() {}
}
