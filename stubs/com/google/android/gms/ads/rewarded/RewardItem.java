/* Stand-in for Google's mobile ads SDK (not served here): only the members the app calls. */
package com.google.android.gms.ads.rewarded;

/** The reward an ad pays. */
public class RewardItem {
  private final int amount;

  public RewardItem(int amount) {
    this.amount = amount;
  }

  public int getAmount() {
    return amount;
  }
}
