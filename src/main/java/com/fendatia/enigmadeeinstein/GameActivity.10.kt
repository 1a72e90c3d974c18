package com.fendatia.enigmadeeinstein

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    private var movimentos = 0
    private var contandoMovimentos = false
    private var nivel = 0
    private var tipoValidacao = ""
    private var contandoCronometro = false
    private var selecoesRecuperadas = false

    private lateinit var binding: ActivityGameBinding

    private lateinit var selecaoA: Array<String>
    private lateinit var selecaoB: Array<String>
    private lateinit var selecaoC: Array<String>
    private lateinit var selecaoD: Array<String>
    private lateinit var selecaoE: Array<String>

    private lateinit var nivelDao: NivelDao

    private lateinit var colorInt: IntArray

    /**
     * Runs for every spinner in the grid: tints a row, starts the timer, counts the move,
     * snapshots all 25 selections and validates.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only spinners A1 to A5 tint rows 1 to 5. colorInt needs at least as many entries as
        // those spinners have items, or indexing by position throws.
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
        // Position 0 never starts the timer. The first non-zero selection starts it, and only
        // once.
        if (position != 0) {
            if (!contandoCronometro) {
                startCronos()
                contandoCronometro = true
            }
        }
        // Counting begins at the first non-zero selection. From then on every event counts,
        // position 0 included.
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
                // This replaces the count and drops any moves counted by earlier events.
                movimentos = nivelDao.getMovimentos(nivel)
                binding.tvMovimentos.text = movimentos.toString()
                selecoesRecuperadas = true
            }
        }

        // Each array needs at least five slots. Every item must be a String, or the cast throws.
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
        validacao(tipoValidacao, selecaoA, selecaoB, selecaoC, selecaoD, selecaoE)
    }

}
