package com.fendatia.enigmadeeinstein

import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityGameBinding

    private lateinit var A: Array<String>
    private lateinit var B: Array<String>
    private lateinit var C: Array<String>
    private lateinit var D: Array<String>
    private lateinit var E: Array<String>
    private lateinit var nivelDao: NivelDao
    private var selecoesRoom: DataSelecoes? = null
    private var nivel: Int = 0

    // Restores the saved selections of the current level into the spinners.
    private fun recuperaSelecoes() {

        // Null when the current level has no saved row. Every indexOf below then returns -1, as it
        // also does for a stored value not found in its array. That -1 goes straight to
        // setSelection.
        selecoesRoom = nivelDao.getSelecoes(nivel)

        // The index into A is used as the spinner position, so this only lines up while spA1–spA5
        // show A's entries in the same order. The same holds for B–E below.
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

}
