package com.fendatia.enigmadeeinstein

import android.app.Dialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.room.Room

import com.fendatia.enigmadeeinstein.database.AppDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes
import com.fendatia.enigmadeeinstein.database.model.Dicas
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

import java.text.DecimalFormat

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityGameBinding
    private var mInterstitialAd: InterstitialAd? = null // PARA ANÚNCIOS INTERSTICIAIS
    private var mRewardedAd: RewardedAd? = null // PARA ANÚNCIOS RECOMPENSADOS
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null // ANÚNCIOS INTERSTICIAIS RECOMPENSADOS
    private lateinit var mAdView: AdView // PARA ANÚNCIOS BANNER
    private var initialLayoutComplete = false
    private lateinit var adRequest: AdRequest
    private val randomPosition = intArrayOf(1, 2, 3, 4, 5)
    private var x1 = 0
    private var x2 = 0
    private var x3 = 0
    private var x4 = 0
    private var x5 = 0
    private var w = 0
    private var x = 0
    private var y = 0
    private var z = 0
    private var movimentos = 0
    private var limiteMoves = 0
    private var limiteTempo = 0
    private var limiteMinPts = 0.0
    private var pontuacao = 0.0
    private var contandoCronometro = false
    private var contandoMovimentos = false
    /**
     * In milliseconds: the time remaining when counting down, the time elapsed when counting up.
     */
    private var tempoPausado = 0L
    private var temJogoEmAndamento = false
    private var vaiVerResolucao = false
    private var selecoesRecuperadas = false
    private lateinit var alert : AlertDialog.Builder
    private lateinit var alertNet : AlertDialog.Builder
    private lateinit var networkRequest : NetworkRequest
    private lateinit var networkCallback : NetworkCallback
    /**
     * Grouping and decimal symbols follow the default locale.
     */
    private val dec = DecimalFormat("#,###.###")
    private lateinit var nivelDao: NivelDao
    private var requisitos: String? = ""
    private var nivel = 0
    private var qtdCusto = 1
    private var tpCusto: String? = ""
    private var tpPremio: String? = ""
    private var tipoValidacao: String? = ""
    private lateinit var checkBoxes : Array<CheckBox>
    private var vaiDobrarRecompensa = true
    private var second = 5
    private lateinit var dialog: Dialog
    private lateinit var dialogNet: Dialog
    private lateinit var selecoesRoom : DataSelecoes
    private lateinit var minhasDicas : Dicas
    private lateinit var coresHexaCompleta : Array<String>
    private lateinit var colorInt: IntArray
    private lateinit var A : Array<String>
    private lateinit var B : Array<String>
    private lateinit var C : Array<String>
    private lateinit var D : Array<String>
    private lateinit var E : Array<String>
    private lateinit var selecaoA : Array<String>
    private lateinit var selecaoB : Array<String>
    private lateinit var selecaoC : Array<String>
    private lateinit var selecaoD : Array<String>
    private lateinit var selecaoE : Array<String>
    private lateinit var dicas: Array<String>
    private lateinit var completaA : Array<String>
    private lateinit var completaB : Array<String>
    private lateinit var completaC : Array<String>
    private lateinit var completaD : Array<String>
    private lateinit var completaE : Array<String>

    private fun getAdSize(): AdSize {
        // COMO A BANNER VIEW COMEÇA COM WIDTH = 0 DEVEMOS PEGAR A LARGURA DA VIEW PARENT
        var adWidthPixels = binding.adViewContainerGame.width.toFloat()

        // CASO A LARGURA CONTINUE ZERADA USA A LARGURA DO DISPLAY.
        if (adWidthPixels == 0f) {
            // A zero width means layout has not measured the container yet.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Pixels are converted to dp for the adaptive size. For example, 1080 px at density 2.75
        // gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun mGetNetworkRequest() : NetworkRequest {
        return NetworkRequest.Builder().build()
    }

    private fun getNetworkCallBack(): NetworkCallback { // PARA EXIBIR O AVISO CASO A INTERNET CAIA.
        return object : NetworkCallback(){
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks arrive off the main thread, and the dialog may only be touched
                // on the UI thread.
                runOnUiThread { dismissNet() }
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                runOnUiThread { showNet() }
            }
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Any capability change on a network is taken as connectivity, so the warning is
                // hidden.
                runOnUiThread { dismissNet() }
            }
        }
    }

    private fun getConnectivityManager() : ConnectivityManager {
        return getSystemService(
            CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun dismissNet(){
        if(dialogNet.isShowing){
            dialogNet.dismiss()
        }
    }

    private fun showNet(){
        if(!dialogNet.isShowing){
            dialogNet.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game)
        hideStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // PARA TODO ACTIVITY MANTER TELA LIGADA
        // The dialog cannot be cancelled, so the only ways out are a restored network or leaving
        // the whole task through finishAffinity.
        alertNet = AlertDialog.Builder(this).setTitle(getString(R.string.app_sem_conexao))
            .setMessage(getString(R.string.app_desc_sem_conexao))
            .setView(R.layout.progress_view)
            .setPositiveButton(getString(R.string.sair)) { _ : DialogInterface?, _ : Int ->
                finishAffinity() }
            .setCancelable(false)
        // The dialog must exist before onResume, because showNet and dismissNet read dialogNet. It
        // starts visible until the network check hides it.
        dialogNet = alertNet.show()
        networkRequest = mGetNetworkRequest()
        networkCallback = getNetworkCallBack()
        adRequest = AdRequest.Builder().build()
        mAdView = AdView(this)
        binding.adViewContainerGame.addView(mAdView) // Add the dynamic AdView to the container
        // This listener runs on every layout pass. The flag limits banner setup to the first pass,
        // when the container already has a width.
        binding.adViewContainerGame.getViewTreeObserver().addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                setBannerConfigs()
                loadBanner()
            }
        } //View Tree Observer (Executado quando a View termina de ser inflada e desenhada.)//
        // Queries are allowed on the main thread, so DAO calls here block the UI until they
        // return.
        nivelDao = Room.databaseBuilder(this, AppDatabase::class.java, "niveis_database")
            .allowMainThreadQueries().build().nivelDao()
        nivel = intent.getIntExtra("nivel", 0)
        requisitos = intent.getStringExtra("requisitos")
        tipoValidacao = intent.getStringExtra("tipoValidacao")
        // The defaults 1 to 5 match the order in randomPosition.
        x1 = intent.getIntExtra("x1", 1)
        x2 = intent.getIntExtra("x2", 2)
        x3 = intent.getIntExtra("x3", 3)
        x4 = intent.getIntExtra("x4", 4)
        x5 = intent.getIntExtra("x5", 5)
        limiteMoves = intent.getIntExtra("limiteMoves", 0)
        // A limiteTempo of 0 means the level is untimed: the chronometer counts up and there is no
        // zero check.
        limiteTempo = intent.getIntExtra("limiteTempo", 0)
        limiteMinPts = intent.getDoubleExtra("limiteMinPontos", 0.0)
        qtdCusto = intent.getIntExtra("qtdCusto", 1)
        tpCusto = intent.getStringExtra("tpCusto")
        tpPremio = intent.getStringExtra("tpPremio")
        inicializacao()
        carregarDicas(tipoValidacao)
    }

    override fun onResume() {
        super.onResume()
        hideStatusBar() // PARA ESCONDER A STATUS BAR
        // Registration here is paired with the unregister in onPause. ConnectivityManager throws
        // if the same callback is registered twice or unregistered when not registered.
        getConnectivityManager().registerNetworkCallback(networkRequest, networkCallback)
        // A new callback gives no onLost when there is no network to begin with, so the current
        // state is checked directly.
        if (getConnectivityManager().activeNetwork == null) { showNet() }
        else { dismissNet() }
        mAdView.resume()
        // A cached interstitial is kept, so it is not reloaded on every resume.
        if (mInterstitialAd == null) { loadInterstitial() }
        implementaListeners()
        if(limiteTempo != 0){ // CASO SEJA TEMPORIZADO VERIFICA SE O TEMPO ACABOU.
            binding.chronometer.setOnChronometerTickListener { _ ->
                if (binding.chronometer.text == "00:00") { // VERIFICA SE ZEROU.
                    userPerdeuNosLimites()
                }
            }
        }
        if (contandoCronometro) { // SE ESTAVA COM O CRONOMETRO CONTANDO ANTES RECOMEÇA DE ONDE PAROU.
            // Countdown mode. tempoPausado holds the remaining milliseconds, so setting the base
            // that far in the future makes the display resume from the saved value. For example,
            // 90000 ms left gives a base of now plus 90000, which shows 01:30.
            if (limiteTempo != 0) { binding.chronometer.base = (SystemClock.elapsedRealtime() + tempoPausado) } // REGRESSIVO.
            else { binding.chronometer.base = (SystemClock.elapsedRealtime() - tempoPausado) } // PROGRESSIVO.
            binding.chronometer.start() // PARA INICIAR O CRONOMETRO.
        }
    }

    override fun onPause() {
        if (contandoCronometro){
            stopCronos()
            // The chronometer is stopped before it is read, so the saved value is fixed. The
            // result is scaled by 1000 to milliseconds to match the base arithmetic in onResume.
            tempoPausado = elucidarTempo() * 1000L // CALCULA O TEMPO NO MOMENTO (MILISEGUNDOS)
        }
        mAdView.pause()
        getConnectivityManager().unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    companion object {
        private const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        private const val TAG = "mads"
    }
}
