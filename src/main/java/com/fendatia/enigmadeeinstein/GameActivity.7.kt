package com.fendatia.enigmadeeinstein

import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes

class GameActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var selecaoA: Array<String>
    private lateinit var selecaoB: Array<String>
    private lateinit var selecaoC: Array<String>
    private lateinit var selecaoD: Array<String>
    private lateinit var selecaoE: Array<String>
    private var movimentos = 0
    private var nivel = 0

    private lateinit var nivelDao: NivelDao
    private var selecoesRoom: DataSelecoes? = null

    /** Saves the current level's progress, moves, time and selections to the database. */
    private fun salvar() {
        nivelDao.setAndamento(nivel, true)

        selecoesRoom = nivelDao.getSelecoes(nivel)
        // A selections row for this level is inserted first when none exists, so the setSelecoes
        // calls below have a row to write into.
        if (selecoesRoom == null) { nivelDao.insereSelecoes(DataSelecoes(nivel = nivel)) }

        nivelDao.setMovimentos(nivel, movimentos)
        // The elucidarTempo result is scaled by 1000 before storing; for example, 75 is saved as
        // 75000.
        nivelDao.setTempo(nivel, (elucidarTempo().toLong()*1000))

        // Each selection array must already be initialized and hold at least five entries, or
        // these calls throw.
        nivelDao.setSelecoesA(nivel, selecaoA[0], selecaoA[1], selecaoA[2], selecaoA[3], selecaoA[4])
        nivelDao.setSelecoesB(nivel, selecaoB[0], selecaoB[1], selecaoB[2], selecaoB[3], selecaoB[4])
        nivelDao.setSelecoesC(nivel, selecaoC[0], selecaoC[1], selecaoC[2], selecaoC[3], selecaoC[4])
        nivelDao.setSelecoesD(nivel, selecaoD[0], selecaoD[1], selecaoD[2], selecaoD[3], selecaoD[4])
        nivelDao.setSelecoesE(nivel, selecaoE[0], selecaoE[1], selecaoE[2], selecaoE[3], selecaoE[4])

        Toast.makeText(this, getString(R.string.game_confirmacao_salvar), Toast.LENGTH_SHORT).show()
    }
}
