package com.fendatia.enigmadeeinstein

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity(),
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityGameBinding
    /**
     * These lateinit arrays must be assigned before zerarSelecoes reads them, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var A: Array<String>
    private lateinit var B: Array<String>
    private lateinit var C: Array<String>
    private lateinit var D: Array<String>
    private lateinit var E: Array<String>
    private lateinit var completaA: Array<String>
    private lateinit var completaB: Array<String>
    private lateinit var completaC: Array<String>
    private lateinit var completaD: Array<String>
    private lateinit var completaE: Array<String>

    // Puts every spinner of a row back on the first entry of that row's list
    private fun zerarSelecoes() {
        // The position is looked up in A rather than fixed at 0, so A and completaA may be ordered
        // differently. If completaA[0] is not in A, indexOf returns -1.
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
     * All 25 spinners share this activity as their one listener, so onItemSelected has to tell
     * them apart by the parent view it receives. Once these are attached, zerarSelecoes'
     * setSelection calls can reach onItemSelected whenever a selection changes.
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

    /**
     * Reapplied on every focus change, because the system UI flags can be cleared while the window
     * is away, for example behind a dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideStatusBar()
    }

    private fun hideStatusBar() {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN keeps the content size fixed, so the layout doesn't
        // jump when the status bar shows or hides. IMMERSIVE_STICKY lets a swipe reveal the bars
        // briefly before they hide again.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
