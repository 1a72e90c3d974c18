package com.fendatia.enigmadeeinstein

import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.Dicas
import java.text.DecimalFormat

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    private var tipoValidacao = ""
    /**
     * These values are used directly as array indices, starting at 1, not 0.
     */
    private val randomPosition = intArrayOf(1, 2, 3, 4, 5)
    private lateinit var dicas: Array<String> // vetor das dicas
    private lateinit var minhasDicas: Dicas // objeto que relaciona as dicas

    // Cronometro
    private var contandoCronometro: Boolean = false
    private var limiteMinPts = 0.0
    private var limiteTempo = 0
    private var movimentos = 0
    private var pontuacao = 0.0
    private var nivel = 0
    /**
     * Formats the score in messages, e.g. 1234.5678 becomes "1,234.568", with separators depending
     * on the locale.
     */
    private val dec = DecimalFormat("#,###.###")

    private lateinit var nivelDao: NivelDao

    private lateinit var animaisSorteados: Array<String>
    private lateinit var fragmentsB: Array<String>
    private lateinit var selecaoE: Array<String>
    private lateinit var checkBoxes: Array<CheckBox?>

    /**
     * Ends a lost round. It clears the level's saved progress, then shows a non-cancelable dialog.
     * The player can finish the activity or, in two of the three cases, stay to view the board.
     */
    private fun userPerdeuNosLimites() {

        // Only a level without a minimum-score limit stops the timers, locks the spinners and
        // calls custo here. With a score limit, those steps are not taken by this method.
        if (limiteMinPts == 0.0) {
            stopCronos();
            desabilitaSpinners();
            custo()
        }

        // Marks the level as not in progress and drops its stored selections, so reopening it does
        // not restore the lost attempt.
        nivelDao.setAndamento(nivel, false)
        nivelDao.deleteSelecoes(nivel)

        contandoCronometro = false
        movimentos = 0
        var msg = getString(R.string.game_perdeu_limite)

        // With a score limit, the first clue becomes the revealed answer. It is checked, set in
        // bold and rewritten with the correct animal and fragment.
        if (limiteMinPts > 0) {
            // Aqui vou dar a solução ao check box
            checkBoxes[0]?.isChecked = true
            checkBoxes[0]?.setTypeface(null, Typeface.BOLD)
            // Each pattern reads the answer from fixed slots of randomPosition. Those values are
            // used as indices into animaisSorteados and fragmentsB, so both arrays need an element
            // at each of them. With the initial values 1 to 5, that means up to index 5. dicas
            // needs at least four entries.
            when (tipoValidacao) {
                "padrao_1" -> {
                    minhasDicas.setDica_0(
                        dicas[0]
                                + animaisSorteados[randomPosition[3]]
                                + dicas[1]
                                + dicas[2]
                                + fragmentsB[randomPosition[0]]
                                + dicas[3]
                    )

                    msg = getString(
                        R.string.game_perdeu_limite_pts,
                        animaisSorteados[randomPosition[3]],
                        fragmentsB[randomPosition[0]],
                        dec.format(pontuacao)
                    )
                }
                "padrao_2" -> {
                    // The fragment shown depends on whether the player's choice in selecaoE
                    // already equals the expected animal. padrao_3 and padrao_4 follow the same
                    // rule with other slots.
                    if (selecaoE[2] == animaisSorteados[randomPosition[1]]) {
                        minhasDicas.setDica_0(
                            dicas[0]
                                    + animaisSorteados[randomPosition[1]]
                                    + dicas[1]
                                    + dicas[2]
                                    + fragmentsB[randomPosition[1]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[1]],
                            fragmentsB[randomPosition[1]],
                            dec.format(pontuacao)
                        )
                    } else {
                        minhasDicas.setDica_0(
                            dicas[0]
                                    + animaisSorteados[randomPosition[1]]
                                    + dicas[1]
                                    + dicas[2]
                                    + fragmentsB[randomPosition[4]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[1]],
                            fragmentsB[randomPosition[4]],
                            dec.format(pontuacao)
                        )
                    }
                }
                "padrao_3" -> {
                    if (selecaoE[0] == animaisSorteados[randomPosition[2]]) {
                        minhasDicas.setDica_0(
                            dicas[0]
                                    + animaisSorteados[randomPosition[2]]
                                    + dicas[1]
                                    + dicas[2]
                                    + fragmentsB[randomPosition[3]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[2]],
                            fragmentsB[randomPosition[3]],
                            dec.format(pontuacao)
                        )
                    } else {
                        minhasDicas.setDica_0(
                            dicas[0]
                                    + animaisSorteados[randomPosition[2]]
                                    + dicas[1]
                                    + dicas[2]
                                    + fragmentsB[randomPosition[1]]
                                    + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[2]],
                            fragmentsB[randomPosition[1]],
                            dec.format(pontuacao)
                        )
                    }
                }
                "padrao_4" -> {
                    if (selecaoE[1] == animaisSorteados[randomPosition[0]]) {
                        minhasDicas.setDica_0(
                            dicas[0] + animaisSorteados[randomPosition[0]] + dicas[1] + dicas[2] + fragmentsB[randomPosition[2]] + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[0]],
                            fragmentsB[randomPosition[2]],
                            dec.format(pontuacao)
                        )
                    } else {
                        minhasDicas.setDica_0(
                            dicas[0] + animaisSorteados[randomPosition[0]] + dicas[1] + dicas[2] + fragmentsB[randomPosition[0]] + dicas[3]
                        )

                        msg = getString(
                            R.string.game_perdeu_limite_pts,
                            animaisSorteados[randomPosition[0]],
                            fragmentsB[randomPosition[0]],
                            dec.format(pontuacao)
                        )
                    }
                }
                "padrao_5" -> {
                    minhasDicas.setDica_0(
                        dicas[0] + animaisSorteados[randomPosition[4]] + dicas[1] + dicas[2] + fragmentsB[randomPosition[1]] + dicas[3]
                    )

                    msg = getString(
                        R.string.game_perdeu_limite_pts,
                        animaisSorteados[randomPosition[4]],
                        fragmentsB[randomPosition[1]],
                        dec.format(pontuacao)
                    )
                }
                else -> {
                    // An unknown tipoValidacao has no solution to show, so the player is told and
                    // the activity finishes.
                    Toast.makeText(this, getString(R.string.game_erro_resolucao), Toast.LENGTH_LONG).show()
                    finish()
                    msg = ""
                }
            }
            // Runs after every pattern branch, so the checkbox always shows the first clue as set
            // above.
            checkBoxes[0]?.text = minhasDicas.getDica_0()
            // The neutral button has an empty listener. Pressing it only closes the dialog and
            // leaves the activity open, so the revealed solution can be seen.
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
            // When a time limit applies, the dialog offers only the exit button.
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.game_hmm))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.sair), DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
                .setCancelable(false)
                .show()
        } else {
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

}
