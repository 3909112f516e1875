/*
 * Holds the int identifiers of menu resources as mutable static fields. The first five values run
 * from 2131623936 to 2131623940, and wldy_bottom_nav follows at 2131623941.
 */
package com.prinefen.middle;

public final class R$menu {
  /**
   * R$id.cs_bottom_nav (2131296542) has the same name but a different value; the menu identifier
   * is this one.
   */
  public static int cs_bottom_nav = 2131623936;

  public static int matrix_bottom_nav = 2131623937;

  public static int matrix_list_setting_bottom_nav = 2131623938;

  public static int menu_popup = 2131623939;

  public static int t11_bottom_nav = 2131623940;

  public static int wldy_bottom_nav = 2131623941;

  private R$menu() {}
}
