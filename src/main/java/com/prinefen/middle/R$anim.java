/*
 * Holds the int identifiers of animation resources as public static, non-final fields that callers
 * read by name, with a private constructor that prevents instances.
 */
package com.prinefen.middle;

public final class R$anim {
  public static int anim_fade_in = 2130771980;

  public static int anim_fade_out = 2130771981;

  /**
   * rotate_anim is 2130772044, not anim_fade_out + 1 (2130771982). Identifiers here cannot be
   * stepped through or derived from one another by adding offsets.
   */
  public static int rotate_anim = 2130772044;

  public static int shake = 2130772045;

  private R$anim() {}
}
