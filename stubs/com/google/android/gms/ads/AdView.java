/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner: a load answers later on the main looper, to the listener. */
public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * Ignores the request and makes no network call, unlike the SDK; the listener is read only when
   * the posted answer runs.
   */
  public void loadAd(AdRequest request) {
    final LoadAdError error = MobileAds.loadError();
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener == null) {
        return;
      }
      if (error != null) {
        adListener.onAdFailedToLoad(error);
      } else {
        adListener.onAdLoaded();
      }
    });
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    adListener = null;
  }
}
