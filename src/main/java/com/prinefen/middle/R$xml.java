/*
 * Holds the single int identifier file_path (2132148224) for an xml resource, as a mutable static
 * field in a class that cannot be instantiated.
 */
package com.prinefen.middle;

public final class R$xml {
  public static int file_path = 2132148224;

  private R$xml() {}
}
