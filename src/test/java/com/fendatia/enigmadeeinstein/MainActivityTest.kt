/*
 * Exercises the trail screen. It seeds all 404 levels once with only level 1 unlocked. It appends
 * levels missing from an older install and unlocks the level after the last starred one. It binds
 * rows that show lock state, cost, prize, star, record and requirement text. It passes a level's
 * settings to the game as intent extras. Rows are bound directly through the adapter rather than
 * by scrolling, so the checks do not depend on screen size.
 */
package com.fendatia.enigmadeeinstein

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.enigmadeeinstein.database.model.DataNivel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val estrelaAcesa = android.R.drawable.btn_star_big_on

    @Test
    fun theTrailStoresEveryLevelOnceAndShowsThemInAGrid() {
        val controller = abrirTrilha()
        val main = controller.get()
        val niveis = dao().selecionaTudo()
        assertEquals(404, niveis.size)
        // Only level 1 starts unlocked.
        assertEquals(listOf(1), niveis.filter { it.isAtivo }.map { it.nivel })
        val lista = main.findViewById<RecyclerView>(R.id.recyclerViewMain)
        assertEquals(404, lista.adapter!!.itemCount)
        assertEquals(4, (lista.layoutManager as GridLayoutManager).spanCount)
        assertEquals("0", main.findViewById<TextView>(R.id.tvBronzeMain).text.toString())

        // Opening the trail a second time must not duplicate any level.
        abrirTrilha()
        assertEquals(404, dao().selecionaTudo().size)

        assertTrue(voltar(main))
        assertTrue(main.isFinishing)
    }

    @Test
    fun newLevelsAreAppendedAndTheOneAfterTheLastSolvedUnlocked() {
        abrirInicio()
        // Stands in for an older install that holds only the first 400 levels, with level 3
        // solved.
        val antigos = Niveis().importarNiveis().take(400)
        antigos.forEach { dao().insere(it) }
        dao().acendeStar(3, estrelaAcesa)
        abrirTrilha()
        val niveis = dao().selecionaTudo()
        assertEquals(404, niveis.size)
        assertEquals((1..404).toList(), niveis.map { it.nivel }.sorted())
        // Level 4 follows the last starred level, so it is unlocked; level 5 is not.
        assertTrue(niveis.first { it.nivel == 4 }.isAtivo)
        assertFalse(niveis.first { it.nivel == 5 }.isAtivo)
    }

    @Test
    fun rowsShowTheirStateAndPlayOpensTheGameWithTheirExtras() {
        val controller = abrirTrilha()
        val main = controller.get()
        val bloqueada = linha(main, 2)
        // A locked level hides its requirements and cannot be played.
        assertEquals(main.getString(R.string.item_requisitos_ocultos), bloqueada.requisitos.text.toString())
        assertFalse(bloqueada.btJogar.isEnabled)

        val primeira = linha(main, 1)
        assertTrue(primeira.btJogar.isEnabled)
        // Level 1 hides its cost but shows its prize.
        assertEquals(View.INVISIBLE, primeira.tvCusto.visibility)
        assertEquals(View.VISIBLE, primeira.ivPremio.visibility)
        assertEquals(main.getString(R.string.req_padrao), primeira.requisitos.text.toString())

        dao().acendeStar(1, estrelaAcesa)
        dao().atualizaRecorde(1, 1234567.5)
        // Pausing and resuming rebinds the list from the database, picking up the star, the record
        // and the unlocked level 6.
        dao().ativaProximoNivel(6, true)
        controller.pause().resume()
        val resolvida = linha(main, 1)
        assertEquals(estrelaAcesa, shadowOf(resolvida.star.drawable).createdFromResId)
        // The record is shown with grouping and up to three decimals; for example, 1234567.5 is
        // shown as 1,234,567.5.
        assertEquals("1,234,567.5", resolvida.recorde.text.toString())
        val comLimites = linha(main, 6)
        assertEquals(View.VISIBLE, comLimites.tvCusto.visibility)
        // Level 6 limits moves to 150 and time to 5400 seconds, and the time is shown as the
        // T1h30min text.
        assertEquals(main.getString(R.string.req_mov_time, 150, main.getString(R.string.T1h30min)), comLimites.requisitos.text.toString())

        comLimites.btJogar.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        assertEquals(6, intent.getIntExtra("nivel", 0))
        assertEquals("padrao_3", intent.getStringExtra("tipoValidacao"))
        // Level 6's five draws travel as separate extras, x1 to x5; the requirements extra repeats
        // the row's text.
        assertEquals(listOf(9, 8, 2, 13, 3), (1..5).map { intent.getIntExtra("x$it", 0) })
        assertEquals(150, intent.getIntExtra("limiteMoves", 0))
        assertEquals(5400, intent.getIntExtra("limiteTempo", 0))
        assertEquals(5, intent.getIntExtra("qtdCusto", 0))
        assertEquals("bronze", intent.getStringExtra("tpCusto"))
        assertEquals("prata", intent.getStringExtra("tpPremio"))
        assertEquals(comLimites.requisitos.text.toString(), intent.getStringExtra("requisitos"))
    }

    @Test
    fun requirementTextsFollowTheLevelsLimits() {
        val main = abrirTrilha().get()
        // Levels built with one limit each show the matching requirement text; for example, 300
        // seconds reads as T0h5min and 2.5 points as "2.5".
        val adapter = Adapter(arrayListOf(
            DataNivel(7, limiteTempo = 300, isAtivo = true),
            DataNivel(8, limiteMoves = 40, isAtivo = true),
            DataNivel(9, limiteMinPts = 2.5, isAtivo = true)))
        val lista = main.findViewById<RecyclerView>(R.id.recyclerViewMain)
        val textos = (0..2).map { posicao ->
            adapter.createViewHolder(lista, 0).also { adapter.bindViewHolder(it, posicao) }.requisitos.text.toString()
        }
        assertEquals(listOf(
            main.getString(R.string.req_time, main.getString(R.string.T0h5min)),
            main.getString(R.string.req_mov, 40),
            main.getString(R.string.req_min_pts, "2.5")), textos)
    }

    @Test
    fun leavingTheTrailShowsALoadedInterstitial() {
        val main = abrirTrilha().get()
        voltar(main)
        // The interstitial is detected through the log line its show callback writes under the
        // mads tag.
        assertTrue(ShadowLog.getLogsForTag("mads").any { it.msg == "InterstitialAd Main showed fullscreen content." })
    }
}
