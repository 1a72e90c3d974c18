package com.fendatia.enigmadeeinstein

import android.app.Dialog
import android.graphics.Color
import android.os.SystemClock
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd

@Suppress("DEPRECATION")
class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    // Declaração de variaveis para o jogo
    private var requisitos = ""
    private var limiteTempo = 0
    private var nivel = 0
    private var second = 5

    //mRewardedAd armazena a propaganda, mAdView é a propaganda de banner
    private var mRewardedAd: RewardedAd? = null

    private lateinit var binding: ActivityGameBinding
    private lateinit var alert: AlertDialog.Builder

    private var dialog: Dialog? = null

    private lateinit var coresSorteadas: Array<String>
    private lateinit var fragmentsB: Array<String>
    private lateinit var bebidasSorteadas: Array<String>
    private lateinit var comidasSorteadas: Array<String>
    private lateinit var animaisSorteados: Array<String>

    // Declaração de vetor para armazenar os resultados dos jogadores
    private lateinit var selecaoA: Array<String> //Vetor com o nome das cores selecionadas
    private lateinit var selecaoB: Array<String> //Vetor com as nacionalidades selecionadas
    private lateinit var selecaoC: Array<String> //Vetor com as bebidas selecionadas
    private lateinit var selecaoD: Array<String> //Vetor com as comidas selecionadas
    private lateinit var selecaoE: Array<String> //Vetor com os animais selecionados

    // variavel que armazena o valor inteiro das cores
    private lateinit var colorInt: IntArray
    private lateinit var completaA: Array<String>
    private lateinit var completaB: Array<String>
    private lateinit var completaC: Array<String>
    private lateinit var completaD: Array<String>
    private lateinit var completaE: Array<String>
    private lateinit var coresHexaCompleta: Array<String>
    private val randomPosition = intArrayOf(1, 2, 3, 4, 5)
    private var x1 = 0
    private var x2 = 0
    private var x3 = 0
    private var x4 = 0
    private var x5 = 0
    private lateinit var nivelDao: NivelDao
    private var temJogoEmAndamento = false

    private lateinit var mAdView: AdView

    override fun onDestroy() {
        stopCronos()
        resetCronos()
        mAdView.destroy()
        super.onDestroy()
    }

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
        colorInt = IntArray(6)
        // These arrays have six slots. Slot 0 always holds entry 0 of each resource list, and
        // slots 1 to 5 get the five drawn entries in shuffled order.
        coresSorteadas = Array(6) { "" }
        fragmentsB = Array(6) { "" }
        bebidasSorteadas = Array(6) { "" }
        comidasSorteadas = Array(6) { "" }
        animaisSorteados = Array(6) { "" }
        selecaoA = Array(5) { "" }
        selecaoB = Array(5) { "" }
        selecaoC = Array(5) { "" }
        selecaoD = Array(5) { "" }
        selecaoE = Array(5) { "" }
        colorInt[0] = Color.parseColor(coresHexaCompleta[0])
        coresSorteadas[0] = completaA[0]
        fragmentsB[0] = completaB[0]
        bebidasSorteadas[0] = completaC[0]
        comidasSorteadas[0] = completaD[0]
        animaisSorteados[0] = completaE[0]
        //posiciona os indices em ordem aleatória.
        randomPosition.shuffle()
        // x1 to x5 are read once here. Changing them after this point does not affect the current
        // layout.
        val valorAleatorio = intArrayOf(x1, x2, x3, x4, x5) //Cria o vetor contendo os valores aleatorios das cores
        for (i in 0..4) {
            // Each randomPosition value sits between 1 and 5, so slot 0 is never overwritten. The
            // same valorAleatorio index goes into every list, which keeps a row's color, nation,
            // drink, food and animal together. For example, if randomPosition is shuffled to
            // [3,1,5,2,4], slot 3 gets entry x1 of every list.
            colorInt[randomPosition[i]] = Color.parseColor(coresHexaCompleta[valorAleatorio[i]])
            coresSorteadas[randomPosition[i]] = completaA[valorAleatorio[i]]
            fragmentsB[randomPosition[i]] = completaB[valorAleatorio[i]]
            bebidasSorteadas[randomPosition[i]] = completaC[valorAleatorio[i]]
            comidasSorteadas[randomPosition[i]] = completaD[valorAleatorio[i]]
            animaisSorteados[randomPosition[i]] = completaE[valorAleatorio[i]]
        }
        preencherSpinners(
            coresSorteadas, fragmentsB, bebidasSorteadas, comidasSorteadas, animaisSorteados
        )

        if (limiteTempo != 0) {
            binding.chronometer.isCountDown = true
            // The countdown ends limiteTempo seconds from now. For example, 90 puts the base
            // 90,000 ms ahead.
            binding.chronometer.base = SystemClock.elapsedRealtime() + limiteTempo * 1000L
        }

        //Restaura uma possível jogada em andamento
        temJogoEmAndamento = nivelDao.getAndamento(nivel)

        when {
            temJogoEmAndamento -> {
                recuperaSelecoes()
                if (limiteTempo == 0) {
                    // Only without a time limit is a saved game's elapsed time restored, by moving
                    // the base back by the stored milliseconds. With a limit, a resumed game
                    // restarts the full countdown.
                    binding.chronometer.base = SystemClock.elapsedRealtime() - nivelDao.getTempo(nivel)
                }
            }
            // Level 1, or a true verificaMoedas(), lets the game start with no dialog.
            verificaMoedas() || nivel == 1 -> {

            }
            else -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.game_calma_ai_fera))
                    .setMessage(getString(R.string.game_sem_neuronios_desc))
                    .setPositiveButton(getString(R.string.sim)) { _, _ ->
                        loadRewarded()
                        alert = AlertDialog.Builder(this)
                            .setTitle(getString(R.string.launch_carregando))
                            .setMessage(getString(R.string.launch_desc_carregando))
                            .setView(R.layout.progress_view)
                            .setPositiveButton(getString(R.string.game_cancelar)) { _, _ ->
                                mRewardedAd = null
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

        binding.chronometerRecompensa.setOnChronometerTickListener {
            //Verificando o tempo para dar uma chance ao jogador ganhar dicas pelo anuncio.
            binding.btRegressivo.text = getString(R.string.game_regressao_bonus, second)
            if (second == 0) {
                binding.chronometerRecompensa.stop()
                runRewardedInterstitial()
            }
            // The decrement comes after the check, so the label shows 5 down to 0 over six ticks.
            // The ad runs on the tick that shows 0, and then second drops to -1.
            second--
        }
    }
}
