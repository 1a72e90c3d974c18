/*
 * Runs the level-selection screen: on creation it syncs the bundled level list into a Room
 * database, shows the levels in a four-column grid, and sets up a banner and an interstitial ad. A
 * no-connection dialog that cannot be cancelled appears at start. After that it is shown or
 * dismissed from onResume and from a network callback that is registered only between onResume and
 * onPause. The banner is configured and loaded once, after the first layout pass gives its
 * container a width. The interstitial is loaded on resume when none is held, and shown when the
 * back key closes the screen. The lateinit fields are set in onCreate and used by later lifecycle
 * methods, so onCreate must run first.
 */
package com.fendatia.enigmadeeinstein

import android.content.Context
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import com.fendatia.enigmadeeinstein.database.AppDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.DataNivel
import com.fendatia.enigmadeeinstein.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {

    private val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    private val TAG = "mads"

    /**
     * These count failed ad loads and bound the reload loops in the load callbacks; they start at
     * zero for each activity instance.
     */
    private var interstitialRetryCount = 0
    private var bannerRetryCount = 0

    private lateinit var networkRequest: NetworkRequest
    private lateinit var networkCallback: NetworkCallback
    private lateinit var alertNet: AlertDialog.Builder
    private lateinit var dialogNet: Dialog

    private val niveis = Niveis()
    private lateinit var adapter: Adapter
    private lateinit var nivelDao: NivelDao

    private lateinit var mAdView: AdView
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The global layout listener fires on every layout pass, so this flag makes the banner get
     * configured and loaded only once.
     */
    private var initialLayoutComplete = false
    private lateinit var adRequest: AdRequest
    private lateinit var binding: ActivityMainBinding

    /**
     * Banner width in dp is the container width in pixels divided by density, falling back to the
     * full screen width while the container is still unmeasured (width 0). For example, 1080 px at
     * density 2.75 gives 392 dp, which is passed to the landscape anchored adaptive size.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = binding.adViewContainerMain.width.toFloat()
            if (adWidthPixels == 0F) adWidthPixels = outMetrics.widthPixels.toFloat()

            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(this@MainActivity, adWidth)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        hideStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The user can only wait for a network or press the button, which ends every activity in
        // this task through finishAffinity.
        alertNet = AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_sem_conexao))
                .setMessage(getString(R.string.app_desc_sem_conexao))
                .setView(R.layout.progress_view)
                .setPositiveButton(getString(R.string.sair)) { _, _ -> finishAffinity() }
                .setCancelable(false)
        // Shown at once; onResume and the network callback decide later whether it stays.
        dialogNet = alertNet.show()
        networkRequest = getNetworkRequest()
        networkCallback = getNetworkCallBack()

        adRequest = AdRequest.Builder().build()
        mAdView = AdView(this)

        binding.adViewContainerMain.addView(mAdView)

        // Runs after layout, when the container has a width for adSize. setBannerConfigs must come
        // before loadBanner because the unit id and size are set there before loadAd.
        binding.adViewContainerMain.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                setBannerConfigs()
                loadBanner()
            }
        }

        // allowMainThreadQueries lets every DAO call in onCreate and onResume run synchronously on
        // the UI thread.
        nivelDao = Room.databaseBuilder(this, AppDatabase::class.java, "niveis_database")
                .allowMainThreadQueries()
                .build()
                .nivelDao()

        val mNiveis = niveis.importarNiveis()

        // An empty table receives every bundled level. The count then equals the list size, so the
        // next block is skipped.
        if (nivelDao.selecionaTudo().isEmpty()) {
            mNiveis.forEach {
                nivelDao.insere(it)
            }
        }

        val numLastNivel = nivelDao.selecionaTudo().size

        // Insere os níveis novos que ainda não estão no banco
        if (numLastNivel < mNiveis.size) {
            // New levels are appended by position, which assumes stored rows match the start of
            // the bundled list. With 10 stored and 12 bundled, i runs over 11..12 and inserts
            // mNiveis[10] and mNiveis[11].
            for (i in numLastNivel + 1..mNiveis.size) {
                nivelDao.insere(mNiveis[i - 1])
            }
            // ativaProximoNivel receives the result of ultimoResolvido for the star drawable id
            // plus one, together with true.
            nivelDao.ativaProximoNivel(nivelDao.ultimoResolvido(android.R.drawable.btn_star_big_on) + 1, true)
        }

        adapter = Adapter(nivelDao.selecionaTudo() as ArrayList<DataNivel>)

        binding.recyclerViewMain.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewMain.setHasFixedSize(true)
        binding.recyclerViewMain.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        hideStatusBar()
        // Registered here and unregistered in onPause, so the callback is added once per resume;
        // ConnectivityManager throws if the same callback is registered twice.
        getConnectivityManager().registerNetworkCallback(networkRequest, networkCallback)

        // The callback may not report right away, so the current state is checked directly, and no
        // active network shows the dialog.
        if (getConnectivityManager().activeNetwork == null) {
            showNet()
        } else {
            dismissNet()
        }

        mAdView.resume()
        if (mInterstitialAd == null) {
            // A new ad is loaded only when none is held. The full-screen callback clears the ad
            // after dismissal or a failed show, so the next resume loads a new one.
            loadInterstitial()
        }

        // Reloads from the database on each resume, so changes written since the last resume
        // appear in the grid and the three counters.
        adapter.replaceAllNiveis(nivelDao.selecionaTudo())

        binding.tvBronzeMain.text = nivelDao.getNeuroBronze(0).toString()
        binding.tvPrataMain.text = nivelDao.getNeuroPrata(0).toString()
        binding.tvOuroMain.text = nivelDao.getNeuroOuro(0).toString()

    }

    override fun onPause() {
        mAdView.pause()
        // Pairs with the registration in onResume.
        getConnectivityManager().unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    override fun onDestroy() {
        mAdView.destroy()
        super.onDestroy()
    }

    // Configurações dos Banners
    private fun setBannerConfigs() {
        mAdView.adUnitId = AD_UNIT_ID
        mAdView.adSize = adSize
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "BannerAd Main was failed: ${loadAdError.message} Code ${loadAdError.code}.")
                // Each failure triggers an immediate reload until bannerRetryCount reaches 300, so
                // there are at most 299 retries. It is never reset while this activity lives.
                bannerRetryCount++
                if (bannerRetryCount < 300) {
                    loadBanner()
                }
            }
        }
    }

    // Carregar os Banners
    private fun loadBanner() {
        mAdView.loadAd(adRequest)
    }

    // Carregar os Intersticiais
    private fun loadInterstitial() {
        InterstitialAd.load(
                this, getString(R.string.admob_intersticial_outros), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, "InterstitialAd Main was failed: ${adError.message} Code ${adError.code}.")
                        mInterstitialAd = null
                        // Same bound as the banner: at most 299 reloads, with the count never reset.
                        interstitialRetryCount++
                        if (interstitialRetryCount < 300) {
                            loadInterstitial()
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        Log.d(TAG, "InterstitialAd Main was loaded.")
                        // The callback is attached only once the ad exists, because
                        // mInterstitialAd?. does nothing while the field is null.
                        setFullScreenContentCallbackInterstitial()
                    }
                }
        )
    }

    private fun setFullScreenContentCallbackInterstitial() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "InterstitialAd Main was dismissed.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "InterstitialAd Main failed to show: ${adError.message} | Code: ${adError.code}")
                mInterstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "InterstitialAd Main showed fullscreen content.")
            }
        }
    }

    /**
     * The ad is shown only if one has loaded; otherwise the method just logs and nothing appears.
     */
    private fun runInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d(TAG, "The interstitialAd Main wasn't ready yet.")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key closes the activity and then asks for the interstitial. Returning true
        // stops the default back handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            runInterstitial()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The immersive flags are re-applied on every focus change, as they are in onCreate and
     * onResume.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideStatusBar()
    }

    private fun hideStatusBar() {
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Only the builder defaults are used; no transport or capability is added here.
     */
    private fun getNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder()
                .build()
    }

    private fun getNetworkCallBack(): NetworkCallback {
        // Network callbacks may arrive off the main thread, so every dialog change is posted with
        // runOnUiThread.
        return object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                runOnUiThread {
                    dismissNet()
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                runOnUiThread {
                    showNet()
                }
            }

            override fun onCapabilitiesChanged(network: Network,
                                               networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Only a network whose internet access has been validated counts as connected.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    runOnUiThread {
                        dismissNet()
                    }
                }
            }
        }
    }

    private fun getConnectivityManager(): ConnectivityManager {
        return getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Both helpers check isShowing, so overlapping calls from onResume and the callback never show
     * or dismiss the dialog twice.
     */
    private fun dismissNet() {
        if (dialogNet.isShowing) {
            dialogNet.dismiss()
        }
    }

    private fun showNet() {
        if (!dialogNet.isShowing) {
            dialogNet.show()
        }
    }

}
