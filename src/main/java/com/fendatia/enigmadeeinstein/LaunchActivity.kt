/*
 * Runs the game's launch screen. It shows the Bronze, Prata and Ouro neuron counts read from a
 * Room database, hosts a banner ad, and routes buttons to other activities. A non-cancelable
 * offline dialog opens in onCreate, and a network callback that lives between onResume and onPause
 * then shows or closes it. The interstitial and rewarded ads sit in nullable fields: their load
 * callbacks fill them and their full-screen callbacks clear them, and the code treats null as no
 * ad to show. A watched rewarded ad adds its reward amount to one of the three counts, picked at
 * random.
 */
package com.fendatia.enigmadeeinstein

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import com.fendatia.enigmadeeinstein.database.AppDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.Neuronios
import com.fendatia.enigmadeeinstein.databinding.ActivityLaunchBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.random.Random
import kotlin.random.nextInt

class LaunchActivity : AppCompatActivity() {

    /**
     * Built once in onCreate and reused for each registration in onResume; the same callback
     * object must also be passed to unregister in onPause.
     */
    private lateinit var networkRequest: NetworkRequest
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    private lateinit var mAdView: AdView
    private lateinit var binding: ActivityLaunchBinding
    private lateinit var adRequest: AdRequest
    /**
     * Guards the global layout listener so the banner is configured and loaded only on the first
     * layout pass, when the container has a measured width; later layout passes do nothing.
     */
    private var initialLayoutComplete = false
    private lateinit var alert: AlertDialog.Builder
    private lateinit var dialog: Dialog
    private lateinit var alertNet: AlertDialog.Builder
    private lateinit var dialogNet: Dialog
    /**
     * Counts failed interstitial loads; the count carries across onResume calls, so the limit of
     * 300 covers the activity's whole lifetime.
     */
    var interstitialRetryCount = 0
    var bannerRetryCount = 0
    /**
     * Cached copies of the counts. sorteio rereads the database before adding, so these fields are
     * not what gets stored.
     */
    private var neuroniosBronze = 0
    private var neuroniosPrata = 0
    private var neuroniosOuro = 0
    /**
     * The DAO comes from a database built with main-thread queries allowed, which is why onResume
     * and sorteio call it directly on the UI thread.
     */
    private lateinit var nivelDao: NivelDao

