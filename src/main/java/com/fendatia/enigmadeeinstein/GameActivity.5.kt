package com.fendatia.enigmadeeinstein

import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityGameBinding

    private var movimentos = 0
    private var nivel = 0
    private lateinit var nivelDao: NivelDao

    private var vaiVerResolucao = false

    //Parâmetros do nível
    private var qtdCusto = 1
    private var tpCusto = ""
    private var tpPremio = ""
    private var vaiDobrarRecompensa = true
    private var second = 5

    //Métodos para tratamento das recompensas
    private fun verificaMoedas(): Boolean =
            when (tpCusto) {
                "bronze" -> nivelDao.getNeuroBronze(0) >= qtdCusto
                "prata" -> nivelDao.getNeuroPrata(0) >= qtdCusto
                "ouro" -> nivelDao.getNeuroOuro(0) >= qtdCusto
                else -> {
                    // An unknown cost type closes the screen and reports that the player cannot
                    // pay.
                    Toast.makeText(this, getString(R.string.game_erro_custo), 1).show()
                    finish()
                    false
                }
            }

    private fun custo() {
        // Level 1 is free, so nothing is charged on it.
        if (nivel != 1) {
            when (tpCusto) {
                "bronze" -> {
                    val qtdBronze =
                            nivelDao.getNeuroBronze(0) - qtdCusto
                    // The balance is clamped at zero instead of going negative: with 3 bronze and
                    // a cost of 5, bronze is set to 0, not -2.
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
     * The full reward adds 2 of the prize type. All balances are read and written under id 0.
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
                Toast.makeText(this, getString(R.string.game_erro_premiacao), 1).show()
                finish()
            }
        }
    }

    /**
     * The bonus adds 1 of the prize type, half the full reward.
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
                Toast.makeText(this, getString(R.string.game_erro_premiacao_bonus), 1).show()
                finish()
            }
        }
    }

    /**
     * This credits one unit of the cost type, not the prize type.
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
                Toast.makeText(this, getString(R.string.game_erro_neuronio_inst), 1).show()
                finish()
            }
        }
    }

    private fun dialogDobrarRecompensa() {
        // The countdown text takes the card's background colour, so it matches the card.
        binding.chronometerRecompensa.setTextColor(binding.gameCard.cardBackgroundColor)
        binding.frameDobro.visibility = View.VISIBLE
        binding.chronometerRecompensa.isCountDown = true
        binding.chronometerRecompensa.base = SystemClock.elapsedRealtime()
        binding.chronometerRecompensa.start()
    }

    fun naoDobrarRecompensa(view: View?) {
        // This turns off the double reward for the rest of this screen.
        vaiDobrarRecompensa = false
        second = 1
        binding.chronometerRecompensa.stop()
        binding.chronometerRecompensa.base = SystemClock.elapsedRealtime()
        binding.frameDobro.visibility = View.GONE
        // finish() only schedules the close, so runInterstitial still runs afterwards. When the
        // player chose to see the solution, the screen stays open.
        if (!vaiVerResolucao) {
            finish()
            runInterstitial()
        }
    }

    private fun verificaLimites(limiteMoves: Int) {
        // A limit of 0 means the level has no move limit. With a limit of 20, the player loses
        // once movimentos reaches 20.
        if (limiteMoves != 0 && limiteMoves <= movimentos) {
            userPerdeuNosLimites()
        }
    }
}
