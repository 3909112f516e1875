/*
 * Holds the int identifiers of navigation graph resources as mutable static fields read by name.
 */
package com.prinefen.middle;

public final class R$navigation {
  public static int cs_nav_grap = 2131755008;

  /**
   * main_grap (2131755009) and matrix_grap (2131755010) also appear in R$id, as 2131296809 and
   * 2131296853. Only the R$navigation values name the graphs.
   */
  public static int main_grap = 2131755009;

  public static int matrix_grap = 2131755010;

  public static int t11_grap = 2131755011;

  public static int wldy_nav_grap = 2131755012;

  private R$navigation() {}
}