    companion object{
        private const val TAG = "mads"
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    /**
     * Returns an adaptive banner size for the container width in dp. If the container width is
     * still 0, the screen width is used instead. For example, 1080 px at density 2.75 gives (1080
     * / 2.75).toInt() = 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adViewContainerLaunch.width.toFloat()
        if (adWidthPixels == 0f){
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * A builder with nothing added, so the callback hears about networks matching the builder's
     * default criteria.
     */
    private fun getNetworkRequest(): NetworkRequest = NetworkRequest.Builder().build()

    private fun getNetworkCallBack(): ConnectivityManager.NetworkCallback {
        // Network callbacks arrive off the UI thread, so each dialog change is posted with
        // runOnUiThread. The show and dismiss helpers check isShowing, so repeated events never
        // stack a second dialog.
        return object : ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                runOnUiThread {
                    dismissNet()
                }
            }

            /**
             * Losing any one network shows the offline dialog without checking for others; a later
             * onAvailable or validated-capability event closes it again.
             */
            override fun onLost(network: Network) {
                super.onLost(network)
                runOnUiThread {
                    showNet()
                }
            }

            /**
             * A network whose internet access has been validated closes the offline dialog.
             */
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    runOnUiThread {
                        dismissNet()
                    }
                }
            }
        }
    }

    private fun getConnectivityManager(): ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * dialogNet is created in onCreate, so these helpers depend on it existing; the callback that
     * calls them is only registered in onResume, after onCreate.
     */
    private fun dismissNet(){
        if (dialogNet.isShowing){
            dialogNet.dismiss()
        }
    }

    private fun showNet(){
        if (!dialogNet.isShowing){
            dialogNet.show()
        }
    }

    /**
     * Requests the Firebase messaging token and only logs whether it arrived; the token itself is
     * neither logged nor stored here.
     */
    private fun cloudMessage(){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.d(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                Log.d(TAG, "FCM registration token received")
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch)
        hideStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The offline dialog is built and shown at once, before connectivity is known, and
        // onResume then closes it if an active network exists. Its only button finishes the
        // activity, and setCancelable(false) stops back-press dismissal.
        alertNet = AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_sem_conexao))
            .setMessage(getString(R.string.app_desc_sem_conexao))
            .setView(R.layout.progress_view)
            .setPositiveButton(getString(R.string.sair)) { _, _ ->
                this.finish()
            }
            .setCancelable(false)
        dialogNet = alertNet.show()
        networkRequest = getNetworkRequest()
        networkCallback = getNetworkCallBack()

        //Inicializando o Admob
        MobileAds.initialize(this){}
        adRequest = AdRequest.Builder().build()
        mAdView = AdView(this)
        binding.adViewContainerLaunch.addView(mAdView)
        // Banner setup waits for the first global layout so that getAdSize can read a measured
        // container width; the listener stays attached but does nothing once the flag is set.
        binding.adViewContainerLaunch.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                setBannerConfigs()
                loadBanner()
            }
        }

        nivelDao = Room.databaseBuilder(this, AppDatabase::class.java, "niveis_database")
            .allowMainThreadQueries()
            .build().nivelDao()

        cloudMessage()
    }

    override fun onResume() {
        super.onResume()
        hideStatusBar()
        // Registration here is paired with the unregister in onPause, so the same callback is not
        // registered twice while the activity is in the foreground.
        getConnectivityManager().registerNetworkCallback(networkRequest, networkCallback)
        // The callback reports changes asynchronously, so the current active network is checked
        // directly to decide the dialog's state right away.
        if (getConnectivityManager().activeNetwork == null){
            showNet()
        }else{
            dismissNet()
        }
        mAdView.resume()
        // A new interstitial is loaded only when none is held. After a shown ad is dismissed the
        // field is null, so returning here preloads the next one.
        if (mInterstitialAd == null){
            loadInterstitial()
        }

        // Every count getter and setter uses argument 0. A Neuronios(0, 0, 0, 0) row is inserted
        // when the table is empty, so the first launch has a row to read. The labels are set only
        // here, on each resume.
        if (nivelDao.selecionaCampoNeuronios().isEmpty()){
            nivelDao.insereNeuronios(Neuronios(0, 0, 0, 0))
        }
        neuroniosBronze = nivelDao.getNeuroBronze(0)
        neuroniosPrata = nivelDao.getNeuroPrata(0)
        neuroniosOuro = nivelDao.getNeuroOuro(0)
        binding.tvLaunchBronze.text = "$neuroniosBronze"
        binding.tvLaunchPrata.text = "$neuroniosPrata"
        binding.tvLaunchOuro.text = "$neuroniosOuro"
    }

    /**
     * The banner is paused and the network callback dropped before super, mirroring what onResume
     * started.
     */
    override fun onPause() {
        mAdView.pause()
        getConnectivityManager().unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    override fun onDestroy() {
        mAdView.destroy()
        super.onDestroy()
    }

    /**
     * Called once from the layout listener; the unit and size are set before the first loadAd.
     * Each load failure retries at once until 300 failures are counted: the first failure makes
     * the count 1 and reloads, and the 300th stops, so at most 299 retries follow the first load.
     */
    private fun setBannerConfigs(){
        mAdView.adUnitId = AD_UNIT_ID
        mAdView.setAdSize(getAdSize())
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(TAG, "BannerAd Launch was failed: ${adError.message} Code ${adError.code}.")
                //Limita o número de novas tentativas de carregar o banner
                bannerRetryCount++
                if (bannerRetryCount < 300) {
                    loadBanner()
                }
            }
        }
    }

    private fun loadBanner(){
        mAdView.loadAd(adRequest)
    }

    private fun loadInterstitial(){
        // Loads the interstitial unit from resources with the shared adRequest. Failures retry at
        // once under the same 300-failure limit as the banner; success stores the ad and attaches
        // its full-screen callback.
        InterstitialAd.load(this, getString(R.string.admob_intersticial_outros), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "InterstitialAd Launch was failed: ${adError.message} | Code: ${adError.code}.")
                mInterstitialAd = null
                //Limita o número de novas tentativas de carregar o intersticial
                interstitialRetryCount++
                if (interstitialRetryCount < 300) {
                    loadInterstitial()
                }
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                Log.d(TAG, "InterstitialAd Launch was loaded.")
                setFullScreenContentCallbackInterstitial()
            }
        })
    }

    /**
     * Clears the field when the ad is dismissed or fails to show, so a shown ad is not reused and
     * the next onResume loads a fresh one.
     */
    private fun setFullScreenContentCallbackInterstitial(){
        if (mInterstitialAd != null){
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "InterstitialAd Launch was dismissed.")
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "InterstitialAd Launch failed to show: ${adError.message} | Code: ${adError.code}")
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "InterstitialAd Launch showed fullscreen content.")
                }
            }
        }
    }

    /**
     * Shows the interstitial only if one has loaded; otherwise it just logs, and the caller
     * carries on.
     */
    private fun runInterstitial(){
        if (mInterstitialAd != null){
            mInterstitialAd?.show(this)
        }else{
            Log.d(TAG, "The interstitialAd Launch wasn't ready yet.")
        }
    }

    /**
     * Button handler: opens a non-cancelable loading dialog, then starts a rewarded load. Cancel
     * closes the dialog and clears mRewardedAd. Because onAdLoaded shows the ad only while the
     * dialog is still up, a load that finishes after cancel is stored but not shown.
     */
    fun videoPremiadoLaunch(view: View) {
        alert = AlertDialog.Builder(this)
            .setTitle(getString(R.string.launch_carregando))
            .setMessage(getString(R.string.launch_desc_carregando))
            .setView(R.layout.progress_view)
            .setPositiveButton(getString(R.string.game_cancelar)){ _ , _ ->
                mRewardedAd = null
            }
            .setCancelable(false)
        dialog = alert.show()
        loadRewarded()
    }

    private fun loadRewarded(){
        RewardedAd.load(this, getString(R.string.admob_premiado), adRequest, object: RewardedAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "RewardedAd Launch was failed: ${adError.message} | Code: ${adError.code}.")
                // The loading dialog is closed before the error dialog appears. Error code 0 gets
                // the launch_check_net text, and any other code gets the game_erro_anuncio text.
                if (dialog.isShowing){
                    dialog.dismiss()
                }
                val msg = if (adError.code == 0){
                    getString(R.string.launch_check_net)
                }else{
                    getString(R.string.game_erro_anuncio)
                }
                AlertDialog.Builder(this@LaunchActivity)
                    .setTitle(getString(R.string.launch_indisponivel))
                    .setMessage(msg)
                    .setPositiveButton(getString(R.string.app_fechar)) { _, _ -> }
                    .setCancelable(false)
                    .show()
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d(TAG, "RewardedAd Launch was loaded.")
                mRewardedAd = rewardedAd
                setFullScreenContentCallbackRewarded()
                // isShowing serves as the sign that the user is still waiting; only then is the
                // loaded ad shown.
                if (dialog.isShowing){
                    dialog.dismiss()
                    runRewarded()
                }
            }
        })
    }

    private fun setFullScreenContentCallbackRewarded(){
        if (mRewardedAd != null){
            mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback(){
                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "RewardedAd was shown.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "RewardedAd failed to show: ${adError.message} | Code: ${adError.code}")
                    mRewardedAd = null
                    Toast.makeText(this@LaunchActivity, getString(R.string.game_erro_anuncio), Toast.LENGTH_LONG).show()
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "RewardedAd was dismissed.")
                    mRewardedAd = null
                }
            }
        }
    }

    /**
     * The reward lambda runs when the user earns the reward. It shows the amount and passes it to
     * sorteio with a random draw from 0..10, both ends included.
     */
    private fun runRewarded(){
        if (mRewardedAd != null){
            mRewardedAd?.show(this) {itemRewarded ->
                Log.d(TAG, "The user earned the reward in the Launch.")
                val amount = itemRewarded.amount
                val msg = getString(R.string.launch_toast_premio, amount)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                sorteio(Random.nextInt(0..10), amount)
            }
        }else{
            Toast.makeText(this, getString(R.string.game_erro_anuncio),Toast.LENGTH_SHORT).show()
            Log.d(TAG, "The rewarded ad Launch wasn't ready yet.")
        }
    }

    /**
     * Maps the draw to a tier: 0 to 5 (6 of 11 values) add to Bronze, 6 to 8 (3 of 11) to Prata,
     * and 9 and 10 (2 of 11) to Ouro. Each branch rereads the stored count, adds amount and writes
     * it back; for example, Bronze 40 with amount 10 and draw 3 stores 50. The labels are not
     * updated here.
     */
    private fun sorteio(nota: Int, amount: Int) {
        when(nota){
            0, 1, 2, 3, 4, 5 -> {
                neuroniosBronze = nivelDao.getNeuroBronze(0) + amount
                nivelDao.setNeuroBronze(0, neuroniosBronze)
            }
            6, 7, 8 -> {
                neuroniosPrata = nivelDao.getNeuroPrata(0) + amount
                nivelDao.setNeuroPrata(0, neuroniosPrata)
            }
            9, 10 -> {
                neuroniosOuro = nivelDao.getNeuroOuro(0) + amount
                nivelDao.setNeuroOuro(0, neuroniosOuro)
            }
        }
    }

    /**
     * Starts MainActivity, then shows the interstitial if one is ready; show is called on this
     * activity after the new one has been launched.
     */
    fun trilha(view: View) {
        startActivity(Intent(this, MainActivity::class.java))
        runInterstitial()
    }

    fun info(view: View) {
        startActivity(Intent(this, InfoActivity::class.java))
    }

    fun comoJogar(view: View) {
        startActivity(Intent(this, AjudaActivity::class.java))
    }

    /**
     * The flags are reapplied on every focus change, as in onCreate and onResume, so the
     * full-screen layout returns after dialogs or system UI take focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideStatusBar()
    }

    /**
     * Combines full-screen layout flags with sticky immersive mode, so bars revealed by a swipe
     * hide again on their own.
     */
    private fun hideStatusBar() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }
}
