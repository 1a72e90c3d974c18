/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * What the interstitial, rewarded and rewarded interstitial ads share: showing reports shown,
 * pays a reward of 1 to the listener if there is one, then reports dismissed.
 */
public abstract class FullScreenAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  /**
   * Runs all at once with no screen shown, unlike the SDK, where dismissal waits for the user.
   */
  protected void present(OnUserEarnedRewardListener rewardListener) {
    FullScreenContentCallback callback = fullScreenContentCallback;
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
    }
    if (rewardListener != null) {
      rewardListener.onUserEarnedReward(new RewardItem(1));
    }
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }
}
