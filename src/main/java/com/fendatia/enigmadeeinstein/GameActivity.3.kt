package com.fendatia.enigmadeeinstein

import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.model.Dicas

/**
 * Screen that builds the sixteen clue checkboxes from one of five fixed clue modes.
 */
class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Read only through randomPosition, whose values run 1 to 5, so this and the other four arrays
     * need at least 6 entries. Index 0 is never reached. All must be set before carregarDicas runs
     * with a known mode.
     */
    private lateinit var coresSorteadas: Array<String>
    private lateinit var fragmentsB: Array<String>
    private lateinit var bebidasSorteadas: Array<String>
    private lateinit var comidasSorteadas: Array<String>
    private lateinit var animaisSorteados: Array<String>

    // pega dicas iniciais, embaralha, salva em um vetor auxiliar e monta dicas para preencher as notas
    private lateinit var dicas: Array<String>
    /**
     * Slot i always receives the text of dica_i. Slots 1 to 15 are bound to views in shuffled
     * order.
     */
    private lateinit var checkBoxes: Array<CheckBox?>
    /**
     * Set only by a matching mode branch. For any other mode the method returns before this is
     * read, since reading it unset would throw.
     */
    private lateinit var minhasDicas: Dicas
    /**
     * These values, not their positions, index the sorted arrays. As declared, randomPosition[3]
     * is 4, so padrao_1's dica_0 reads animaisSorteados[4].
     */
    private val randomPosition = intArrayOf(1, 2, 3, 4, 5)

    /**
     * modo must be one of "padrao_1" to "padrao_5". Any other value, including null, shows an
     * error and closes the screen. Views are looked up by id, so the layout holding cb0 to cb15
     * must already be set, or every slot stays null and no text is shown. R.array.dicas needs at
     * least 36 entries, because padrao_5 reads index 35.
     */
    private fun carregarDicas(modo: String?) {
        // todos os vetores de strings do enunciado
        dicas = resources.getStringArray(R.array.dicas)

        // vetor auxiliar dos checkboxes
        checkBoxes = arrayOfNulls(16)
        // Same array object as checkBoxes, so filling cbX fills the field.
        val cbX = checkBoxes

        // embaralhamento das dicas
        val mSortList = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
        // Holds 1 to 15 but not 0, so the shuffle never moves cb0, which always shows dica_0. It
        // is shuffled in place, giving a new order on each call.
        mSortList.shuffle()

        // referencia os checkboxes das dicas
        cbX[0] = findViewById<CheckBox>(R.id.cb0)

        // The values are a permutation of 1 to 15, so each slot gets exactly one view and none
        // stays null. For example, if the shuffle yields 4 first and 9 second, cb1 shows dica_4
        // and cb2 shows dica_9.
        cbX[mSortList[0]] = findViewById<CheckBox>(R.id.cb1)
        cbX[mSortList[1]] = findViewById<CheckBox>(R.id.cb2)
        cbX[mSortList[2]] = findViewById<CheckBox>(R.id.cb3)
        cbX[mSortList[3]] = findViewById<CheckBox>(R.id.cb4)
        cbX[mSortList[4]] = findViewById<CheckBox>(R.id.cb5)
        cbX[mSortList[5]] = findViewById<CheckBox>(R.id.cb6)
        cbX[mSortList[6]] = findViewById<CheckBox>(R.id.cb7)
        cbX[mSortList[7]] = findViewById<CheckBox>(R.id.cb8)
        cbX[mSortList[8]] = findViewById<CheckBox>(R.id.cb9)
        cbX[mSortList[9]] = findViewById<CheckBox>(R.id.cb10)
        cbX[mSortList[10]] = findViewById<CheckBox>(R.id.cb11)
        cbX[mSortList[11]] = findViewById<CheckBox>(R.id.cb12)
        cbX[mSortList[12]] = findViewById<CheckBox>(R.id.cb13)
        cbX[mSortList[13]] = findViewById<CheckBox>(R.id.cb14)
        cbX[mSortList[14]] = findViewById<CheckBox>(R.id.cb15)
        // checa qual padrão e salva num vetor de dicas

        when(modo){
            "padrao_1" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[3]]+dicas[1],
                    dica_1= dicas[4]+fragmentsB[randomPosition[1]]+dicas[5]+coresSorteadas[randomPosition[3]],
                    dica_2= dicas[4]+fragmentsB[randomPosition[4]]+dicas[6]+animaisSorteados[randomPosition[1]]+dicas[7],
                    dica_3= dicas[4]+fragmentsB[randomPosition[2]]+dicas[8]+bebidasSorteadas[randomPosition[3]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[2]]+dicas[10]+coresSorteadas[randomPosition[4]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[2]]+dicas[8]+bebidasSorteadas[randomPosition[1]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[6]+animaisSorteados[randomPosition[4]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[0]]+dicas[21]+comidasSorteadas[randomPosition[2]],
                    dica_8= dicas[14]+dicas[8]+bebidasSorteadas[randomPosition[4]],
                    dica_9= dicas[4]+fragmentsB[randomPosition[3]]+dicas[15],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[2]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[0]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[2]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[8]+bebidasSorteadas[randomPosition[2]],
                    dica_13= dicas[4]+fragmentsB[randomPosition[0]]+dicas[21]+comidasSorteadas[randomPosition[4]],
                    dica_14= dicas[4]+fragmentsB[randomPosition[3]]+dicas[20]+coresSorteadas[randomPosition[1]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[0]]
                )
            "padrao_2" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[1]]+dicas[1],
                    dica_1= dicas[4]+fragmentsB[randomPosition[0]]+dicas[5]+coresSorteadas[randomPosition[2]],
                    dica_2= dicas[4]+fragmentsB[randomPosition[3]]+dicas[6]+animaisSorteados[randomPosition[2]]+dicas[7],
                    dica_3= dicas[4]+fragmentsB[randomPosition[1]]+dicas[8]+bebidasSorteadas[randomPosition[4]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[4]]+dicas[23]+coresSorteadas[randomPosition[0]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[4]]+dicas[8]+bebidasSorteadas[randomPosition[2]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[6]+animaisSorteados[randomPosition[3]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[1]]+dicas[21]+comidasSorteadas[randomPosition[0]],
                    dica_8= dicas[24]+dicas[8]+bebidasSorteadas[randomPosition[1]],
                    dica_9= dicas[4]+fragmentsB[randomPosition[2]]+dicas[25],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[0]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[4]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[0]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[8]+bebidasSorteadas[randomPosition[0]],
                    dica_13= dicas[4]+fragmentsB[randomPosition[4]]+dicas[21]+comidasSorteadas[randomPosition[1]],
                    dica_14= dicas[4]+fragmentsB[randomPosition[2]]+dicas[20]+coresSorteadas[randomPosition[3]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[3]]
                )
            "padrao_3" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[2]]+dicas[1],
                    dica_1= dicas[4]+fragmentsB[randomPosition[4]]+dicas[5]+coresSorteadas[randomPosition[4]],
                    dica_2= dicas[4]+fragmentsB[randomPosition[2]]+dicas[6]+animaisSorteados[randomPosition[0]]+dicas[7],
                    dica_3= dicas[4]+fragmentsB[randomPosition[0]]+dicas[8]+bebidasSorteadas[randomPosition[1]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[0]]+dicas[10]+coresSorteadas[randomPosition[1]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[0]]+dicas[8]+bebidasSorteadas[randomPosition[0]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[6]+animaisSorteados[randomPosition[1]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[3]]+dicas[21]+comidasSorteadas[randomPosition[3]],
                    dica_8= dicas[28]+dicas[8]+bebidasSorteadas[randomPosition[2]],
                    dica_9= dicas[4]+fragmentsB[randomPosition[1]]+dicas[29],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[4]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[3]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[3]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[8]+bebidasSorteadas[randomPosition[3]],
                    dica_13= dicas[4]+fragmentsB[randomPosition[3]]+dicas[21]+comidasSorteadas[randomPosition[2]],
                    dica_14= dicas[4]+fragmentsB[randomPosition[1]]+dicas[20]+coresSorteadas[randomPosition[2]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[4]]
                )
            "padrao_4" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[0]]+dicas[1],
                    dica_1= dicas[4]+fragmentsB[randomPosition[3]]+dicas[5]+coresSorteadas[randomPosition[0]],
                    dica_2= dicas[4]+fragmentsB[randomPosition[1]]+dicas[6]+animaisSorteados[randomPosition[4]]+dicas[7],
                    dica_3= dicas[4]+fragmentsB[randomPosition[4]]+dicas[8]+bebidasSorteadas[randomPosition[2]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[1]]+dicas[10]+coresSorteadas[randomPosition[3]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[1]]+dicas[8]+bebidasSorteadas[randomPosition[3]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[6]+animaisSorteados[randomPosition[2]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[2]]+dicas[21]+comidasSorteadas[randomPosition[4]],
                    dica_8= dicas[30]+dicas[8]+bebidasSorteadas[randomPosition[0]],
                    dica_9= dicas[4]+fragmentsB[randomPosition[0]]+dicas[31],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[17]+dicas[18]+animaisSorteados[randomPosition[3]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[1]]+dicas[17]+dicas[13]+comidasSorteadas[randomPosition[4]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[3]]+dicas[8]+bebidasSorteadas[randomPosition[4]],
                    dica_13= dicas[4]+fragmentsB[randomPosition[2]]+dicas[21]+comidasSorteadas[randomPosition[0]],
                    dica_14= dicas[4]+fragmentsB[randomPosition[0]]+dicas[20]+coresSorteadas[randomPosition[4]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[1]]+dicas[17]+dicas[22]+bebidasSorteadas[randomPosition[1]]
                )
            "padrao_5" ->
                minhasDicas = Dicas(
                    dica_0 = dicas[0]+animaisSorteados[randomPosition[4]]+dicas[1],
                    dica_1= dicas[4]+fragmentsB[randomPosition[2]]+dicas[5]+coresSorteadas[randomPosition[1]],
                    dica_2= dicas[4]+fragmentsB[randomPosition[0]]+dicas[6]+animaisSorteados[randomPosition[3]]+dicas[7],
                    dica_3= dicas[4]+fragmentsB[randomPosition[3]]+dicas[8]+bebidasSorteadas[randomPosition[0]],
                    dica_4= dicas[9]+coresSorteadas[randomPosition[3]]+dicas[10]+coresSorteadas[randomPosition[2]],
                    dica_5= dicas[11]+coresSorteadas[randomPosition[3]]+dicas[8]+bebidasSorteadas[randomPosition[4]] ,
                    dica_6= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[0]]+dicas[6]+animaisSorteados[randomPosition[0]],
                    dica_7= dicas[11]+coresSorteadas[randomPosition[4]]+dicas[21]+comidasSorteadas[randomPosition[1]],
                    dica_8= dicas[32]+dicas[8]+bebidasSorteadas[randomPosition[3]],
                    dica_9= dicas[4]+fragmentsB[randomPosition[4]]+dicas[33],
                    dica_10= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[34]+dicas[18]+animaisSorteados[randomPosition[1]],
                    dica_11= dicas[12]+dicas[18]+dicas[19]+animaisSorteados[randomPosition[2]]+dicas[34]+dicas[13]+comidasSorteadas[randomPosition[1]],
                    dica_12= dicas[16]+dicas[13]+comidasSorteadas[randomPosition[4]]+dicas[8]+bebidasSorteadas[randomPosition[1]],
                    dica_13= dicas[4]+fragmentsB[randomPosition[1]]+dicas[21]+comidasSorteadas[randomPosition[3]],
                    dica_14= dicas[4]+fragmentsB[randomPosition[4]]+dicas[35]+coresSorteadas[randomPosition[0]],
                    dica_15= dicas[12]+dicas[13]+comidasSorteadas[randomPosition[2]]+dicas[34]+dicas[22]+bebidasSorteadas[randomPosition[2]]
                )
            else -> {
                // Without a known mode there are no clues to show. The checkboxes found above are
                // left with their layout text.
                Toast.makeText(this, getString(R.string.game_erro_dicas), Toast.LENGTH_LONG).show()
                finish()
                // finish() does not stop this method. Without the return, the fill below would
                // read minhasDicas while it is still unset.
                return
            }
        }

        // preenche as notas
        cbX[0]?.text = minhasDicas.dica_0
        // The safe call skips a slot whose view was not found instead of throwing.
        cbX[1]?.text= minhasDicas.dica_1
        cbX[2]?.text= minhasDicas.dica_2
        cbX[3]?.text= minhasDicas.dica_3
        cbX[4]?.text= minhasDicas.dica_4
        cbX[5]?.text= minhasDicas.dica_5
        cbX[6]?.text= minhasDicas.dica_6
        cbX[7]?.text= minhasDicas.dica_7
        cbX[8]?.text= minhasDicas.dica_8
        cbX[9]?.text= minhasDicas.dica_9
        cbX[10]?.text= minhasDicas.dica_10
        cbX[11]?.text= minhasDicas.dica_11
        cbX[12]?.text= minhasDicas.dica_12
        cbX[13]?.text= minhasDicas.dica_13
        cbX[14]?.text= minhasDicas.dica_14
        cbX[15]?.text= minhasDicas.dica_15

    }
}
