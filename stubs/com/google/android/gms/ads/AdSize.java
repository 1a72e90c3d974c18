/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp. */
public class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** An anchored banner as wide as asked, about a sixth of that high, between 32 and 90 dp. */
  public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
    // The context is ignored here, unlike in the SDK; a width of 400 gives a height of 66.
    return new AdSize(width, Math.max(32, Math.min(90, width / 6)));
  }
}
