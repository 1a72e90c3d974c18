package com.fendatia.enigmadeeinstein

import android.graphics.Typeface
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.Dicas
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import java.text.DecimalFormat

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var B: Array<String>
    private lateinit var E: Array<String>
    private lateinit var cb: Array<CheckBox?>
    private var contandoCronometro = false
    private lateinit var dicas: Array<String>
    private var limiteMinPts = 0.0
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    private lateinit var minhasDicas: Dicas
    private var movimentos = 0
    private var nivel = 0
    private lateinit var nivelDao: NivelDao
    private var pontuacao = 0.0
    private lateinit var selecaoE: Array<String>
    private var vaiVerResolucao = false
    /**
     * These are slots into E and B that the solution branches read. With these values, E and B
     * need at least six entries.
     */
    private val randomPosition = intArrayOf(1, 2, 3, 4, 5)
    /**
     * This groups thousands and keeps up to three decimals. For example, 12345.6789 becomes
     * "12,345.679" with English separators, and 50.0 becomes "50".
     */
    private val dec = DecimalFormat("#,###.###")

    // Ends a solved level: scores it, saves progress, builds the solution hint and shows the result dialog
    private fun nivelResolvido(modo: String?){
        var mensagem: String

        // The load starts early so that a rewarded ad may be ready by the time the player presses
        // a dialog button.
        if (mRewardedInterstitialAd == null) loadRewardedInterstitial()

        stopCronos()
        desabilitaSpinners()
        custo()
        calcularPontuacao()

        // Below the minimum, the method stops here. Nothing is saved: the level stays in progress,
        // and no star, record or unlock is applied.
        if (pontuacao<limiteMinPts) {
            userPerdeuNosLimites()
            return
        }

        contandoCronometro = false
        movimentos = 0

        // The level is no longer in progress and its saved selections are removed, so reopening it
        // starts with an empty board.
        nivelDao.setAndamento(nivel, false)
        nivelDao.deleteSelecoes(nivel)

        cb[0]?.isChecked = true
        cb[0]?.setTypeface(null, Typeface.BOLD)

        // The hint and dialog text depend on the pattern. For padrao_2, padrao_3 and padrao_4, the
        // player's own choice in one selecaoE slot decides which B entry is shown. padrao_1 and
        // padrao_5 use fixed slots.
        when(modo) {

            "padrao_1" -> {
                minhasDicas.dica_0 =
                    dicas[0] +
                    E[randomPosition[3]] +
                    dicas[1] +
                    dicas[2] +
                    B[randomPosition[0]] +
                    dicas[3]
                // The dialog text has the same shape as dica_0, but starts with dicas[26] and uses
                // "!" where the hint has dicas[1]. The score, formatted with dec, goes between
                // dicas[37] and dicas[38].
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
                // finish() only schedules closing, so the steps below still run. mensagem is set
                // to "" because Kotlin requires it to be assigned on every branch before the
                // dialog reads it.
                Toast.makeText(this, getString(R.string.game_erro_resolucao), Toast.LENGTH_LONG).show()
                finish()
                mensagem = ""
            }
        }

        // The first checkbox shows the solution hint, checked and bold.
        cb[0]?.text = minhasDicas.dica_0

        nivelDao.acendeStar(nivel, android.R.drawable.btn_star_big_on)

        val heigh = nivelDao.recordeAtual(nivel)
        // The record is replaced only when the new score is strictly higher. A tie keeps the
        // stored value.
        if (heigh < pontuacao) nivelDao.atualizaRecorde(nivel, pontuacao)
        val totalNiveis = nivelDao.selecionaTudo().size
        // The next level is unlocked only while nivel is below the level count, so the next number
        // never goes past that count.
        if (nivel < totalNiveis){
            val proxNivel = nivel + 1
            nivelDao.ativaProximoNivel(proxNivel,true)
        }

        premiacao()

        val resolucaoEnigma = getString(R.string.game_titulo_resolucao)
        val previous = getString(R.string.game_ver)

        // The dialog cannot be dismissed, so one of the two buttons always decides what happens
        // next.
        AlertDialog.Builder(this)
            .setTitle(resolucaoEnigma)
            .setMessage(mensagem)
            .setPositiveButton(getString(R.string.game_proximo)) {_, _ ->
                vaiVerResolucao = false
                if (mRewardedInterstitialAd != null) dialogDobrarRecompensa()
                else {
                    finish()
                    runInterstitial()
                }
            }
            .setNeutralButton(previous) {_, _ ->
                vaiVerResolucao = true
                // If no rewarded ad is loaded, the dialog just closes and the activity stays open
                // showing the solved board.
                if (mRewardedInterstitialAd != null) dialogDobrarRecompensa()
            }
            .setCancelable(false)
            .show()
    }


}
