/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    MobileAds.answer(callback, new InterstitialAd());
  }

  /**
   * Shows nothing: every callback runs before show returns.
   */
  public void show(Activity activity) {
    present(null);
  }
}
