package com.fendatia.enigmadeeinstein

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Each load counter stops retrying at 300 failures (the first load plus 299 retries).
         * Nothing here resets a counter on success, so the limit covers the whole activity
         * lifetime.
         */
        private const val MAX_RETRIES = 300
    }

    private lateinit var binding: ActivityGameBinding
    private var vaiVerResolucao = false
    private lateinit var mAdView: AdView
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    private lateinit var adRequest: AdRequest
    private var rewardedRetryCount = 0
    private var interstitialRetryCount = 0
    private var bannerRetryCount = 0
    private var rewardedInterstitialRetryCount = 0
    private lateinit var dialog: Dialog

    /**
     * mAdView and adRequest are lateinit and must be assigned before this runs and before
     * loadBanner.
     */
    private fun setBannerConfigs() {
        mAdView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mAdView.setAdSize(adSize)
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("mads", "BannerAd Game was failed: ${adError.message} Code ${adError.code}.")
                // The retry starts straight from the failure callback with no delay between
                // attempts.
                bannerRetryCount++
                if (bannerRetryCount < MAX_RETRIES) loadBanner()
            }
        }
    }

    private fun loadBanner() {
        mAdView.loadAd(adRequest)
    }

    private fun loadInterstitial() {
        InterstitialAd.load(this, getString(R.string.admob_intersticial), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("mads", "InterstitialAd Game was failed: ${adError.message} | Code: ${adError.code}.")
                mInterstitialAd = null
                interstitialRetryCount++
                if (interstitialRetryCount < MAX_RETRIES) loadInterstitial()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                Log.d("mads", "InterstitialAd Game was loaded.")
                // The callback is attached as soon as the ad loads, so it is in place before any
                // show.
                setFullScreenContentInterstitialCallback()
            }
        })
    }

    private fun setFullScreenContentInterstitialCallback() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("mads", "InterstitialAd Game was dismissed.")
                // A shown interstitial cannot be shown again, so the reference is cleared and a
                // fresh one requested.
                mInterstitialAd = null
                loadInterstitial()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("mads", "InterstitialAd Game failed to show: ${adError.message} | Code: ${adError.code}")
                mInterstitialAd = null
                loadInterstitial()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("mads", "InterstitialAd Game showed fullscreen content.")
            }
        }
    }

    private fun runInterstitial() {
        // If no ad has loaded, nothing is queued. The call is only logged and skipped.
        if (mInterstitialAd != null) mInterstitialAd?.show(this) else Log.d("mads", "The interstitialAd Game wasn't ready yet.")
    }

    private fun loadRewardedInterstitial() {
        RewardedInterstitialAd.load(this, getString(R.string.admob_premiado_intersticial), adRequest, object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("mads", "RewardedInterstitialAd Game was failed: ${adError.message} | Code: ${adError.code}.")
                mRewardedInterstitialAd = null
                rewardedInterstitialRetryCount++
                if (rewardedInterstitialRetryCount < MAX_RETRIES) loadRewardedInterstitial()
            }

            override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                super.onAdLoaded(rewardedInterstitialAd)
                mRewardedInterstitialAd = rewardedInterstitialAd
                Log.d("mads", "RewardedInterstitialAd Game was loaded.")
                setFullScreenContentRewardedInterstitialCallback()
            }
        })
    }

    private fun setFullScreenContentRewardedInterstitialCallback() {
        // Unlike the plain interstitial, this ad is never reloaded here after a failed show or
        // dismissal, so it can be shown at most once per load.
        mRewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.d("mads", "RewardedInterstitialAd Game failed to show: ${adError.message} | Code: ${adError.code}")
                mRewardedInterstitialAd = null
                Toast.makeText(this@GameActivity, getString(R.string.game_erro_anuncio), Toast.LENGTH_LONG).show()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.d("mads", "RewardedInterstitialAd Game showed fullscreen content.")
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d("mads", "RewardedInterstitialAd Game was dismissed.")
                binding.frameDobro.visibility = View.GONE
                // The activity stays open only when vaiVerResolucao is true; otherwise closing
                // this ad also ends the game screen.
                if (!vaiVerResolucao) finish()
            }
        }
    }

    private fun runRewardedInterstitial() {
        // A null ad makes this a no-op. The toast and premiacaoBonus run only when the reward is
        // earned.
        mRewardedInterstitialAd?.show(this) { rewardItem ->
            Toast.makeText(this, getString(R.string.game_toast_premio, rewardItem.amount), Toast.LENGTH_SHORT).show()
            premiacaoBonus()
        }
    }

    private fun loadRewarded() {
        RewardedAd.load(this, getString(R.string.admob_premiado), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("mads", "RewardedAd Game was failed: ${adError.message} | Code: ${adError.code}.")
                mRewardedAd = null
                rewardedRetryCount++
                if (rewardedRetryCount < MAX_RETRIES) loadRewarded()
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                setFullScreenContentCallbackRewarded()
                Log.d("mads", "RewardedAd Game was loaded.")
                // A dialog still showing when the rewarded ad arrives is closed and the ad shown
                // at once, so the wait ends by itself without a second tap.
                if (dialog.isShowing) {
                    dialog.dismiss()
                    runRewarded()
                }
            }
        })
    }

    private fun setFullScreenContentCallbackRewarded() {
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d("mads", "RewardedAd Game showed fullscreen content.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("mads", "RewardedAd Game failed to show: ${adError.message} | Code: ${adError.code}")
                // Clearing the ad keeps runRewarded from trying to show it again. No reload is
                // started here.
                mRewardedAd = null
                Toast.makeText(this@GameActivity, getString(R.string.game_erro_anuncio), Toast.LENGTH_LONG).show()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("mads", "RewardedAd Game was dismissed.")
                mRewardedAd = null
                // Every dismissal closes the activity, whether or not the reward callback fired,
                // so any reward work must run inside the show callback.
                finish()
            }
        }
    }

    private fun runRewarded() {
        // setNeuronioInstantaneo runs only from the reward callback, never on a plain dismissal.
        mRewardedAd?.show(this) { rewardItem ->
            setNeuronioInstantaneo()
            Toast.makeText(this, getString(R.string.launch_toast_premio, rewardItem.amount), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The listener interface requires this method. An empty selection has no effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
