/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Starts the SDK. Every load answers later on the main looper: loaded, unless a test has set a
 * load error with setLoadError.
 */
public class MobileAds {
  private static LoadAdError loadError;

  private MobileAds() {
  }

  /**
   * Ignores the context and starts nothing, unlike the SDK, yet still reports completion.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onInitializationComplete(new InitializationStatus() {}));
  }

  /** For tests only: loads fail with this error from now on; null lets them load again. */
  public static void setLoadError(LoadAdError error) {
    loadError = error;
  }

  static LoadAdError loadError() {
    return loadError;
  }

  /** Answers a full-screen ad's load on the main looper. */
  public static <AdT> void answer(AdLoadCallback<AdT> callback, AdT ad) {
    final LoadAdError error = loadError;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (error != null) {
        callback.onAdFailedToLoad(error);
      } else {
        callback.onAdLoaded(ad);
      }
    });
  }
}
