/*
 * Holds the int identifiers of array resources as public static, non-final fields, one per named
 * array, read by name; the private constructor prevents instances.
 */
package com.prinefen.middle;

public final class R$array {
  public static int baud_rate = 2130903040;

  public static int could_warm_color = 2130903041;

  /**
   * evn_mode and wifi_model are used exactly as spelled; a reader that names them differently will
   * not compile.
   */
  public static int evn_mode = 2130903042;

  public static int matrix_group = 2130903043;

  public static int orientation = 2130903044;

  public static int play_mode = 2130903045;

  public static int servers = 2130903046;

  public static int versions = 2130903047;

  public static int wifi_model = 2130903048;

  private R$array() {}
}
