/*
 * Runs one level of a logic puzzle in which the player gives each of five houses a colour, nation,
 * drink, food and animal through 25 spinners, helped by clues shown as checkboxes. onCreate reads
 * the level settings from the intent. inicializacao then draws five items per category into
 * shuffled spinner lists and restores any saved round, and carregarDicas builds the clues from the
 * same slots. Each spinner change passes through onItemSelected, which counts moves, starts the
 * chronometer and hands the 25 choices to validacao. validacao either ends the level in
 * nivelResolvido or checks the limits that lead to userPerdeuNosLimites. Saved rounds,
 * bronze/prata/ouro balances, records and unlocks go through nivelDao synchronously, while banner,
 * interstitial and rewarded ads and a no-connection dialog run alongside the game.
 */
package com.fendatia.enigmadeeinstein

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import com.fendatia.enigmadeeinstein.database.AppDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes
import com.fendatia.enigmadeeinstein.database.model.Dicas
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import java.text.DecimalFormat

/**
 * The suppression covers the whole class, which calls windowManager.defaultDisplay,
 * Display.getMetrics and the systemUiVisibility flags.
 */
@Suppress("DEPRECATION")
class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityGameBinding
    /**
     * Each full-screen ad field stays null until its load callback stores the ad. Failure
     * callbacks set it back to null, and the interstitial and rewarded fields are also cleared on
     * dismissal, so the null checks elsewhere decide whether an ad can run.
     */
    private var mInterstitialAd: InterstitialAd? = null // PARA ANÚNCIOS INTERSTICIAIS
    private var mRewardedAd: RewardedAd? = null // PARA ANÚNCIOS RECOMPENSADOS
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null // ANÚNCIOS INTERSTICIAIS RECOMPENSADOS
    private lateinit var mAdView: AdView // PARA ANÚNCIOS BANNER
    /**
     * Set by the first global-layout callback, so the banner is configured and loaded once even
     * though the listener stays registered and fires on every later layout pass.
     */
    private var initialLayoutComplete = false
    private lateinit var adRequest: AdRequest
    /**
     * After inicializacao shuffles it, this holds a permutation of the slots 1 to 5; slot 0 of
     * every drawn array is kept for the first entry of the full list. Element k is the spinner
     * position of the k-th drawn item, so X[randomPosition[k]] always equals the full list's entry
     * at the k-th of x1..x5, whatever the shuffle.
     */
    private val randomPosition = intArrayOf(1, 2, 3, 4, 5)
    /**
     * x1 to x5 index all six full resource lists at the same position, so the k-th drawn colour,
     * nation, drink, food and animal share one index; without intent extras they are 1 to 5.
     */
    private var x1 = 0
    private var x2 = 0
    private var x3 = 0
    private var x4 = 0
    private var x5 = 0
    /**
     * Starts counting only after the first non-zero choice (see onItemSelected). It is compared
     * with limiteMoves and divides the score.
     */
    private var movimentos = 0
    /**
     * A value of zero in limiteMoves, limiteTempo (seconds) or limiteMinPts switches that limit
     * off; a non-zero limiteTempo also turns the chronometer into a countdown.
     */
    private var limiteMoves = 0
    private var limiteTempo = 0
    private var limiteMinPts = 0.0
    private var pontuacao = 0.0
    /**
     * True from the first non-zero selection until the round ends or is erased. It decides whether
     * onPause records the time, whether back asks for confirmation and whether saving is allowed.
     */
    private var contandoCronometro = false
    private var contandoMovimentos = false
    /**
     * Milliseconds taken from the chronometer text in onPause: the time remaining on a countdown,
     * the time elapsed otherwise. onResume rebuilds the chronometer base from it.
     */
    private var tempoPausado = 0L
    /**
     * Mirrors the database flag for a saved round of this level. startCronos uses it to resume a
     * countdown from the stored time instead of the full limit.
     */
    private var temJogoEmAndamento = false
    /**
     * True when the player chose to look at the solved board; the doubling and ad-dismiss paths
     * then leave the activity open instead of finishing it.
     */
    private var vaiVerResolucao = false
    /**
     * Makes the spE5 move-count restore in onItemSelected happen once per activity instance.
     */
    private var selecoesRecuperadas = false
    private lateinit var alert : AlertDialog.Builder
    private lateinit var alertNet : AlertDialog.Builder
    private lateinit var networkRequest : NetworkRequest
    private lateinit var networkCallback : NetworkCallback
    /**
     * Formats scores with grouping and at most three decimals. For example, 1234.5678 becomes
     * 1,234.568 with English-locale symbols; the separators follow the default locale.
     */
    private val dec = DecimalFormat("#,###.###")
    private lateinit var nivelDao: NivelDao
    private var requisitos: String? = ""
    private var nivel = 0
    /**
     * tpCusto and tpPremio must be "bronze", "prata" or "ouro"; any other value makes the cost,
     * prize and balance methods show an error toast and finish.
     */
    private var qtdCusto = 1
    private var tpCusto: String? = ""
    private var tpPremio: String? = ""
    private var tipoValidacao: String? = ""
    /**
     * Sixteen slots: index 0 is always cb0, and indices 1 to 15 get cb1..cb15 in a shuffled order,
     * so clue j is shown on whichever checkbox landed at index j.
     */
    private lateinit var checkBoxes : Array<CheckBox?>
    /**
     * Becomes false once the player declines the doubling offer; onKeyDown then lets back leave a
     * finished level at once.
     */
    private var vaiDobrarRecompensa = true
    /**
     * Seconds shown on the doubling countdown, decremented on each tick of chronometerRecompensa;
     * naoDobrarRecompensa sets it to 1.
     */
    private var second = 5
    private lateinit var dialog: Dialog
    private lateinit var dialogNet: Dialog
    private var selecoesRoom : DataSelecoes? = null
    private lateinit var minhasDicas : Dicas
    private lateinit var coresHexaCompleta : Array<String>
    private lateinit var colorInt: IntArray
    /**
     * Set in inicializacao to the same array objects as the *Sorteadas arrays. Each has six
     * entries: the unshuffled first entry at index 0 and the five drawn items at slots 1 to 5.
     */
    private lateinit var A : Array<String>
    private lateinit var B : Array<String>
    private lateinit var C : Array<String>
    private lateinit var D : Array<String>
    private lateinit var E : Array<String>
    /**
     * The current choice of each row's five spinners, index 0 to 4 for the houses from the left.
     * They are copied from the spinners on every selection event and saved or compared from here.
     */
    private lateinit var selecaoA : Array<String>
    private lateinit var selecaoB : Array<String>
    private lateinit var selecaoC : Array<String>
    private lateinit var selecaoD : Array<String>
    private lateinit var selecaoE : Array<String>
    private lateinit var dicas: Array<String>
    /**
     * The full resource lists; every item the level draws is taken from them by the x1..x5
     * indices, and their entry 0 fills slot 0 of each drawn array.
     */
    private lateinit var completaA : Array<String>
    private lateinit var completaB : Array<String>
    private lateinit var completaC : Array<String>
    private lateinit var completaD : Array<String>
    private lateinit var completaE : Array<String>
    /**
     * Filled in inicializacao and then read by carregarDicas and userPerdeuNosLimites with the
     * same randomPosition slots that A to E use.
     */
    private lateinit var coresSorteadas: Array<String>
    private lateinit var nacoesSorteadas: Array<String>
    private lateinit var bebidasSorteadas: Array<String>
    private lateinit var comidasSorteadas: Array<String>
    private lateinit var animaisSorteados: Array<String>
    /**
     * One failure counter per ad type. These counters are never reset, so they cap the immediate
     * reloads over the whole activity instance.
     */
    private var rewardedRetryCount = 0
    private var interstitialRetryCount = 0
    private var bannerRetryCount = 0
    private var rewardedInterstitialRetryCount = 0

    /**
     * Adaptive banner sizes take a width in dp, so the pixel width is divided by the screen
     * density and truncated. For example, 1080 px at density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {
        // COMO A BANNER VIEW COMEÇA COM WIDTH = 0 DEVEMOS PEGAR A LARGURA DA VIEW PARENT
        var adWidthPixels = binding.adViewContainerGame.width.toFloat()

        // CASO A LARGURA CONTINUE ZERADA USA A LARGURA DO DISPLAY.
        if (adWidthPixels == 0f) {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun getNetworkRequest() : NetworkRequest {
        return NetworkRequest.Builder().build()
    }

    private fun getNetworkCallBack(): NetworkCallback { // PARA EXIBIR O AVISO CASO A INTERNET CAIA.
        // ConnectivityManager delivers these callbacks on a thread of its own, so every dialog
        // change is posted to the UI thread.
        return object : NetworkCallback(){
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                runOnUiThread { dismissNet() }
            }
            /**
             * The warning is shown whenever a tracked network is lost; a later
             * validated-capabilities report or onAvailable hides it again.
             */
            override fun onLost(network: Network) {
                super.onLost(network)
                runOnUiThread { showNet() }
            }
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Only a network whose internet access has been validated hides the warning.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    runOnUiThread { dismissNet() }
                }
            }
        }
    }

    private fun getConnectivityManager() : ConnectivityManager {
        return getSystemService(
            CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Both helpers check isShowing first, so the network callbacks, which may fire repeatedly,
     * never show the dialog twice or dismiss a closed one.
     */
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

    /**
     * The order of setup matters here. The no-connection dialog, the network objects and the
     * banner must exist before onResume uses them, and the level extras must be read before
     * inicializacao draws the board.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game)
        hideStatusBar()
        // The screen stays on for as long as this activity's window is visible, so a running
        // chronometer is not interrupted by screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // PARA TODO ACTIVITY MANTER TELA LIGADA
        // The warning cannot be cancelled; its single button ends the whole task with
        // finishAffinity, and the progress_view layout gives it a spinner while it waits.
        alertNet = AlertDialog.Builder(this).setTitle(getString(R.string.app_sem_conexao))
            .setMessage(getString(R.string.app_desc_sem_conexao))
            .setView(R.layout.progress_view)
            .setPositiveButton(getString(R.string.sair)) { _ : DialogInterface?, _ : Int ->
                finishAffinity() }
            .setCancelable(false)
        // Shown straight away; onResume dismisses it when activeNetwork is non-null, and the
        // network callback keeps it in step afterwards.
        dialogNet = alertNet.show()
        networkRequest = getNetworkRequest()
        networkCallback = getNetworkCallBack()
        // One AdRequest is built once and reused by every banner, interstitial and rewarded load.
        adRequest = AdRequest.Builder().build()
        mAdView = AdView(this)
        binding.adViewContainerGame.addView(mAdView) // Add the dynamic AdView to the container
        // The container has no width before its first layout, and getAdSize reads that width.
        // Configuring and loading inside this listener gives the banner the real width, with the
        // display width as fallback.
        binding.adViewContainerGame.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                setBannerConfigs()
                loadBanner()
            }
        } //View Tree Observer (Executado quando a View termina de ser inflada e desenhada.)//
        // allowMainThreadQueries lets every nivelDao call in this class run synchronously on the
        // UI thread; no call here is moved to a background thread.
        nivelDao = Room.databaseBuilder(this, AppDatabase::class.java, "niveis_database")
            .allowMainThreadQueries().build().nivelDao()
        // A missing extra gives level 0 and null requirement and pattern strings; a null
        // tipoValidacao makes carregarDicas show an error and finish.
        nivel = intent.getIntExtra("nivel", 0)
        requisitos = intent.getStringExtra("requisitos")
        tipoValidacao = intent.getStringExtra("tipoValidacao")
        x1 = intent.getIntExtra("x1", 1)
        x2 = intent.getIntExtra("x2", 2)
        x3 = intent.getIntExtra("x3", 3)
        x4 = intent.getIntExtra("x4", 4)
        x5 = intent.getIntExtra("x5", 5)
        limiteMoves = intent.getIntExtra("limiteMoves", 0)
        limiteTempo = intent.getIntExtra("limiteTempo", 0)
        limiteMinPts = intent.getDoubleExtra("limiteMinPontos", 0.0)
        qtdCusto = intent.getIntExtra("qtdCusto", 1)
        tpCusto = intent.getStringExtra("tpCusto")
        tpPremio = intent.getStringExtra("tpPremio")
        // inicializacao must come first: carregarDicas reads randomPosition and the *Sorteadas
        // arrays that it fills.
        inicializacao()
        carregarDicas(tipoValidacao)
    }

    override fun onResume() {
        super.onResume()
        hideStatusBar() // PARA ESCONDER A STATUS BAR
        // Registered on each resume and unregistered in onPause, so only one registration is
        // active while the activity is in front.
        getConnectivityManager().registerNetworkCallback(networkRequest, networkCallback)
        // A null activeNetwork means no default network at all, so the warning is shown without
        // waiting for a callback.
        if (getConnectivityManager().activeNetwork == null) { showNet() }
        else { dismissNet() }
        mAdView.resume()
        // Preloads the interstitial that the exit, save and erase paths show; the load is skipped
        // when one is already held.
        if (mInterstitialAd == null) { loadInterstitial() }
        // Listeners are assigned again on every resume; all 25 spinners share this activity as
        // their listener.
        implementaListeners()
        if(limiteTempo != 0){ // CASO SEJA TEMPORIZADO VERIFICA SE O TEMPO ACABOU.
            // Only timed levels get this tick check: the countdown reaching 00:00 ends the round
            // as a loss.
            binding.chronometer.setOnChronometerTickListener { _ ->
                if (binding.chronometer.text == "00:00") { // VERIFICA SE ZEROU.
                    userPerdeuNosLimites()
                }
            }
        }
        if (contandoCronometro) { // SE ESTAVA COM O CRONOMETRO CONTANDO ANTES RECOMEÇA DE ONDE PAROU.
            // Rebuilds the base from the saved milliseconds. For a countdown with tempoPausado =
            // 100000, the base becomes now + 100000 and the display resumes at 01:40 counting
            // down; for a count-up, base = now − 100000 resumes at 01:40 counting up.
            if (limiteTempo != 0) { binding.chronometer.base = (SystemClock.elapsedRealtime() + tempoPausado) } // REGRESSIVO.
            else { binding.chronometer.base = (SystemClock.elapsedRealtime() - tempoPausado) } // PROGRESSIVO.
            binding.chronometer.start() // PARA INICIAR O CRONOMETRO.
        }
    }

    override fun onPause() {
        if (contandoCronometro){
            stopCronos()
            // The chronometer is stopped before its text is read, so the recorded seconds match
            // what was on screen when the pause began.
            tempoPausado = elucidarTempo() * 1000L // CALCULA O TEMPO NO MOMENTO (MILISEGUNDOS)
        }
        mAdView.pause()
        // The callback is unregistered here so it does not show or dismiss the dialog while the
        // activity is in the background.
        getConnectivityManager().unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    companion object {
        private const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        private const val TAG = "mads"
        /**
         * Each ad type's failure counter stops reloads once it reaches this value.
         */
        private const val MAX_RETRIES = 300
    }

    /**
     * The chronometer is stopped and rebased and the banner is destroyed before the activity goes
     * away.
     */
    override fun onDestroy() {
        stopCronos()
        resetCronos()
        mAdView.destroy()
        super.onDestroy()
    }

    /**
     * Draws the board: it fills the six-entry drawn arrays, points A to E at them, fills the
     * spinners, prepares a countdown base and decides between restoring a saved round, playing, or
     * offering a rewarded ad when the balance is short.
     */
    private fun inicializacao() {
        //Inicializando os componentes do Layout.
        binding.tvNivelGame.text = nivel.toString()
        binding.tvRequisitosGame.text = requisitos
        // Preenchendo as listas de fragmentos com os dados novamente
        coresHexaCompleta = resources.getStringArray(R.array.coresHexa)
        completaA = resources.getStringArray(R.array.cores)
        completaB = resources.getStringArray(R.array.nacoes)
        completaC = resources.getStringArray(R.array.bebidas)
        completaD = resources.getStringArray(R.array.comidas)
        completaE = resources.getStringArray(R.array.animais)
        // Six entries per array: index 0 for the list's first entry and slots 1 to 5 for the drawn
        // items, matching the values randomPosition can hold.
        colorInt = IntArray(6)
        coresSorteadas = Array(6) { "" }
        nacoesSorteadas = Array(6) { "" }
        bebidasSorteadas = Array(6) { "" }
        comidasSorteadas = Array(6) { "" }
        animaisSorteados = Array(6) { "" }
        selecaoA = Array(5) { "" }
        selecaoB = Array(5) { "" }
        selecaoC = Array(5) { "" }
        selecaoD = Array(5) { "" }
        selecaoE = Array(5) { "" }
        // Slot 0 is never shuffled, so spinner position 0 always shows the first entry of the full
        // list. onItemSelected treats that position as "no choice", and zerarSelecoes returns to
        // it.
        colorInt[0] = Color.parseColor(coresHexaCompleta[0])
        coresSorteadas[0] = completaA[0]
        nacoesSorteadas[0] = completaB[0]
        bebidasSorteadas[0] = completaC[0]
        comidasSorteadas[0] = completaD[0]
        animaisSorteados[0] = completaE[0]
        //posiciona os indices em ordem aleatória.
        randomPosition.shuffle()
        val valorAleatorio = intArrayOf(x1, x2, x3, x4, x5) //Cria o vetor contendo os valores aleatorios das cores
        for (i in 0..4) {
            // For example, if randomPosition becomes [3, 1, 5, 2, 4] and x1 is 7, the item at
            // index 7 of every full list goes to slot 3 of every drawn array, and colorInt[3] gets
            // the colour at index 7 of coresHexa.
            colorInt[randomPosition[i]] = Color.parseColor(coresHexaCompleta[valorAleatorio[i]])
            coresSorteadas[randomPosition[i]] = completaA[valorAleatorio[i]]
            nacoesSorteadas[randomPosition[i]] = completaB[valorAleatorio[i]]
            bebidasSorteadas[randomPosition[i]] = completaC[valorAleatorio[i]]
            comidasSorteadas[randomPosition[i]] = completaD[valorAleatorio[i]]
            animaisSorteados[randomPosition[i]] = completaE[valorAleatorio[i]]
        }
        // A to E are the arrays the spinners show, read by recuperaSelecoes, zerarSelecoes,
        // validacao and nivelResolvido.
        A = coresSorteadas
        B = nacoesSorteadas
        C = bebidasSorteadas
        D = comidasSorteadas
        E = animaisSorteados
        // Must run after A to E are set; the adapters wrap these arrays, and recuperaSelecoes and
        // validacao look items up in the same arrays.
        preencherSpinners(A, B, C, D, E)

        if (limiteTempo != 0) {
            // For a countdown, the base lies limiteTempo seconds ahead, so the idle display shows
            // the full limit; startCronos sets the base again at the first real move.
            binding.chronometer.isCountDown = true
            binding.chronometer.base = SystemClock.elapsedRealtime() + limiteTempo * 1000L
        }

        //Restaura uma possível jogada em andamento
        temJogoEmAndamento = nivelDao.getAndamento(nivel)

        // The branches are tried in order: a saved round is always restored, even with a short
        // balance; level 1 or a balance of at least qtdCusto lets play start; otherwise the player
        // is offered a rewarded ad or leaves.
        when {
            temJogoEmAndamento -> {
                recuperaSelecoes()
                if (limiteTempo == 0) {
                    // Count-up levels restore the saved elapsed milliseconds by moving the base
                    // back. A timed level keeps its full-limit base here and resumes from the
                    // stored time in startCronos.
                    binding.chronometer.base = SystemClock.elapsedRealtime() - nivelDao.getTempo(nivel)
                }
            }
            verificaMoedas() || nivel == 1 -> {

            }
            else -> {
                // Agreeing starts a rewarded ad load and shows a loading dialog; loadRewarded's
                // callback closes that dialog and plays the ad, and refusing finishes the
                // activity.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.game_calma_ai_fera))
                    .setMessage(getString(R.string.game_sem_neuronios_desc))
                    .setPositiveButton(getString(R.string.sim)) { _, _ ->
                        loadRewarded()
                        // loadRewarded's onAdLoaded reads dialog, and this handler assigns it
                        // right after starting the load.
                        alert = AlertDialog.Builder(this)
                            .setTitle(getString(R.string.launch_carregando))
                            .setMessage(getString(R.string.launch_desc_carregando))
                            .setView(R.layout.progress_view)
                            .setPositiveButton(getString(R.string.game_cancelar)) { _, _ ->
                                mRewardedAd = null
                                // Cancelling drops any rewarded ad already stored before the
                                // activity finishes.
                                finish()
                            }
                            .setCancelable(false)
                        dialog = alert.show()
                    }
                    .setNegativeButton(getString(R.string.nao)) { _, _ ->
                        finish()
                    }
                    .setCancelable(false)
                    .show()
            }
        }

        // This ticker drives the doubling countdown started in dialogDobrarRecompensa. The label
        // shows second, then second drops by one, so the text runs 5, 4, 3, 2, 1, 0, and the tick
        // that finds second at 0 stops the ticker and shows the rewarded interstitial.
        binding.chronometerRecompensa.setOnChronometerTickListener {
            //Verificando o tempo para dar uma chance ao jogador ganhar dicas pelo anuncio.
            binding.btRegressivo.text = getString(R.string.game_regressao_bonus, second)
            if (second == 0) {
                binding.chronometerRecompensa.stop()
                runRewardedInterstitial()
            }
            second--
        }
    }

    /**
     * Builds the sixteen clues for the level's pattern from the drawn arrays and puts them on the
     * checkboxes. An unknown pattern ends the activity before any text is set. dicas must have at
     * least 36 entries, since padrao_5 reads dicas[35].
     */
    private fun carregarDicas(modo: String?) {
        // todos os vetores de strings do enunciado
        dicas = resources.getStringArray(R.array.dicas)

        // vetor auxiliar dos checkboxes
        checkBoxes = arrayOfNulls(16)

        // embaralhamento das dicas
        val mSortList = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
        // Shuffling 1 to 15 means the clues other than dica_0 appear on cb1..cb15 in a different
        // order on every launch.
        mSortList.shuffle()

        // referencia os checkboxes das dicas
        checkBoxes[0] = findViewById<CheckBox>(R.id.cb0)

        // Checkbox cb(k+1) is stored at index mSortList[k]. For example, if mSortList[0] is 7, cb1
        // is stored at index 7 and later shows dica_7. Every index 1 to 15 is filled exactly once.
        checkBoxes[mSortList[0]] = findViewById<CheckBox>(R.id.cb1)
        checkBoxes[mSortList[1]] = findViewById<CheckBox>(R.id.cb2)
        checkBoxes[mSortList[2]] = findViewById<CheckBox>(R.id.cb3)
        checkBoxes[mSortList[3]] = findViewById<CheckBox>(R.id.cb4)
        checkBoxes[mSortList[4]] = findViewById<CheckBox>(R.id.cb5)
        checkBoxes[mSortList[5]] = findViewById<CheckBox>(R.id.cb6)
        checkBoxes[mSortList[6]] = findViewById<CheckBox>(R.id.cb7)
        checkBoxes[mSortList[7]] = findViewById<CheckBox>(R.id.cb8)
        checkBoxes[mSortList[8]] = findViewById<CheckBox>(R.id.cb9)
        checkBoxes[mSortList[9]] = findViewById<CheckBox>(R.id.cb10)
        checkBoxes[mSortList[10]] = findViewById<CheckBox>(R.id.cb11)
        checkBoxes[mSortList[11]] = findViewById<CheckBox>(R.id.cb12)
        checkBoxes[mSortList[12]] = findViewById<CheckBox>(R.id.cb13)
        checkBoxes[mSortList[13]] = findViewById<CheckBox>(R.id.cb14)
        checkBoxes[mSortList[14]] = findViewById<CheckBox>(R.id.cb15)
        // checa qual padrão e salva num vetor de dicas

        when(modo){
            "padrao_1" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[3]]+dicas[1],
                    dica_1= dicas[4]+nacoesSorteadas[randomPosition[1]]+dicas[5]+coresSorteadas[randomPosition[3]],
                    dica_2= dicas[4]+nacoesSorteadas[randomPosition[4]]+dicas[6]+animaisSorteados[randomPosition[1]]+dicas[7],
                    dica_3= dicas[4]+nacoesSorteadas[randomPosition[2]]+dicas[8]+bebidasSorteadas[randomPosition[3]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[2]]+dicas[10]+coresSorteadas[randomPosition[4]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[2]]+dicas[8]+bebidasSorteadas[randomPosition[1]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[6]+animaisSorteados[randomPosition[4]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[0]]+dicas[21]+comidasSorteadas[randomPosition[2]],
                    dica_8= dicas[14]+dicas[8]+bebidasSorteadas[randomPosition[4]],
                    dica_9= dicas[4]+nacoesSorteadas[randomPosition[3]]+dicas[15],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[2]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[0]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[2]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[8]+bebidasSorteadas[randomPosition[2]],
                    dica_13= dicas[4]+nacoesSorteadas[randomPosition[0]]+dicas[21]+comidasSorteadas[randomPosition[4]],
                    dica_14= dicas[4]+nacoesSorteadas[randomPosition[3]]+dicas[20]+coresSorteadas[randomPosition[1]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[0]]
                )
            "padrao_2" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[1]]+dicas[1],
                    dica_1= dicas[4]+nacoesSorteadas[randomPosition[0]]+dicas[5]+coresSorteadas[randomPosition[2]],
                    dica_2= dicas[4]+nacoesSorteadas[randomPosition[3]]+dicas[6]+animaisSorteados[randomPosition[2]]+dicas[7],
                    dica_3= dicas[4]+nacoesSorteadas[randomPosition[1]]+dicas[8]+bebidasSorteadas[randomPosition[4]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[4]]+dicas[23]+coresSorteadas[randomPosition[0]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[4]]+dicas[8]+bebidasSorteadas[randomPosition[2]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[6]+animaisSorteados[randomPosition[3]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[1]]+dicas[21]+comidasSorteadas[randomPosition[0]],
                    dica_8= dicas[24]+dicas[8]+bebidasSorteadas[randomPosition[1]],
                    dica_9= dicas[4]+nacoesSorteadas[randomPosition[2]]+dicas[25],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[0]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[4]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[0]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[8]+bebidasSorteadas[randomPosition[0]],
                    dica_13= dicas[4]+nacoesSorteadas[randomPosition[4]]+dicas[21]+comidasSorteadas[randomPosition[1]],
                    dica_14= dicas[4]+nacoesSorteadas[randomPosition[2]]+dicas[20]+coresSorteadas[randomPosition[3]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[3]]
                )
            "padrao_3" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[2]]+dicas[1],
                    dica_1= dicas[4]+nacoesSorteadas[randomPosition[4]]+dicas[5]+coresSorteadas[randomPosition[4]],
                    dica_2= dicas[4]+nacoesSorteadas[randomPosition[2]]+dicas[6]+animaisSorteados[randomPosition[0]]+dicas[7],
                    dica_3= dicas[4]+nacoesSorteadas[randomPosition[0]]+dicas[8]+bebidasSorteadas[randomPosition[1]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[0]]+dicas[10]+coresSorteadas[randomPosition[1]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[0]]+dicas[8]+bebidasSorteadas[randomPosition[0]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[6]+animaisSorteados[randomPosition[1]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[3]]+dicas[21]+comidasSorteadas[randomPosition[3]],
                    dica_8= dicas[28]+dicas[8]+bebidasSorteadas[randomPosition[2]],
                    dica_9= dicas[4]+nacoesSorteadas[randomPosition[1]]+dicas[29],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[4]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[3]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[3]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[8]+bebidasSorteadas[randomPosition[3]],
                    dica_13= dicas[4]+nacoesSorteadas[randomPosition[3]]+dicas[21]+comidasSorteadas[randomPosition[2]],
                    dica_14= dicas[4]+nacoesSorteadas[randomPosition[1]]+dicas[20]+coresSorteadas[randomPosition[2]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[4]]
                )
            "padrao_4" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[0]]+dicas[1],
                    dica_1= dicas[4]+nacoesSorteadas[randomPosition[3]]+dicas[5]+coresSorteadas[randomPosition[0]],
                    dica_2= dicas[4]+nacoesSorteadas[randomPosition[1]]+dicas[6]+animaisSorteados[randomPosition[4]]+dicas[7],
                    dica_3= dicas[4]+nacoesSorteadas[randomPosition[4]]+dicas[8]+bebidasSorteadas[randomPosition[2]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[1]]+dicas[10]+coresSorteadas[randomPosition[3]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[1]]+dicas[8]+bebidasSorteadas[randomPosition[3]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[6]+animaisSorteados[randomPosition[2]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[2]]+dicas[21]+comidasSorteadas[randomPosition[4]],
                    dica_8= dicas[30]+dicas[8]+bebidasSorteadas[randomPosition[0]],
                    dica_9= dicas[4]+nacoesSorteadas[randomPosition[0]]+dicas[31],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[3]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[1]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[4]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[8]+bebidasSorteadas[randomPosition[4]],
                    dica_13= dicas[4]+nacoesSorteadas[randomPosition[2]]+dicas[21]+comidasSorteadas[randomPosition[0]],
                    dica_14= dicas[4]+nacoesSorteadas[randomPosition[0]]+dicas[20]+coresSorteadas[randomPosition[4]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[1]]
                )
            "padrao_5" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[4]]+dicas[1],
                    dica_1= dicas[4]+nacoesSorteadas[randomPosition[2]]+dicas[5]+coresSorteadas[randomPosition[1]],
                    dica_2= dicas[4]+nacoesSorteadas[randomPosition[0]]+dicas[6]+animaisSorteados[randomPosition[3]]+dicas[7],
                    dica_3= dicas[4]+nacoesSorteadas[randomPosition[3]]+dicas[8]+bebidasSorteadas[randomPosition[0]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[3]]+dicas[10]+coresSorteadas[randomPosition[2]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[3]]+dicas[8]+bebidasSorteadas[randomPosition[4]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[6]+animaisSorteados[randomPosition[0]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[4]]+dicas[21]+comidasSorteadas[randomPosition[1]],
                    dica_8= dicas[32]+dicas[8]+bebidasSorteadas[randomPosition[3]],
                    dica_9= dicas[4]+nacoesSorteadas[randomPosition[4]]+dicas[33],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[34]+dicas[18]+animaisSorteados[randomPosition[1]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[2]]+dicas[34]+dicas[13]+comidasSorteadas[randomPosition[1]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[8]+bebidasSorteadas[randomPosition[1]],
                    dica_13= dicas[4]+nacoesSorteadas[randomPosition[1]]+dicas[21]+comidasSorteadas[randomPosition[3]],
                    dica_14= dicas[4]+nacoesSorteadas[randomPosition[4]]+dicas[35]+coresSorteadas[randomPosition[0]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[34]+dicas[22]+bebidasSorteadas[randomPosition[2]]
                )
            else -> {
                // return stops the method here, so minhasDicas is never read while still
                // uninitialised.
                Toast.makeText(this, getString(R.string.game_erro_dicas), Toast.LENGTH_LONG).show()
                finish()
                return
            }
        }

        // preenche as notas
        checkBoxes[0]?.text = minhasDicas.dica_0
        // Clue j goes to checkBoxes[j], so only dica_0 has a fixed place (cb0); it is the clue
        // nivelResolvido and userPerdeuNosLimites later rewrite with the answer.
        checkBoxes[1]?.text= minhasDicas.dica_1
        checkBoxes[2]?.text= minhasDicas.dica_2
        checkBoxes[3]?.text= minhasDicas.dica_3
        checkBoxes[4]?.text= minhasDicas.dica_4
        checkBoxes[5]?.text= minhasDicas.dica_5
        checkBoxes[6]?.text= minhasDicas.dica_6
        checkBoxes[7]?.text= minhasDicas.dica_7
        checkBoxes[8]?.text= minhasDicas.dica_8
        checkBoxes[9]?.text= minhasDicas.dica_9
        checkBoxes[10]?.text= minhasDicas.dica_10
        checkBoxes[11]?.text= minhasDicas.dica_11
        checkBoxes[12]?.text= minhasDicas.dica_12
        checkBoxes[13]?.text= minhasDicas.dica_13
        checkBoxes[14]?.text= minhasDicas.dica_14
        checkBoxes[15]?.text= minhasDicas.dica_15

    }

    // Ends a solved level: scores it, saves progress, builds the solution hint and shows the result dialog
    private fun nivelResolvido(modo: String?){
        var mensagem: String

        // The rewarded interstitial is loaded only from here, so the doubling offer at the end of
        // this method needs a load started now or earlier.
        if (mRewardedInterstitialAd == null) loadRewardedInterstitial()

        stopCronos()
        desabilitaSpinners()
        // The cost is charged on every solve, before the score is known. If the score then falls
        // below limiteMinPts, the level is lost with the cost already paid.
        custo()
        // The chronometer was stopped first, so elucidarTempo reads the time at which the board
        // was solved.
        calcularPontuacao()

        // With limiteMinPts at 0.0, any score that is not negative passes.
        if (pontuacao<limiteMinPts) {
            userPerdeuNosLimites()
            return
        }

        // The round is over, so back and save no longer treat it as running.
        contandoCronometro = false
        movimentos = 0

        // Clearing the saved round and selections makes a later visit to this level start fresh.
        nivelDao.setAndamento(nivel, false)
        nivelDao.deleteSelecoes(nivel)

        // The checked, bold cb0 also marks the level as finished for onKeyDown, which reads cb0's
        // state.
        checkBoxes[0]?.isChecked = true
        checkBoxes[0]?.setTypeface(null, Typeface.BOLD)

        when(modo) {

            "padrao_1" -> {
                // Each pattern names the animal slot that its dica_0 asks about in carregarDicas,
                // and the nation slot of the house holding that animal in its solution. For
                // padrao_1 that is animal slot 3 in house "20143", with nation slot 0.
                minhasDicas.dica_0 =
                    dicas[0] +
                    E[randomPosition[3]] +
                    dicas[1] +
                    dicas[2] +
                    B[randomPosition[0]] +
                    dicas[3]
                mensagem =
                        dicas[26] +
                        E[randomPosition[3]] +"!"+
                        dicas[2] +
                        B[randomPosition[0]] +
                        dicas[3] +
                        dicas[37] +
                        dec.format(pontuacao) +
                        dicas[38]
            }
            "padrao_2" -> {
                // padrao_2 accepts two solutions that put animal slot 1 in different houses. If
                // the third house holds it, the player matched "11401" and the nation is slot 1;
                // otherwise it sits in the fifth house "34311" with nation slot 4.
                if (selecaoE[2] == E[randomPosition[1]]){
                    minhasDicas.dica_0 =
                        dicas[0] +
                        E[randomPosition[1]] +
                        dicas[1] +
                        dicas[2] +
                        B[randomPosition[1]] +
                        dicas[3]
                    mensagem =
                            dicas[26] +
                            E[randomPosition[1]] + "!"+
                            dicas[2] +
                            B[randomPosition[1]] +
                            dicas[3] +
                            dicas[37] +
                            dec.format(pontuacao) +
                            dicas[38]
                } else {
                    minhasDicas.dica_0 =
                        dicas[0] +
                        E[randomPosition[1]] +
                        dicas[1] +
                        dicas[2] +
                        B[randomPosition[4]] +
                        dicas[3]
                    mensagem =
                            dicas[26] +
                            E[randomPosition[1]] + "!"+
                            dicas[2] +
                            B[randomPosition[4]] +
                            dicas[3] +
                            dicas[37] +
                            dec.format(pontuacao) +
                            dicas[38]
                    }
            }
            "padrao_3" -> {
                // padrao_3: in the solutions starting "03022", the first house has animal slot 2
                // and nation slot 3; in the one starting "03024", animal slot 2 is in house
                // "31432" with nation slot 1.
                if (selecaoE[0] == E[randomPosition[2]]){
                    minhasDicas.dica_0 =
                        dicas[0] +
                        E[randomPosition[2]] +
                        dicas[1] +
                        dicas[2] +
                        B[randomPosition[3]] +
                        dicas[3]
                    mensagem =
                            dicas[26] +
                            E[randomPosition[2]] +"!"+
                            dicas[2] +
                            B[randomPosition[3]] +
                            dicas[3] +
                            dicas[37] +
                            dec.format(pontuacao) +
                            dicas[38]
                } else {
                    minhasDicas.dica_0 =
                        dicas[0] +
                        E[randomPosition[2]] +
                        dicas[1] +
                        dicas[2] +
                        B[randomPosition[1]] +
                        dicas[3]
                    mensagem =
                            dicas[26] +
                            E[randomPosition[2]] +"!"+
                            dicas[2] +
                            B[randomPosition[1]] +
                            dicas[3] +
                            dicas[37] +
                            dec.format(pontuacao) +
                            dicas[38]
                }

            }
            "padrao_4" -> {
                // padrao_4: when the second house is "12300", animal slot 0 lives with nation slot
                // 2; in the solution with "12303" it sits in house "20140" with nation slot 0.
                if (selecaoE[1] == E[randomPosition[0]]){
                    minhasDicas.dica_0 =
                        dicas[0] +
                        E[randomPosition[0]] +
                        dicas[1] +
                        dicas[2] +
                        B[randomPosition[2]] +
                        dicas[3]
                    mensagem =
                            dicas[26] +
                            E[randomPosition[0]] + "!" +
                            dicas[2] +
                            B[randomPosition[2]] +
                            dicas[3] +
                            dicas[37] +
                            dec.format(pontuacao) +
                            dicas[38]
                } else {
                    minhasDicas.dica_0 =
                        dicas[0] +
                        E[randomPosition[0]] +
                        dicas[1] +
                        dicas[2] +
                        B[randomPosition[0]] +
                        dicas[3]
                    mensagem =
                            dicas[26] +
                            E[randomPosition[0]] +"!"+
                            dicas[2] +
                            B[randomPosition[0]] +
                            dicas[3] +
                            dicas[37] +
                            dec.format(pontuacao) +
                            dicas[38]
                }
            }
            "padrao_5" -> {
                // padrao_5 has a single solution, in which animal slot 4 is in house "31434" with
                // nation slot 1.
                minhasDicas.dica_0 =
                    dicas[0] +
                    E[randomPosition[4]] +
                    dicas[1] +
                    dicas[2] +
                    B[randomPosition[1]] +
                    dicas[3]
                mensagem =
                        dicas[26] +
                        E[randomPosition[4]] +"!"+
                        dicas[2] +
                        B[randomPosition[1]] +
                        dicas[3] +
                        dicas[37] +
                        dec.format(pontuacao) +
                        dicas[38]
            }
            else -> {
                Toast.makeText(this, getString(R.string.game_erro_resolucao), Toast.LENGTH_LONG).show()
                finish()
                mensagem = ""
            }
        }

        // Replaces the clue on cb0 with the revealed answer built above.
        checkBoxes[0]?.text = minhasDicas.dica_0

        // Stores the built-in android.R.drawable.btn_star_big_on resource id for this level
        // through acendeStar.
        nivelDao.acendeStar(nivel, android.R.drawable.btn_star_big_on)

        // The record only ever goes up: a lower or equal score leaves the stored one as it is.
        val recordeAtual = nivelDao.recordeAtual(nivel)
        if (recordeAtual < pontuacao) nivelDao.atualizaRecorde(nivel, pontuacao)
        // The number of rows selecionaTudo returns is compared with the level number; the level
        // equal to that count unlocks nothing.
        val totalNiveis = nivelDao.selecionaTudo().size
        if (nivel < totalNiveis){
            val proxNivel = nivel + 1
            nivelDao.ativaProximoNivel(proxNivel,true)
        }

        // The prize of two units of tpPremio is paid on every solve that passes the score check,
        // after the cost was taken.
        premiacao()

        val resolucaoEnigma = getString(R.string.game_titulo_resolucao)
        val ver = getString(R.string.game_ver)

        AlertDialog.Builder(this)
            .setTitle(resolucaoEnigma)
            .setMessage(mensagem)
            .setPositiveButton(getString(R.string.game_proximo)) {_, _ ->
                vaiVerResolucao = false
                // With a rewarded interstitial ready, the doubling panel appears and the activity
                // stays open. Otherwise the activity finishes and the interstitial is shown if one
                // is loaded.
                if (mRewardedInterstitialAd != null) dialogDobrarRecompensa()
                else {
                    finish()
                    runInterstitial()
                }
            }
            .setNeutralButton(ver) {_, _ ->
                vaiVerResolucao = true
                // Viewing keeps the activity open. The doubling panel still appears when the ad is
                // ready, and because vaiVerResolucao is true, neither the ad's dismissal nor
                // declining the offer closes the activity.
                if (mRewardedInterstitialAd != null) dialogDobrarRecompensa()
            }
            .setCancelable(false)
            .show()
    }

    //Métodos para tratamento das recompensas
    private fun verificaMoedas(): Boolean =
            when (tpCusto) {
                "bronze" -> nivelDao.getNeuroBronze(0) >= qtdCusto
                "prata" -> nivelDao.getNeuroPrata(0) >= qtdCusto
                "ouro" -> nivelDao.getNeuroOuro(0) >= qtdCusto
                else -> {
                    // An unrecognised tpCusto shows an error, finishes the activity and reports
                    // false.
                    Toast.makeText(this, getString(R.string.game_erro_custo), Toast.LENGTH_LONG).show()
                    finish()
                    false
                }
            }

    private fun custo() {
        if (nivel != 1) {
            when (tpCusto) {
                "bronze" -> {
                    val qtdBronze =
                            nivelDao.getNeuroBronze(0) - qtdCusto
                    // For example, a bronze balance of 3 and a cost of 5 give −2, so 0 is stored
                    // instead.
                    if (qtdBronze < 0) nivelDao.setNeuroBronze(0, 0) else nivelDao.setNeuroBronze(
                            0,
                            qtdBronze
                    )
                }
                "prata" -> {
                    val qtdPrata =
                            nivelDao.getNeuroPrata(0) - qtdCusto
                    if (qtdPrata < 0) nivelDao.setNeuroPrata(0, 0) else nivelDao.setNeuroPrata(
                            0,
                            qtdPrata
                    )
                }
                "ouro" -> {
                    val qtdOuro = nivelDao.getNeuroOuro(0) - qtdCusto
                    if (qtdOuro < 0) nivelDao.setNeuroOuro(0, 0) else nivelDao.setNeuroOuro(
                            0,
                            qtdOuro
                    )
                }
                else -> {
                    Toast.makeText(this, getString(R.string.game_erro_custo), Toast.LENGTH_SHORT)
                            .show()
                    finish()
                }
            }
        }
    }

    /**
     * Adds two units of the prize type to the same balances custo reads; nivelResolvido calls it
     * once per passing solve.
     */
    private fun premiacao() {
        when (tpPremio) {
            "bronze" -> nivelDao.setNeuroBronze(
                    0,
                    nivelDao.getNeuroBronze(0) + 2
            )
            "prata" -> nivelDao.setNeuroPrata(
                    0,
                    nivelDao.getNeuroPrata(0) + 2
            )
            "ouro" -> nivelDao.setNeuroOuro(
                    0,
                    nivelDao.getNeuroOuro(0) + 2
            )
            else -> {
                Toast.makeText(this, getString(R.string.game_erro_premiacao), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Adds one unit of the prize type; runRewardedInterstitial's reward callback calls it when the
     * doubling ad pays out.
     */
    private fun premiacaoBonus() {
        when (tpPremio) {
            "bronze" -> nivelDao.setNeuroBronze(
                    0,
                    nivelDao.getNeuroBronze(0) + 1
            )
            "prata" -> nivelDao.setNeuroPrata(
                    0,
                    nivelDao.getNeuroPrata(0) + 1
            )
            "ouro" -> nivelDao.setNeuroOuro(
                    0,
                    nivelDao.getNeuroOuro(0) + 1
            )
            else -> {
                Toast.makeText(this, getString(R.string.game_erro_premiacao_bonus), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Credits one unit of the cost type rather than the prize type. It is the reward of the ad
     * offered in inicializacao when the balance is too low to play.
     */
    private fun setNeuronioInstantaneo() {
        when (tpCusto) {
            "bronze" -> {
                nivelDao.setNeuroBronze(0, nivelDao.getNeuroBronze(0) + 1)
            }
            "prata" -> {
                nivelDao.setNeuroPrata(0, nivelDao.getNeuroPrata(0) + 1)
            }
            "ouro" -> {
                nivelDao.setNeuroOuro(0, nivelDao.getNeuroOuro(0) + 1)
            }
            else -> {
                Toast.makeText(this, getString(R.string.game_erro_neuronio_inst), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * The doubling offer uses chronometerRecompensa only as a one-second ticker. Its digits take
     * the card background colour, while btRegressivo shows the seconds left, and starting it
     * triggers the tick listener set in inicializacao.
     */
    private fun dialogDobrarRecompensa() {
        binding.chronometerRecompensa.setTextColor(binding.gameCard.cardBackgroundColor)
        binding.frameDobro.visibility = View.VISIBLE
        binding.chronometerRecompensa.isCountDown = true
        binding.chronometerRecompensa.base = SystemClock.elapsedRealtime()
        binding.chronometerRecompensa.start()
    }

    /**
     * Takes a View so it can serve as a click handler. It stops the ticker before second reaches
     * 0, so the rewarded interstitial never runs, and hides the panel.
     */
    fun naoDobrarRecompensa(view: View?) {
        vaiDobrarRecompensa = false
        second = 1
        binding.chronometerRecompensa.stop()
        binding.chronometerRecompensa.base = SystemClock.elapsedRealtime()
        binding.frameDobro.visibility = View.GONE
        // Having declined, a player who is not viewing the board leaves the activity, and the
        // interstitial is shown if one is loaded.
        if (!vaiVerResolucao) {
            finish()
            runInterstitial()
        }
    }

    /**
     * A limit of 0 disables the check. With limiteMoves = 30, the 30th counted move loses, unless
     * validacao found the board solved on that move, since validacao checks the solution first.
     */
    private fun verificaLimites(limiteMoves: Int) {
        if (limiteMoves != 0 && limiteMoves <= movimentos) {
            userPerdeuNosLimites()
        }
    }

    /**
     * The solutions of each pattern, house by house from the left: five digits per house, the
     * randomPosition slots of its colour, nation, drink, food and animal. For example "03022"
     * means colour A[randomPosition[0]], nation B[randomPosition[3]], drink C[randomPosition[0]],
     * food D[randomPosition[2]] and animal E[randomPosition[2]].
     */
    private val solucoes = mapOf(
        "padrao_1" to listOf("03022 12300 31434 20143 44211"),
        "padrao_2" to listOf("20143 03022 11400 42234 34311", "20143 03022 11401 42234 34310"),
        "padrao_3" to listOf("03022 10143 31434 22300 44211", "03024 10143 31432 22300 44211",
            "03022 12300 31434 20143 44211"),
        "padrao_4" to listOf("03022 12300 31434 20143 44211", "03022 12300 34211 20143 41434",
            "03022 12303 34211 20140 41434"),
        "padrao_5" to listOf("44211 03022 12300 31434 20143")
    )

    // The level is solved when the 25 choices equal one of its pattern's solutions; otherwise the
    // move limit is checked.
    private fun validacao(
        modo: String?,
        selecaoA: Array<String>,
        selecaoB: Array<String>,
        selecaoC: Array<String>,
        selecaoD: Array<String>,
        selecaoE: Array<String>
    ) {
        // Each pair joins a row's displayed list with that row's five choices, in the order
        // colour, nation, drink, food, animal, which matches the digit order of a solution house.
        val colunas = arrayOf(A to selecaoA, B to selecaoB, C to selecaoC, D to selecaoD, E to selecaoE)
        // Subtracting '0' turns each digit character into a slot index. A solution matches only
        // when all 25 choices agree, and any matching solution counts. An unknown pattern has no
        // entry, so orEmpty gives an empty list and the board can never be solved.
        val resolvido = solucoes[modo].orEmpty().any { solucao ->
            solucao.split(" ").withIndex().all { (casa, slots) ->
                colunas.withIndex().all { (i, coluna) ->
                    coluna.second[casa] == coluna.first[randomPosition[slots[i] - '0']]
                }
            }
        }
        // This runs on every selection event, including the callbacks the spinners fire for their
        // first selection, so a matching restored board ends the level at once.
        if (resolvido) nivelResolvido(modo) else verificaLimites(limiteMoves)
    }

    /**
     * Ends the round as a loss. It is called when the countdown reaches 00:00, from
     * verificaLimites when the move limit is reached, and from nivelResolvido when the score is
     * under limiteMinPts.
     */
    private fun userPerdeuNosLimites() {

        // Only with no score limit does this method stop the chronometer, lock the spinners and
        // charge the cost; nivelResolvido does those steps itself before it calls here.
        if (limiteMinPts == 0.0) {
            stopCronos()
            desabilitaSpinners()
            custo()
        }

        // The saved round and selections are removed, so a lost round cannot be resumed.
        nivelDao.setAndamento(nivel, false)
        nivelDao.deleteSelecoes(nivel)

        contandoCronometro = false
        movimentos = 0
        var msg = getString(R.string.game_perdeu_limite)

        // With a score limit, the first clue becomes the revealed answer. It is checked, set in
        // bold and rewritten with the correct animal and nation.
        if (limiteMinPts > 0) {
            // Aqui vou dar a solução ao check box
            checkBoxes[0]?.isChecked = true
            checkBoxes[0]?.setTypeface(null, Typeface.BOLD)
            // Each pattern reads the answer from fixed slots of randomPosition. Those values are
            // used as indices into animaisSorteados and nacoesSorteadas, so both arrays need an
            // element at each of them. With the initial values 1 to 5, that means up to index 5.
            // dicas needs at least four entries.
            when (tipoValidacao) {
                "padrao_1" -> {
                    minhasDicas.dica_0 = (
                        dicas[0]
                                + animaisSorteados[randomPosition[3]]
                                + dicas[1]
                                + dicas[2]
                                + nacoesSorteadas[randomPosition[0]]
                                + dicas[3]
                    )

                    msg = getString(
                        R.string.game_perdeu_limite_pts,
                        animaisSorteados[randomPosition[3]],
                        nacoesSorteadas[randomPosition[0]],
                        dec.format(pontuacao)
                    )
                }
                "padrao_2" -> {
                    // The nation shown depends on whether the player's choice in selecaoE
                    // already equals the expected animal. padrao_3 and padrao_4 follow the same
                    // rule with other slots.
                    if (selecaoE[2] == animaisSorteados[randomPosition[1]]) {
                        minhasDicas.dica_0 = (
                            dicas[0]
                                    + animaisSorteados[randomPosition[1]]
                                    + dicas[1]
                                    + dicas[2]
                                    + nacoesSorteadas[randomPosition[1]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[1]],
                            nacoesSorteadas[randomPosition[1]],
                            dec.format(pontuacao)
                        )
                    } else {
                        minhasDicas.dica_0 = (
                            dicas[0]
                                    + animaisSorteados[randomPosition[1]]
                                    + dicas[1]
                                    + dicas[2]
                                    + nacoesSorteadas[randomPosition[4]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[1]],
                            nacoesSorteadas[randomPosition[4]],
                            dec.format(pontuacao)
                        )
                    }
                }
                "padrao_3" -> {
                    if (selecaoE[0] == animaisSorteados[randomPosition[2]]) {
                        minhasDicas.dica_0 = (
                            dicas[0]
                                    + animaisSorteados[randomPosition[2]]
                                    + dicas[1]
                                    + dicas[2]
                                    + nacoesSorteadas[randomPosition[3]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[2]],
                            nacoesSorteadas[randomPosition[3]],
                            dec.format(pontuacao)
                        )
                    } else {
                        minhasDicas.dica_0 = (
                            dicas[0]
                                    + animaisSorteados[randomPosition[2]]
                                    + dicas[1]
                                    + dicas[2]
                                    + nacoesSorteadas[randomPosition[1]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[2]],
                            nacoesSorteadas[randomPosition[1]],
                            dec.format(pontuacao)
                        )
                    }
                }
                "padrao_4" -> {
                    if (selecaoE[1] == animaisSorteados[randomPosition[0]]) {
                        minhasDicas.dica_0 = (
                            dicas[0] + animaisSorteados[randomPosition[0]] + dicas[1] + dicas[2] + nacoesSorteadas[randomPosition[2]] + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[0]],
                            nacoesSorteadas[randomPosition[2]],
                            dec.format(pontuacao)
                        )
                    } else {
                        minhasDicas.dica_0 = (
                            dicas[0] + animaisSorteados[randomPosition[0]] + dicas[1] + dicas[2] + nacoesSorteadas[randomPosition[0]] + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[0]],
                            nacoesSorteadas[randomPosition[0]],
                            dec.format(pontuacao)
                        )
                    }
                }
                "padrao_5" -> {
                    minhasDicas.dica_0 = (
                        dicas[0] + animaisSorteados[randomPosition[4]] + dicas[1] + dicas[2] + nacoesSorteadas[randomPosition[1]] + dicas[3]
                    )

                    msg = getString(
                        R.string.game_perdeu_limite_pts,
                        animaisSorteados[randomPosition[4]],
                        nacoesSorteadas[randomPosition[1]],
                        dec.format(pontuacao)
                    )
                }
                else -> {
                    Toast.makeText(this, getString(R.string.game_erro_resolucao), Toast.LENGTH_LONG).show()
                    finish()
                    msg = ""
                }
            }
            // The rewritten answer replaces the clue on cb0; the neutral button only closes the
            // dialog, leaving the board and answer on screen.
            checkBoxes[0]?.text = minhasDicas.dica_0
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.game_hmm))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.sair), DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
                .setNeutralButton(getString(R.string.game_ver), DialogInterface.OnClickListener { dialog, which -> })
                .setCancelable(false)
                .show()
        } else if (limiteTempo != 0) {
            // A timed level without a score limit offers only the exit button.
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.game_hmm))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.sair), DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
                .setCancelable(false)
                .show()
        } else {
            // With the move limit as the cause, the dialog also offers the view button, whose
            // handler only closes the dialog.
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.game_hmm))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.sair), DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
                .setNeutralButton(getString(R.string.game_ver), DialogInterface.OnClickListener { dialog, which -> })
                .setCancelable(false)
                .show()
        }
    }

    /** Saves the current level's progress, moves, time and selections to the database. */
    private fun salvar() {
        // Stores the flag that inicializacao checks on the next visit to restore this round.
        nivelDao.setAndamento(nivel, true)

        selecoesRoom = nivelDao.getSelecoes(nivel)
        // A DataSelecoes row for the level is inserted when getSelecoes finds none; the
        // setSelecoes* calls below then write into it.
        if (selecoesRoom == null) { nivelDao.insereSelecoes(DataSelecoes(nivel = nivel)) }

        nivelDao.setMovimentos(nivel, movimentos)
        // Stored in milliseconds: the remaining time on a countdown, the elapsed time otherwise.
        // startCronos and inicializacao use it to rebuild the chronometer base.
        nivelDao.setTempo(nivel, (elucidarTempo().toLong()*1000))

        // Selections are saved as item text, not positions, because the spinner order is shuffled
        // again on every launch.
        nivelDao.setSelecoesA(nivel, selecaoA[0], selecaoA[1], selecaoA[2], selecaoA[3], selecaoA[4])
        nivelDao.setSelecoesB(nivel, selecaoB[0], selecaoB[1], selecaoB[2], selecaoB[3], selecaoB[4])
        nivelDao.setSelecoesC(nivel, selecaoC[0], selecaoC[1], selecaoC[2], selecaoC[3], selecaoC[4])
        nivelDao.setSelecoesD(nivel, selecaoD[0], selecaoD[1], selecaoD[2], selecaoD[3], selecaoD[4])
        nivelDao.setSelecoesE(nivel, selecaoE[0], selecaoE[1], selecaoE[2], selecaoE[3], selecaoE[4])

        Toast.makeText(this, getString(R.string.game_confirmacao_salvar), Toast.LENGTH_SHORT).show()
    }

    // Restores the saved selections of the current level into the spinners.
    private fun recuperaSelecoes() {

        selecoesRoom = nivelDao.getSelecoes(nivel)

        // indexOf finds each saved item at its position in this launch's order. It gives −1 when
        // the saved value is null or not among the drawn items.
        binding.spA1.setSelection(A.indexOf(selecoesRoom?.selecaoA1))
        binding.spA2.setSelection(A.indexOf(selecoesRoom?.selecaoA2))
        binding.spA3.setSelection(A.indexOf(selecoesRoom?.selecaoA3))
        binding.spA4.setSelection(A.indexOf(selecoesRoom?.selecaoA4))
        binding.spA5.setSelection(A.indexOf(selecoesRoom?.selecaoA5))

        binding.spB1.setSelection(B.indexOf(selecoesRoom?.selecaoB1))
        binding.spB2.setSelection(B.indexOf(selecoesRoom?.selecaoB2))
        binding.spB3.setSelection(B.indexOf(selecoesRoom?.selecaoB3))
        binding.spB4.setSelection(B.indexOf(selecoesRoom?.selecaoB4))
        binding.spB5.setSelection(B.indexOf(selecoesRoom?.selecaoB5))

        binding.spC1.setSelection(C.indexOf(selecoesRoom?.selecaoC1))
        binding.spC2.setSelection(C.indexOf(selecoesRoom?.selecaoC2))
        binding.spC3.setSelection(C.indexOf(selecoesRoom?.selecaoC3))
        binding.spC4.setSelection(C.indexOf(selecoesRoom?.selecaoC4))
        binding.spC5.setSelection(C.indexOf(selecoesRoom?.selecaoC5))

        binding.spD1.setSelection(D.indexOf(selecoesRoom?.selecaoD1))
        binding.spD2.setSelection(D.indexOf(selecoesRoom?.selecaoD2))
        binding.spD3.setSelection(D.indexOf(selecoesRoom?.selecaoD3))
        binding.spD4.setSelection(D.indexOf(selecoesRoom?.selecaoD4))
        binding.spD5.setSelection(D.indexOf(selecoesRoom?.selecaoD5))

        binding.spE1.setSelection(E.indexOf(selecoesRoom?.selecaoE1))
        binding.spE2.setSelection(E.indexOf(selecoesRoom?.selecaoE2))
        binding.spE3.setSelection(E.indexOf(selecoesRoom?.selecaoE3))
        binding.spE4.setSelection(E.indexOf(selecoesRoom?.selecaoE4))
        binding.spE5.setSelection(E.indexOf(selecoesRoom?.selecaoE5))

    }

    private fun preencherSpinners(
        A: Array<String>,
        B: Array<String>,
        C: Array<String>,
        D: Array<String>,
        E: Array<String>
    ) {
        // One adapter per row is shared by that row's five spinners. The closed spinner uses
        // spinner_customizado and the open list uses the platform's dropdown item.
        val adapterA = ArrayAdapter(this, R.layout.spinner_customizado, A)
        adapterA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spA1.adapter = adapterA
        binding.spA2.adapter = adapterA
        binding.spA3.adapter = adapterA
        binding.spA4.adapter = adapterA
        binding.spA5.adapter = adapterA

        val adapterB = ArrayAdapter(this, R.layout.spinner_customizado, B)
        adapterB.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spB1.adapter = adapterB
        binding.spB2.adapter = adapterB
        binding.spB3.adapter = adapterB
        binding.spB4.adapter = adapterB
        binding.spB5.adapter = adapterB

        val adapterC = ArrayAdapter(this, R.layout.spinner_customizado, C)
        adapterC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spC1.adapter = adapterC
        binding.spC2.adapter = adapterC
        binding.spC3.adapter = adapterC
        binding.spC4.adapter = adapterC
        binding.spC5.adapter = adapterC

        val adapterD = ArrayAdapter(this, R.layout.spinner_customizado, D)
        adapterD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spD1.adapter = adapterD
        binding.spD2.adapter = adapterD
        binding.spD3.adapter = adapterD
        binding.spD4.adapter = adapterD
        binding.spD5.adapter = adapterD

        val adapterE = ArrayAdapter(this, R.layout.spinner_customizado, E)
        adapterE.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spE1.adapter = adapterE
        binding.spE2.adapter = adapterE
        binding.spE3.adapter = adapterE
        binding.spE4.adapter = adapterE
        binding.spE5.adapter = adapterE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the colour row repaints the houses. The event's view is compared with each colour
        // spinner's selectedView to pick which ll panel takes colorInt[position].
        if (view == binding.spA1.selectedView) {
            binding.ll1.setBackgroundColor(colorInt[position])
        } else if (view == binding.spA2.selectedView) {
            binding.ll2.setBackgroundColor(colorInt[position])
        } else if (view == binding.spA3.selectedView) {
            binding.ll3.setBackgroundColor(colorInt[position])
        } else if (view == binding.spA4.selectedView) {
            binding.ll4.setBackgroundColor(colorInt[position])
        } else if (view == binding.spA5.selectedView) {
            binding.ll5.setBackgroundColor(colorInt[position])
        }
        // Position 0 is the unshuffled first entry, so only a real choice starts the chronometer,
        // and only once per round.
        if (position != 0) {
            if (!contandoCronometro) {
                startCronos()
                contandoCronometro = true
            }
        }
        // Before the first real choice, events at position 0, such as the spinners' initial
        // callbacks, are not counted. After it, every event counts, including a return to position
        // 0.
        if (contandoMovimentos) {
            movimentos += 1
            binding.tvMovimentos.text = movimentos.toString()
        } else {
            if (position != 0) {
                movimentos += 1
                binding.tvMovimentos.text = movimentos.toString()
                contandoMovimentos = true
            }
        }

        // The first selection event of the last spinner restores the saved move count of the level
        if (parent == binding.spE5) {
            if (!selecoesRecuperadas) {
                movimentos = nivelDao.getMovimentos(nivel)
                binding.tvMovimentos.text = movimentos.toString()
                selecoesRecuperadas = true
            }
        }

        // The casts hold because every adapter is built on a String array.
        selecaoA[0] = binding.spA1.selectedItem as String
        selecaoA[1] = binding.spA2.selectedItem as String
        selecaoA[2] = binding.spA3.selectedItem as String
        selecaoA[3] = binding.spA4.selectedItem as String
        selecaoA[4] = binding.spA5.selectedItem as String
        selecaoB[0] = binding.spB1.selectedItem as String
        selecaoB[1] = binding.spB2.selectedItem as String
        selecaoB[2] = binding.spB3.selectedItem as String
        selecaoB[3] = binding.spB4.selectedItem as String
        selecaoB[4] = binding.spB5.selectedItem as String
        selecaoC[0] = binding.spC1.selectedItem as String
        selecaoC[1] = binding.spC2.selectedItem as String
        selecaoC[2] = binding.spC3.selectedItem as String
        selecaoC[3] = binding.spC4.selectedItem as String
        selecaoC[4] = binding.spC5.selectedItem as String
        selecaoD[0] = binding.spD1.selectedItem as String
        selecaoD[1] = binding.spD2.selectedItem as String
        selecaoD[2] = binding.spD3.selectedItem as String
        selecaoD[3] = binding.spD4.selectedItem as String
        selecaoD[4] = binding.spD5.selectedItem as String
        selecaoE[0] = binding.spE1.selectedItem as String
        selecaoE[1] = binding.spE2.selectedItem as String
        selecaoE[2] = binding.spE3.selectedItem as String
        selecaoE[3] = binding.spE4.selectedItem as String
        selecaoE[4] = binding.spE5.selectedItem as String
        // The pattern string from the intent selects the solutions validacao compares against.
        validacao(tipoValidacao, selecaoA, selecaoB, selecaoC, selecaoD, selecaoE)
    }

    // Converts the chronometer text (MM:SS, H:MM:SS or HH:MM:SS) into seconds
    private fun elucidarTempo(): Int {
        // Digits are read at fixed places, skipping the colons. For example, "12:34" gives 1×600 +
        // 2×60 + 3×10 + 4 = 754 s, "1:02:03" gives 3600 + 0 + 120 + 0 + 3 = 3723 s, and eight
        // characters start with tens of hours.
        val tempoTexto = binding.chronometer.text.toString()
        val tempoArray = tempoTexto.toCharArray()
        println("size ${tempoArray.size}, intRange ${tempoArray.indices}")
        for (i in tempoArray.indices) {
            println("i $i vale ${tempoArray[i]}")
        }
        // Any other text length shows an error toast, calls finish and still returns this starting
        // value of 3600.
        var tempoTotalSeg: Int = 3600
        when (tempoArray.size) {
            5 -> {
                println(" na pontuacao $movimentos")
                val handTempo = arrayOfNulls<Int>(4)
                for (i in 0..handTempo.lastIndex) {
                    handTempo[i] = 0
                }
                handTempo[0] = (tempoArray[0].toString()).toInt() * 600
                handTempo[1] = (tempoArray[1].toString()).toInt() * 60
                handTempo[2] = (tempoArray[3].toString()).toInt() * 10
                handTempo[3] = (tempoArray[4].toString()).toInt()
                tempoTotalSeg =
                    handTempo[0]!! + handTempo[1]!! + handTempo[2]!! + handTempo[3]!!
                println(
                    " ${handTempo[0]} ${handTempo[1]} : ${handTempo[2]} ${
                        (handTempo[3])
                    }"
                )
                println("tempoTotalSeg: $tempoTotalSeg")
            }
            7 -> {
                println(" na pontuacao $movimentos")
                val handTempo = arrayOfNulls<Int>(5)
                for (i in 0..handTempo.lastIndex) {
                    handTempo[i] = 0
                }
                handTempo[0] = (tempoArray[0].toString()).toInt() * 3600
                handTempo[1] = (tempoArray[2].toString()).toInt() * 600
                handTempo[2] = (tempoArray[3].toString()).toInt() * 60
                handTempo[3] = (tempoArray[5].toString()).toInt() * 10
                handTempo[4] = (tempoArray[6].toString()).toInt()
                tempoTotalSeg = handTempo[0]!! + handTempo[1]!! + handTempo[2]!! +
                    handTempo[3]!! + handTempo[4]!!
                println(
                    " ${handTempo[0]} : ${handTempo[1]} ${handTempo[2]} : ${
                        (handTempo[3])
                    } ${(handTempo[4])}"
                )
                println("tempoTotalSeg: $tempoTotalSeg")
            }
            8 -> {
                println(" na pontuacao $movimentos")
                val handTempo = arrayOfNulls<Int>(6)
                for (i in 0..handTempo.lastIndex) {
                    handTempo[i] = 0
                }
                handTempo[0] = (tempoArray[0].toString()).toInt() * 36000
                handTempo[1] = (tempoArray[1].toString()).toInt() * 3600
                handTempo[2] = (tempoArray[3].toString()).toInt() * 600
                handTempo[3] = (tempoArray[4].toString()).toInt() * 60
                handTempo[4] = (tempoArray[6].toString()).toInt() * 10
                handTempo[5] = (tempoArray[7].toString()).toInt()
                tempoTotalSeg = handTempo[0]!! + handTempo[1]!! + handTempo[2]!! +
                    handTempo[3]!! + handTempo[4]!! + handTempo[5]!!
                println(
                    "${handTempo[0]} ${handTempo[1]} : ${handTempo[2]} ${(handTempo[3])} : ${
                        (handTempo[4])
                    } ${(handTempo[5])}"
                )
                println("tempoTotalSeg: $tempoTotalSeg")
            }
            else -> {
                Toast.makeText(this, getString(R.string.game_erro_tempo), Toast.LENGTH_LONG).show()
                finish()
            }
        }
        return tempoTotalSeg
    }

    /**
     * A timed level scores the time used, the limit minus the seconds left: limit 300 with 01:40
     * left gives 200 s, and 15 moves give 1500000 / 3000 = 500. A count-up of 754 s with 20 moves
     * gives about 99.469.
     */
    private fun calcularPontuacao(): Double {
        val tempoTotal = elucidarTempo()
        val tempoGasto = if (limiteTempo != 0) {
            limiteTempo - tempoTotal
        } else {
            tempoTotal
        }
        val numerador = 1500000.0
        // The product is an Int. If either factor is 0, the Double division yields Infinity, and a
        // negative tempoGasto gives a negative score. The result is stored in pontuacao, which
        // nivelResolvido reads.
        pontuacao = numerador / (movimentos * tempoGasto)
        return pontuacao
    }

    private fun startCronos() {
        if (limiteTempo != 0 && temJogoEmAndamento) {
            // This reduces to now + stored milliseconds. With a limit of 300 and 100000 saved, the
            // base is now + 300000 − 200000, so the countdown resumes at 01:40.
            binding.chronometer.base =
                SystemClock.elapsedRealtime() + limiteTempo * 1000L - (limiteTempo * 1000L - nivelDao.getTempo(nivel))
        } else if (limiteTempo != 0) {
            binding.chronometer.base = SystemClock.elapsedRealtime() + limiteTempo * 1000L
        } else {
            // On a count-up level, the first real move starts from whatever time nivelDao holds
            // for the level, which is the saved elapsed time when a round was saved.
            binding.chronometer.base = SystemClock.elapsedRealtime() - nivelDao.getTempo(nivel)
        }
        binding.chronometer.start()
    }

    private fun stopCronos() {
        binding.chronometer.stop()
    }

    /**
     * The chronometer is rebased but not started: a countdown shows the full limit again and a
     * count-up shows 00:00.
     */
    private fun resetCronos() {
        if (limiteTempo != 0) {
            binding.chronometer.base = SystemClock.elapsedRealtime() + limiteTempo * 1000L
        } else {
            binding.chronometer.base = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Locking every spinner stops further selection events, so no more moves are counted and
     * validacao no longer runs.
     */
    private fun desabilitaSpinners() {
        binding.apply {
            spA1.isEnabled = false
            spA2.isEnabled = false
            spA3.isEnabled = false
            spA4.isEnabled = false
            spA5.isEnabled = false
            spB1.isEnabled = false
            spB2.isEnabled = false
            spB3.isEnabled = false
            spB4.isEnabled = false
            spB5.isEnabled = false
            spC1.isEnabled = false
            spC2.isEnabled = false
            spC3.isEnabled = false
            spC4.isEnabled = false
            spC5.isEnabled = false
            spD1.isEnabled = false
            spD2.isEnabled = false
            spD3.isEnabled = false
            spD4.isEnabled = false
            spD5.isEnabled = false
            spE1.isEnabled = false
            spE2.isEnabled = false
            spE3.isEnabled = false
            spE4.isEnabled = false
            spE5.isEnabled = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val texto = if (nivel == 1) {
            getString(R.string.game_perdera_progresso)
        } else {
            getString(R.string.game_perdera_progresso_neuronios)
        }
        // While a round is running, back asks for confirmation, and leaving charges the cost.
        // Level 1 gets its own message because custo never charges it.
        return if (keyCode == KeyEvent.KEYCODE_BACK && contandoCronometro) {
            AlertDialog.Builder(this).setTitle(getString(R.string.game_sair_enigma))
                .setMessage(texto)
                .setPositiveButton(getString(R.string.sair)) { _, _ ->
                    custo()
                    finish()
                    runInterstitial()
                }.setNeutralButton(
                    getString(R.string.game_cancelar)
                ) { _, _ ->
                }.show()
            true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && binding.cb0.isChecked && (!vaiDobrarRecompensa || mRewardedInterstitialAd == null)) {
            // Reached when back is pressed after cb0 is checked and either the doubling offer was
            // declined or no rewarded interstitial is loaded.
            finish()
            runInterstitial()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun btSalvar(@Suppress("UNUSED_PARAMETER") view: View) {
        // Saving needs a running round; before the first real choice, only a toast is shown.
        if (!contandoCronometro) {
            Toast.makeText(this, getString(R.string.game_nao_salva), Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(this).setTitle(getString(R.string.game_salvar))
                .setMessage(getString(R.string.game_salvar_desc))
                .setPositiveButton(getString(R.string.sim)) { _, _ ->
                    salvar()
                    // After saving, the activity stays open and the interstitial is shown if one
                    // is loaded.
                    runInterstitial()
                }
                .setNeutralButton(
                    getString(R.string.game_cancelar)
                ) { _, _ ->
                }.show()
        }
    }

    private fun apagar() {
        nivelDao.setAndamento(nivel, false)
        // Reading the flag back right after writing false keeps startCronos from resuming from a
        // stored time on the next first move.
        temJogoEmAndamento = nivelDao.getAndamento(nivel)
        nivelDao.deleteSelecoes(nivel)
        // Resetting the spinners makes them send selection events, which the counters cleared next
        // no longer count, because contandoMovimentos is false and the new position is 0.
        zerarSelecoes()
        contandoCronometro = false
        contandoMovimentos = false
        movimentos = 0
        binding.tvMovimentos.text = movimentos.toString()
        stopCronos()
        resetCronos()
        Toast.makeText(this, getString(R.string.game_confirmacao_apagar), Toast.LENGTH_SHORT).show()
    }

    fun btApagar(@Suppress("UNUSED_PARAMETER") view: View) {
        // With no counted moves there is nothing to erase.
        if (movimentos == 0) {
            Toast.makeText(this, getString(R.string.game_nao_apaga), Toast.LENGTH_SHORT).show()
        } else {
            val apagarDesc = if (nivel == 1) {
                getString(R.string.game_apagar_desc_1)
            } else {
                getString(R.string.game_apagar_desc)
            }
            AlertDialog.Builder(this).setTitle(getString(R.string.game_apagar))
                .setMessage(apagarDesc)
                .setPositiveButton(getString(R.string.sim)) { _, _ ->
                    apagar()
                    // Erasing charges the level's cost after the reset; level 1 stays free inside
                    // custo.
                    custo()
                    runInterstitial()
                }
                .setNeutralButton(
                    getString(R.string.game_cancelar)
                ) { _, _ ->
                }.show()
        }
    }

    // Puts every spinner of a row back on the first entry of that row's list
    private fun zerarSelecoes() {
        // The list's first entry always sits at index 0, so each indexOf here gives 0.
        binding.spA1.setSelection(A.indexOf(completaA[0]))
        binding.spA2.setSelection(A.indexOf(completaA[0]))
        binding.spA3.setSelection(A.indexOf(completaA[0]))
        binding.spA4.setSelection(A.indexOf(completaA[0]))
        binding.spA5.setSelection(A.indexOf(completaA[0]))

        binding.spB1.setSelection(B.indexOf(completaB[0]))
        binding.spB2.setSelection(B.indexOf(completaB[0]))
        binding.spB3.setSelection(B.indexOf(completaB[0]))
        binding.spB4.setSelection(B.indexOf(completaB[0]))
        binding.spB5.setSelection(B.indexOf(completaB[0]))

        binding.spC1.setSelection(C.indexOf(completaC[0]))
        binding.spC2.setSelection(C.indexOf(completaC[0]))
        binding.spC3.setSelection(C.indexOf(completaC[0]))
        binding.spC4.setSelection(C.indexOf(completaC[0]))
        binding.spC5.setSelection(C.indexOf(completaC[0]))

        binding.spD1.setSelection(D.indexOf(completaD[0]))
        binding.spD2.setSelection(D.indexOf(completaD[0]))
        binding.spD3.setSelection(D.indexOf(completaD[0]))
        binding.spD4.setSelection(D.indexOf(completaD[0]))
        binding.spD5.setSelection(D.indexOf(completaD[0]))

        binding.spE1.setSelection(E.indexOf(completaE[0]))
        binding.spE2.setSelection(E.indexOf(completaE[0]))
        binding.spE3.setSelection(E.indexOf(completaE[0]))
        binding.spE4.setSelection(E.indexOf(completaE[0]))
        binding.spE5.setSelection(E.indexOf(completaE[0]))
    }

    /**
     * Assigning the listeners on each resume keeps every spinner reporting to this activity.
     */
    private fun implementaListeners() {
        binding.spA1.onItemSelectedListener = this
        binding.spA2.onItemSelectedListener = this
        binding.spA3.onItemSelectedListener = this
        binding.spA4.onItemSelectedListener = this
        binding.spA5.onItemSelectedListener = this

        binding.spB1.onItemSelectedListener = this
        binding.spB2.onItemSelectedListener = this
        binding.spB3.onItemSelectedListener = this
        binding.spB4.onItemSelectedListener = this
        binding.spB5.onItemSelectedListener = this

        binding.spC1.onItemSelectedListener = this
        binding.spC2.onItemSelectedListener = this
        binding.spC3.onItemSelectedListener = this
        binding.spC4.onItemSelectedListener = this
        binding.spC5.onItemSelectedListener = this

        binding.spD1.onItemSelectedListener = this
        binding.spD2.onItemSelectedListener = this
        binding.spD3.onItemSelectedListener = this
        binding.spD4.onItemSelectedListener = this
        binding.spD5.onItemSelectedListener = this

        binding.spE1.onItemSelectedListener = this
        binding.spE2.onItemSelectedListener = this
        binding.spE3.onItemSelectedListener = this
        binding.spE4.onItemSelectedListener = this
        binding.spE5.onItemSelectedListener = this
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideStatusBar()
    }

    /**
     * The stable and fullscreen layout flags let content extend under the status bar, FULLSCREEN
     * hides it, and IMMERSIVE_STICKY hides it again after the user swipes it in; focus changes and
     * resumes reapply the flags.
     */
    private fun hideStatusBar() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * The ad unit and size are set before loadBanner's first call, since the banner needs both
     * before it can load. The size is computed only once, at the first layout.
     */
    private fun setBannerConfigs() {
        mAdView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mAdView.setAdSize(getAdSize())
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(TAG, "BannerAd Game was failed: ${adError.message} Code ${adError.code}.")
                // Each failure retries at once, with no delay, until the counter reaches
                // MAX_RETRIES.
                bannerRetryCount++
                if (bannerRetryCount < MAX_RETRIES) loadBanner()
            }
        }
    }

    private fun loadBanner() {
        mAdView.loadAd(adRequest)
    }

    /**
     * Loaded from onResume when none is held, and again after every dismissal or show failure, so
     * the next exit or save usually has an ad ready.
     */
    private fun loadInterstitial() {
        InterstitialAd.load(this, getString(R.string.admob_intersticial), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "InterstitialAd Game was failed: ${adError.message} | Code: ${adError.code}.")
                mInterstitialAd = null
                interstitialRetryCount++
                if (interstitialRetryCount < MAX_RETRIES) loadInterstitial()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                Log.d(TAG, "InterstitialAd Game was loaded.")
                // The callback belongs to the ad object, so it is attached again to each newly
                // loaded interstitial.
                setFullScreenContentInterstitialCallback()
            }
        })
    }

    private fun setFullScreenContentInterstitialCallback() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "InterstitialAd Game was dismissed.")
                mInterstitialAd = null
                loadInterstitial()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "InterstitialAd Game failed to show: ${adError.message} | Code: ${adError.code}")
                mInterstitialAd = null
                loadInterstitial()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "InterstitialAd Game showed fullscreen content.")
            }
        }
    }

    /**
     * With no loaded interstitial, the calling path goes on without an ad and only a log line is
     * written.
     */
    private fun runInterstitial() {
        if (mInterstitialAd != null) mInterstitialAd?.show(this) else Log.d(TAG, "The interstitialAd Game wasn't ready yet.")
    }

    /**
     * Started from nivelResolvido when none is held; the dismissal callback does not start a new
     * load.
     */
    private fun loadRewardedInterstitial() {
        RewardedInterstitialAd.load(this, getString(R.string.admob_premiado_intersticial), adRequest, object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(TAG, "RewardedInterstitialAd Game was failed: ${adError.message} | Code: ${adError.code}.")
                mRewardedInterstitialAd = null
                rewardedInterstitialRetryCount++
                if (rewardedInterstitialRetryCount < MAX_RETRIES) loadRewardedInterstitial()
            }

            override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                super.onAdLoaded(rewardedInterstitialAd)
                mRewardedInterstitialAd = rewardedInterstitialAd
                Log.d(TAG, "RewardedInterstitialAd Game was loaded.")
                setFullScreenContentRewardedInterstitialCallback()
            }
        })
    }

    private fun setFullScreenContentRewardedInterstitialCallback() {
        mRewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.d(TAG, "RewardedInterstitialAd Game failed to show: ${adError.message} | Code: ${adError.code}")
                mRewardedInterstitialAd = null
                Toast.makeText(this@GameActivity, getString(R.string.game_erro_anuncio), Toast.LENGTH_LONG).show()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.d(TAG, "RewardedInterstitialAd Game showed fullscreen content.")
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d(TAG, "RewardedInterstitialAd Game was dismissed.")
                // Closing the ad hides the doubling panel. The activity finishes unless the player
                // chose to view the board.
                binding.frameDobro.visibility = View.GONE
                if (!vaiVerResolucao) finish()
            }
        }
    }

    /**
     * Called when the doubling countdown reaches 0. The ?. call does nothing when no ad is held,
     * and the reward callback pays the bonus through premiacaoBonus.
     */
    private fun runRewardedInterstitial() {
        mRewardedInterstitialAd?.show(this) { rewardItem ->
            Toast.makeText(this, getString(R.string.game_toast_premio, rewardItem.amount), Toast.LENGTH_SHORT).show()
            premiacaoBonus()
        }
    }

    /**
     * Loaded only from the short-balance offer in inicializacao; each failure retries at once
     * until the counter reaches MAX_RETRIES.
     */
    private fun loadRewarded() {
        RewardedAd.load(this, getString(R.string.admob_premiado), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "RewardedAd Game was failed: ${adError.message} | Code: ${adError.code}.")
                mRewardedAd = null
                rewardedRetryCount++
                if (rewardedRetryCount < MAX_RETRIES) loadRewarded()
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                setFullScreenContentCallbackRewarded()
                Log.d(TAG, "RewardedAd Game was loaded.")
                // The ad plays only while the loading dialog is still open; once the player has
                // cancelled, the activity is already finishing.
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
                Log.d(TAG, "RewardedAd Game showed fullscreen content.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "RewardedAd Game failed to show: ${adError.message} | Code: ${adError.code}")
                mRewardedAd = null
                Toast.makeText(this@GameActivity, getString(R.string.game_erro_anuncio), Toast.LENGTH_LONG).show()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "RewardedAd Game was dismissed.")
                mRewardedAd = null
                // Once the rewarded ad closes, the activity finishes whether or not the reward was
                // earned, and setNeuronioInstantaneo has already credited the balance if it was.
                finish()
            }
        }
    }

    private fun runRewarded() {
        // The reward callback credits one unit of the cost type and shows the amount reported by
        // the ad.
        mRewardedAd?.show(this) { rewardItem ->
            setNeuronioInstantaneo()
            Toast.makeText(this, getString(R.string.launch_toast_premio, rewardItem.amount), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing is needed here: a spinner never loses its selection, since every list has at least
     * the entry at index 0.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
