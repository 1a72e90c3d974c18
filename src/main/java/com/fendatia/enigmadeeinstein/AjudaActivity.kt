/*
 * Shows the help screen in immersive full-screen mode with the screen kept on, plus an adaptive
 * banner and a preloaded interstitial that appears when the user leaves. onCreate builds one
 * AdRequest that both ad loads share, adds the AdView to its container, and waits for the first
 * layout pass so the banner can be sized from the container's measured width. Every failed load of
 * either ad starts another load at once, until that ad's counter reaches 300. The Back key closes
 * the screen and shows the interstitial if one is ready. The banner is paused, resumed and
 * destroyed along with the activity.
 */
package com.fendatia.enigmadeeinstein

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fendatia.enigmadeeinstein.databinding.ActivityAjudaBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AjudaActivity : AppCompatActivity() {

    /**
     * interstitialRetryCount counts failed interstitial loads and bannerRetryCount failed banner
     * loads. Neither is ever reset, so each retry budget covers the whole life of the activity.
     */
    private var interstitialRetryCount = 0
    private lateinit var binding: ActivityAjudaBinding
    /**
     * Built once in onCreate and reused for every banner and interstitial load, including retries;
     * it must be assigned before loadInterstitial runs or the layout listener fires, or the
     * lateinit access throws.
     */
    private lateinit var adRequest: AdRequest
    /**
     * Stays null until a load succeeds, and is set back to null after a failed load, a dismissal
     * or a failed show, so runInterstitial shows each loaded ad at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        private const val TAG = "mads"
    }
    private lateinit var mAdView: AdView
    private var bannerRetryCount = 0
    /**
     * Needed because a global layout listener fires on every layout pass and stays registered;
     * this flag limits banner setup and the first load to one run.
     */
    private var initialLayoutComplete = false


    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            // The container reports 0 width until it has been measured, which is why the getter
            // falls back to the display width.
            var adWidthPixels = binding.adViewContainerAjuda.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // The adaptive size call takes dp, not pixels: 1080 px at density 2.75 gives 392.7,
            // which toInt truncates to 392.
            val adWidth = (adWidthPixels / density).toInt()
            // Always asks for the landscape anchored size, whatever the current orientation.
            return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(
        this,
        adWidth
            )
        }

    //[INTERSTICIAL]
    private fun loadInterstitial() {
        // Uses the ad unit from a string resource, not AD_UNIT_ID, which only the banner uses.
        InterstitialAd.load(this,
            getString(R.string.admob_intersticial_outros),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(interstitialAdError: LoadAdError) {
                    Log.d(TAG, "InterstitialAd Ajuda was failed: " + interstitialAdError.message + " Code " + interstitialAdError.code + ".")
                    mInterstitialAd = null
                    // The check runs after the increment, so failures 1 to 299 each trigger a
                    // retry and the 300th does not, giving at most 300 load attempts.
                    interstitialRetryCount++
                    if (interstitialRetryCount < 300) {
                        loadInterstitial()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d(TAG, "InterstitialAd Ajuda was loaded.")
                    // Attached as soon as the ad arrives so that a dismissal or a failed show
                    // clears mInterstitialAd.
                    setFullScreenContentCallbackInterstitial()
                }
            })
    }

    private fun setFullScreenContentCallbackInterstitial() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(TAG, "InterstitialAd Ajuda was dismissed.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "InterstitialAd Ajuda failed to show: " + adError.message + " | Code: " + adError.code)
                mInterstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(TAG, "InterstitialAd Ajuda showed fullscreen content.")
            }
        }
    }

    private fun runInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        } else {
            Log.d(TAG, "The interstitialAd Ajuda wasn't ready yet.")
        }
    }
    //[/INTERSTICIAL]

    //[BANNER]
    public override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set here, before the adSize getter or the layout listener reads the
        // container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ajuda)
        hideStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //[INTERSTICIAL]
        adRequest = AdRequest.Builder().build()
        //[/INTERSTICIAL]

        //[BANNER]
        // Create an adView.
        mAdView = AdView(this)
        // The AdView joins the container with no size or unit yet; setBannerConfigs supplies both
        // after layout.
        binding.adViewContainerAjuda.addView(mAdView)
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        binding.adViewContainerAjuda.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                setBannerConfigs()
                loadBanner()
            }
        }
        //[/BANNER]

        loadInterstitial()
    }

    //Configurar BANNER
    private fun setBannerConfigs() {
        // Unit and size are set once, before the first loadAd; retries reuse them.
        mAdView.adUnitId = AD_UNIT_ID
        mAdView.adSize = adSize
        // Set the adListener
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "BannerAd Ajuda was failed: " + loadAdError.message + " Code " + loadAdError.code + ".")
                // Follows the same 300-failure limit as the interstitial.
                bannerRetryCount++
                if (bannerRetryCount < 300) {
                    loadBanner()
                }
            }
        }
    }

    // Start banner
    private fun loadBanner() {
        mAdView.loadAd(adRequest)
    }

    public override fun onResume() {
        super.onResume()
        hideStatusBar()
        // Forwarding the lifecycle lets the AdView suspend and resume its own work along with the
        // screen.
        mAdView.resume()
    }

    public override fun onPause() {
        mAdView.pause()
        super.onPause()
    }

    /** Called before the activity is destroyed.  */
    public override fun onDestroy() {
        mAdView.destroy()
        super.onDestroy()
    }
    //[/BANNER]

    //[EIXOS]
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity and then shows the interstitial if one is loaded, returning
        // true to consume the key; other keys take the default path.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            runInterstitial()
            true
        } else super.onKeyDown(keyCode, event)
    }

    //[/EIXOS]

    //[FULLSCREEN]
    private fun hideStatusBar() {
        // IMMERSIVE_STICKY lets the user reveal the bars with a swipe, after which they hide
        // again; the flags are reapplied on resume and on focus changes.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Reapplies full-screen after anything that takes focus, such as a dialog or the interstitial.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        hideStatusBar()
    }
    //[/FULLSCREEN]
}
