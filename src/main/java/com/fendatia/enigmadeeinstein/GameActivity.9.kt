package com.fendatia.enigmadeeinstein

import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityGameBinding

    /**
     * Must run after binding is assigned; the lateinit property throws if it is read earlier. Each
     * array fills all five spinners whose id carries that letter.
     */
    private fun preencherSpinners(
        A: Array<String>,
        B: Array<String>,
        C: Array<String>,
        D: Array<String>,
        E: Array<String>
    ) {
        // One adapter backs spA1 to spA5, so a change to it shows in all five. Each spinner still
        // keeps its own selection.
        val adapterA = ArrayAdapter(this, R.layout.spinner_customizado, A)
        // The closed spinner uses the custom layout, but the open list uses the platform's
        // dropdown row.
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
}
