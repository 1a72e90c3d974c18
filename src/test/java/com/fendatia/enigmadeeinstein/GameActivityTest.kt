/*
 * Drives the puzzle screen under Robolectric the way a player would. Each test unlocks and funds a
 * level in the database, opens it from the trail, fills the board through Tabuleiro, and then
 * checks dialogs, clue checkboxes and stored results. The three patterns are full boards in the
 * board notation, one house per segment: padrao1 solves level 1 but not level 3, which
 * padrao2Segunda solves instead. The expected scores are recomputed from moves and chronometer
 * seconds, so they depend on idle moving the clock on after each pick.
 */
package com.fendatia.enigmadeeinstein

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private val padrao1 = "c0 n3 d0 f2 a2 | c1 n2 d3 f0 a0 | c3 n1 d4 f3 a4 | c2 n0 d1 f4 a3 | c4 n4 d2 f1 a1"
    private val padrao2Segunda = "c2 n0 d1 f4 a3 | c0 n3 d0 f2 a2 | c1 n1 d4 f0 a1 | c4 n2 d2 f3 a4 | c3 n4 d3 f1 a0"
    private val padrao3 = "c0 n3 d0 f2 a2 | c1 n0 d1 f4 a3 | c3 n1 d4 f3 a4 | c2 n2 d3 f0 a0 | c4 n4 d2 f1 a1"

    /** Opens a level from the trail, unlocked and with the given neurons of its cost type. */
    private fun abrir(nivel: Int, neuronios: Int = 0): GameActivity {
        // The trail is opened first so the level rows exist before they are changed.
        abrirTrilha()
        dao().ativaProximoNivel(nivel, true)
        // All three tiers are set, so the level is funded whatever its cost type; row 0 is the
        // neuron record.
        dao().setNeuroBronze(0, neuronios)
        dao().setNeuroPrata(0, neuronios)
        dao().setNeuroOuro(0, neuronios)
        return abrirNivel(nivel).get()
    }

    private fun segundos(game: GameActivity): Long {
        // Expects exactly the mm:ss form; for example, "01:05" gives 65 seconds.
        val (m, s) = game.findViewById<Chronometer>(R.id.chronometer).text.split(":").map { it.toLong() }
        return m * 60 + s
    }

    /**
     * Expected score is 1,500,000 divided by moves times seconds, formatted with grouping and up
     * to three decimals; for example, 25 moves in 25 seconds gives 2,400.
     */
    private fun pontos(game: GameActivity, movimentos: Int) =
        DecimalFormat("#,###.###").format(1500000.0 / (movimentos * segundos(game)))

    @Test
    fun levelOneShowsItsBoardAndClues() {
        // Opened with no neurons, which level 1 accepts.
        val game = abrir(1)
        val t = tabuleiro(1, game)
        assertEquals("1", game.findViewById<TextView>(R.id.tvNivelGame).text.toString())
        assertEquals(game.getString(R.string.req_padrao), game.findViewById<TextView>(R.id.tvRequisitosGame).text.toString())
        val cores = game.resources.getStringArray(R.array.cores)
        for (casa in 1..5) {
            val sp = t.spinner('c', casa)
            // Each colour spinner offers the placeholder cores[0] plus exactly the five colours
            // the level drew.
            assertEquals(setOf(cores[0]) + (0..4).map { t.valor('c', it) }, (0 until sp.adapter.count).map { sp.adapter.getItem(it) }.toSet())
        }
        val dicas = game.resources.getStringArray(R.array.dicas)
        assertEquals(dicas[0] + t.valor('a', 3) + dicas[1], game.findViewById<CheckBox>(R.id.cb0).text.toString())
        val textos = (0..15).map { game.findViewById<CheckBox>(game.resources.getIdentifier("cb$it", "id", game.packageName)).text.toString() }
        // The 16 clue checkboxes, cb0 to cb15, must all carry different texts.
        assertEquals(16, textos.toSet().size)
        assertTrue(textos.contains(dicas[4] + t.valor('n', 1) + dicas[5] + t.valor('c', 3)))
    }

    @Test
    fun aLevelWithoutEnoughNeuronsOffersARewardedNeuronOfItsCostType() {
        // Level 2 has a cost and the player has no neurons, so opening it offers a rewarded neuron
        // instead of the board.
        val game = abrir(2)
        val dialogo = ultimoDialogo()
        assertEquals(game.getString(R.string.game_calma_ai_fera), titulo(dialogo))
        clicarBotao(dialogo)
        idle()
        // Accepting the offer credits one bronze neuron and closes the screen.
        assertEquals(1, dao().getNeuroBronze(0))
        assertTrue(game.isFinishing)
    }

    @Test
    fun solvingLevelOneScoresUnlocksAndPays() {
        val game = abrir(1)
        val t = tabuleiro(1, game)
        t.jogar(padrao1)
        // Each of the 25 picks counts as one move.
        assertEquals("25", t.movimentos)
        // Computed after the board is full, so the seconds match the ones the game scored with.
        val pontos = pontos(game, 25)
        val dicas = game.resources.getStringArray(R.array.dicas)
        val dialogo = ultimoDialogo()
        assertEquals(game.getString(R.string.game_titulo_resolucao), titulo(dialogo))
        assertEquals(dicas[26] + t.valor('a', 3) + "!" + dicas[2] + t.valor('n', 0) + dicas[3] + dicas[37] + pontos + dicas[38],
            mensagem(dialogo))
        // Solving ticks the first clue, lights the star, stores the score as the record, unlocks
        // level 2 and leaves bronze at 2.
        assertTrue(game.findViewById<CheckBox>(R.id.cb0).isChecked)
        val niveis = dao().selecionaTudo()
        assertEquals(android.R.drawable.btn_star_big_on, niveis[0].star)
        assertEquals(pontos, DecimalFormat("#,###.###").format(niveis[0].recorde))
        assertTrue(niveis[1].isAtivo)
        assertEquals(2, dao().getNeuroBronze(0))
    }

    @Test
    fun aPatternWithSeveralSolutionsIsSolvedByItsSecondAndAWrongGridIsNot() {
        // Level 3 is funded with two neurons; padrao1 fills its grid without solving it, so no
        // clue is ticked and level 4 stays locked.
        val errado = abrir(3, neuronios = 2)
        val e = tabuleiro(3, errado)
        e.jogar(padrao1)
        assertFalse(errado.findViewById<CheckBox>(R.id.cb0).isChecked)
        assertFalse(dao().selecionaTudo()[3].isAtivo)

        // A new game of the same level, filled with a different arrangement, solves it and unlocks
        // level 4.
        val game = abrirNivel(3).get()
        val t = tabuleiro(3, game)
        t.jogar(padrao2Segunda)
        val dicas = game.resources.getStringArray(R.array.dicas)
        assertEquals(dicas[0] + t.valor('a', 1) + dicas[1] + dicas[2] + t.valor('n', 1) + dicas[3],
            game.findViewById<CheckBox>(R.id.cb0).text.toString())
        assertTrue(dao().selecionaTudo()[3].isAtivo)
        assertEquals(2, dao().getNeuroBronze(0))
    }

    @Test
    fun limitsEndTheGame() {
        // Level 316 has a move limit. Filling all 25 cells and then changing one colour five more
        // times makes thirty picks, which crosses the limit. That ends the game, disables the
        // board and spends the three gold neurons.
        val game = abrir(316, neuronios = 3)
        val t = tabuleiro(316, game)
        for (casa in 1..5) for (tipo in "cndfa") t.escolher(tipo, casa, t.valor(tipo, 0))
        for (rotulo in listOf(1, 2, 3, 4, 0)) t.escolher('c', 1, t.valor('c', rotulo))
        assertEquals(game.getString(R.string.game_perdeu_limite), mensagem(ultimoDialogo()))
        assertFalse(t.spinner('a', 5).isEnabled)
        assertEquals(0, dao().getNeuroOuro(0))

        val contra = abrir(401, neuronios = 5)
        val c = tabuleiro(401, contra)
        // Level 401 is timed: one pick followed by 61 seconds runs past its limit.
        c.escolher('c', 1, c.valor('c', 0), segundos = 61)
        assertEquals(game.getString(R.string.game_perdeu_limite), mensagem(ultimoDialogo()))

        val lento = abrir(403, neuronios = 5)
        val l = tabuleiro(403, lento)
        // Level 403 needs a minimum score. Four seconds per pick keeps the score too low, and the
        // failure message quotes two of the level's values and the score reached.
        l.jogar(padrao3, segundos = 4)
        assertEquals(game.getString(R.string.game_perdeu_limite_pts, l.valor('a', 2), l.valor('n', 3),
            pontos(lento, 25)), mensagem(ultimoDialogo()))
        // A lost game is no longer marked as in progress.
        assertFalse(dao().getAndamento(403))
        assertEquals(0, dao().getNeuroOuro(0))
    }

    @Test
    fun aSavedGameIsResumed() {
        val game = abrir(1)
        // Saving a board with no picks is refused with a toast.
        game.findViewById<View>(R.id.ibSalvar).performClick()
        assertEquals(game.getString(R.string.game_nao_salva), ShadowToast.getTextOfLatestToast())
        val t = tabuleiro(1, game)
        // Three seconds per pick, so the saved time differs from what the default one-second step
        // would give.
        t.escolher('c', 1, t.valor('c', 2), segundos = 3)
        t.escolher('a', 4, t.valor('a', 1), segundos = 3)
        val tempo = segundos(game)
        game.findViewById<View>(R.id.ibSalvar).performClick()
        clicarBotao(ultimoDialogo())
        assertEquals(game.getString(R.string.game_confirmacao_salvar), ShadowToast.getTextOfLatestToast())

        val main = abrirTrilha().get()
        // A saved level's row offers continue instead of play, and reopening it restores the
        // picks, the move count and the time.
        assertEquals(main.getString(R.string.item_continuar), linha(main, 1).btJogar.text.toString())
        val retomado = abrirNivel(1).get()
        val r = tabuleiro(1, retomado)
        assertEquals(t.valor('c', 2), r.spinner('c', 1).selectedItem)
        assertEquals(t.valor('a', 1), r.spinner('a', 4).selectedItem)
        assertEquals("2", r.movimentos)
        assertEquals(tempo, segundos(retomado))
    }

    @Test
    fun erasingClearsTheBoardAndChargesTheCost() {
        val game = abrir(2, neuronios = 2)
        // Erasing an empty board is refused with no charge.
        game.findViewById<View>(R.id.ibApagar).performClick()
        assertEquals(game.getString(R.string.game_nao_apaga), ShadowToast.getTextOfLatestToast())
        val t = tabuleiro(2, game)
        t.escolher('c', 1, t.valor('c', 2))
        t.escolher('n', 3, t.valor('n', 4))
        game.findViewById<View>(R.id.ibApagar).performClick()
        clicarBotao(ultimoDialogo())
        // Runs the looper one second past the confirmation before the board is checked.
        idle(1000)
        assertEquals(0, t.spinner('c', 1).selectedItemPosition)
        assertEquals(0, t.spinner('n', 3).selectedItemPosition)
        assertEquals("0", t.movimentos)
        // The confirmed erase spent one of the two bronze neurons.
        assertEquals(1, dao().getNeuroBronze(0))
    }

    @Test
    fun theRewardCanBeDoubledOrDeclined() {
        val game = abrir(1)
        tabuleiro(1, game).jogar(padrao1)
        idle()
        // Accepting the reward shows the doubling frame; after six seconds of looper time, bronze
        // stands at 3 and the screen closes.
        clicarBotao(ultimoDialogo())
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.frameDobro).visibility)
        idle(6000)
        assertEquals(3, dao().getNeuroBronze(0))
        assertTrue(game.isFinishing)

        // Level 1 is unlocked again for a second round. Declining the doubling hides the frame,
        // closes the screen and adds only the normal two, so bronze reaches 5.
        dao().ativaProximoNivel(1, true)
        val outro = abrirNivel(1).get()
        tabuleiro(1, outro).jogar(padrao1)
        idle()
        clicarBotao(ultimoDialogo())
        outro.findViewById<View>(R.id.btNaoQuero).performClick()
        assertEquals(View.GONE, outro.findViewById<View>(R.id.frameDobro).visibility)
        assertTrue(outro.isFinishing)
        assertEquals(5, dao().getNeuroBronze(0))
    }

    @Test
    fun leavingARunningGameAsksAndChargesTheCost() {
        val game = abrir(2, neuronios = 1)
        val t = tabuleiro(2, game)
        // One pick makes the game count as running, so back asks for confirmation before leaving.
        t.escolher('c', 1, t.valor('c', 0))
        assertTrue(voltar(game))
        val dialogo = ultimoDialogo()
        assertEquals(game.getString(R.string.game_sair_enigma), titulo(dialogo))
        clicarBotao(dialogo, DialogInterface.BUTTON_POSITIVE)
        // Confirming the exit spends the single bronze neuron the level was funded with.
        assertEquals(0, dao().getNeuroBronze(0))
        assertTrue(game.isFinishing)
    }
}
