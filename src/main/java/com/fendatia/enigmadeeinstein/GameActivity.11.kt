package com.fendatia.enigmadeeinstein

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityGameBinding
    private var nivel = 0
    private lateinit var nivelDao: NivelDao
    private var pontuacao: Double = 0.0
    private var limiteTempo = 0
    private var movimentos = 0
    private var contandoMovimentos = false
    private var contandoCronometro = false
    private var temJogoEmAndamento = false
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    private var vaiDobrarRecompensa: Boolean = true

    // Converts the chronometer text (MM:SS, H:MM:SS or HH:MM:SS) into seconds
    private fun elucidarTempo(): Int {
        val tempoTexto = binding.chronometer.text.toString()
        val tempoArray = tempoTexto.toCharArray()
        println("size ${tempoArray.size}, intRange ${tempoArray.indices}")
        for (i in tempoArray.indices) {
            println("i $i vale ${tempoArray[i]}")
        }
        // Stays 3600 only when the length matches no known format; that branch also closes the
        // screen.
        var tempoTotalSeg: Int = 3600
        when (tempoArray.size) {
            5 -> {
                println(" na pontuacao $movimentos")
                val handTempo = arrayOfNulls<Int>(4)
                for (i in 0..handTempo.lastIndex) {
                    handTempo[i] = 0
                }
                // Digits sit at 0,1,3,4 around the colon: "12:34" gives 600 + 120 + 30 + 4 = 754
                // seconds.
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
                // Single-digit hour: "1:02:03" gives 3600 + 0 + 120 + 0 + 3 = 3723 seconds.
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
                // Two-digit hour: "10:00:05" gives 36000 + 0 + 0 + 0 + 0 + 5 = 36005 seconds.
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

    private fun calcularPontuacao(): Double {
        val tempoTotal = elucidarTempo()
        // With a limit the clock shows time left, so time spent is the limit minus the reading:
        // limit 600 and reading 400 give 200.
        val tempoGasto = if (limiteTempo != 0) {
            limiteTempo - tempoTotal
        } else {
            tempoTotal
        }
        val numerador = 1500000.0
        // Example: 5 moves and 200 seconds give 1500000 / 1000 = 1500. A zero product divides a
        // Double by zero and yields Infinity, not an exception.
        pontuacao = numerador / (movimentos * tempoGasto)
        return pontuacao
    }

    private fun startCronos() {
        // The expression reduces to now + saved value, so a resumed timed game continues from the
        // stored time left (milliseconds).
        if (limiteTempo != 0 && temJogoEmAndamento) {
            binding.chronometer.base =
                SystemClock.elapsedRealtime() + limiteTempo * 1000L - (limiteTempo * 1000L - nivelDao.getTempo(nivel))
        } else if (limiteTempo != 0) {
            // A base in the future with a limit in seconds starts the countdown at the full limit.
            binding.chronometer.base = SystemClock.elapsedRealtime() + limiteTempo * 1000L
        } else {
            // Moving the base back by the saved milliseconds resumes an untimed game from its
            // stored elapsed time.
            binding.chronometer.base = SystemClock.elapsedRealtime() - nivelDao.getTempo(nivel)
        }
        binding.chronometer.start()
    }

    private fun stopCronos() {
        binding.chronometer.stop()
    }

    /**
     * Only sets the base; the clock stays stopped until startCronos runs.
     */
    private fun resetCronos() {
        if (limiteTempo != 0) {
            binding.chronometer.base = SystemClock.elapsedRealtime() + limiteTempo * 1000L
        } else {
            binding.chronometer.base = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Locks all 25 cells of the A–E by 1–5 grid.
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
        // Leaving while the clock runs needs confirmation and charges custo() before the screen
        // closes.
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
            finish()
            runInterstitial()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun btSalvar(@Suppress("UNUSED_PARAMETER") view: View) {
        // Saving is offered only while the clock is running.
        if (!contandoCronometro) {
            Toast.makeText(this, getString(R.string.game_nao_salva), Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(this).setTitle(getString(R.string.game_salvar))
                .setMessage(getString(R.string.game_salvar_desc))
                .setPositiveButton(getString(R.string.sim)) { _, _ ->
                    salvar()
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
        // Reads the flag back from storage so the field matches what was persisted.
        temJogoEmAndamento = nivelDao.getAndamento(nivel)
        nivelDao.deleteSelecoes(nivel)
        zerarSelecoes()
        contandoCronometro = false
        contandoMovimentos = false
        movimentos = 0
        binding.tvMovimentos.text = movimentos.toString()
        // Stopping before resetting leaves the clock at its starting value rather than running
        // from it.
        stopCronos()
        resetCronos()
        Toast.makeText(this, getString(R.string.game_confirmacao_apagar), Toast.LENGTH_SHORT).show()
    }

    fun btApagar(@Suppress("UNUSED_PARAMETER") view: View) {
        // Zero moves means nothing to erase, so no dialog or cost is applied.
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
                    custo()
                    runInterstitial()
                }
                .setNeutralButton(
                    getString(R.string.game_cancelar)
                ) { _, _ ->
                }.show()
        }
    }
}
