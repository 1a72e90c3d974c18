/*
 * Each helper reaches a screen through a click that queues an intent; the target activity is then
 * built from that captured intent and set up. dao opens the app's database against the current
 * test application and caches it, so the tests and the screens share one instance. Tabuleiro turns
 * the board notation into spinner picks. Every navigation step and dialog click ends with idle, so
 * queued main-thread work, timers included, runs before the test checks state.
 */
package com.fendatia.enigmadeeinstein

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.fendatia.enigmadeeinstein.database.AppDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Test helpers: the app's screens reached as a player reaches them, from the start screen. */

private var banco: Pair<Any, NivelDao>? = null

/** The app's database, opened once per test's application. */
fun dao(): NivelDao {
    val app = RuntimeEnvironment.getApplication()
    // Compared by identity, because Robolectric gives each test a new application; a DAO left over
    // from the previous test is then replaced.
    if (banco?.first !== app) {
        // Main-thread queries are allowed because tests call the DAO directly on Robolectric's
        // main thread.
        banco = app to Room.databaseBuilder(app, AppDatabase::class.java, "niveis_database")
            .allowMainThreadQueries().build().nivelDao()
    }
    return banco!!.second
}

/** Runs the main looper for the given time, which also moves the clocks on. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * setup creates, starts and resumes the screen; idle then lets work posted during that finish.
 */
fun abrirInicio(): ActivityController<LaunchActivity> =
    Robolectric.buildActivity(LaunchActivity::class.java).setup().also { idle() }

/** Clicks a view and starts the activity it asked for. */
fun <T : Activity> clicarEAbrir(from: Activity, id: Int, tipo: Class<T>): ActivityController<T> {
    from.findViewById<android.view.View>(id).performClick()
    // Takes the intent the click queued instead of starting it, then builds the target activity
    // from it.
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(tipo, intent).setup().also { idle() }
}

fun abrirTrilha(): ActivityController<MainActivity> =
    clicarEAbrir(abrirInicio().get(), R.id.btLaunchTrilha, MainActivity::class.java)

/** Binds the row of a level in the trail, as the list shows it. */
fun linha(main: MainActivity, nivel: Int): Adapter.MyViewHolder {
    val lista = main.findViewById<RecyclerView>(R.id.recyclerViewMain)
    val adapter = lista.adapter as Adapter
    val holder = adapter.createViewHolder(lista, 0)
    // Positions are zero-based, so level n is bound from position n-1, which assumes the list is
    // in level order.
    adapter.bindViewHolder(holder, nivel - 1)
    return holder
}

/** Opens a level from the trail with its play button. */
fun abrirNivel(nivel: Int): ActivityController<GameActivity> {
    val main = abrirTrilha().get()
    linha(main, nivel).btJogar.performClick()
    val intent = shadowOf(main).nextStartedActivity
    val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup()
    // Robolectric leaves an activity's window GONE; a device's window manager tells the views it
    // is visible, which the chronometers need to tick.
    game.get().window.decorView.dispatchWindowVisibilityChanged(android.view.View.VISIBLE)
    return game.also { idle() }
}

/**
 * Robolectric keeps the last shown dialog even after it is dismissed, which is why tests check
 * isShowing.
 */
fun ultimoDialogo(): Dialog = ShadowDialog.getLatestDialog()

fun mensagem(dialog: Dialog): String = dialog.findViewById<TextView>(android.R.id.message).text.toString()

fun clicarBotao(dialog: Dialog, botao: Int = DialogInterface.BUTTON_POSITIVE) {
    (dialog as AlertDialog).getButton(botao).performClick()
    // Idles so that work posted by the button runs before the caller checks state.
    idle()
}

fun titulo(dialog: Dialog): String =
    dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()

/**
 * A level's board as a player fills it. In puzzle.md's notation label k of a list is the value
 * the level draws with x(k+1), e.g. "c0" is cores[x1].
 */
class Tabuleiro(val game: GameActivity, private val x: List<Int>) {
    private val listas = mapOf('c' to R.array.cores, 'n' to R.array.nacoes, 'd' to R.array.bebidas,
        'f' to R.array.comidas, 'a' to R.array.animais)
    private val letras = mapOf('c' to 'A', 'n' to 'B', 'd' to 'C', 'f' to 'D', 'a' to 'E')

    // Label k picks entry x[k] of the type's array; for example, for level 6, whose x1 is 9,
    // valor('c', 0) is cores[9].
    fun valor(tipo: Char, rotulo: Int): String = game.resources.getStringArray(listas.getValue(tipo))[x[rotulo]]

    fun spinner(tipo: Char, casa: Int): android.widget.Spinner =
        game.findViewById(game.resources.getIdentifier("sp${letras[tipo]}$casa", "id", game.packageName))

    /** Picks an entry of a house's spinner, then lets the given seconds pass. */
    fun escolher(tipo: Char, casa: Int, valor: String, segundos: Long = 1) {
        val sp = spinner(tipo, casa)
        // Selects by displayed text; first throws if no entry matches.
        sp.setSelection((0 until sp.adapter.count).first { sp.adapter.getItem(it) == valor })
        // Moving the clock on after each pick sets the seconds the game scores with.
        idle(segundos * 1000)
    }

    /** Fills the board with a solution written as in puzzle.md: "c0 n3 d0 f2 a2 | c1 n2 ...". */
    fun jogar(solucao: String, segundos: Long = 1) {
        // Segments are houses 1 to 5 in order. In each item, the first character is the type and
        // the second is the label digit.
        solucao.split("|").forEachIndexed { casa, itens ->
            itens.trim().split(" ").forEach { escolher(it[0], casa + 1, valor(it[0], it[1] - '0'), segundos) }
        }
    }

    val movimentos: String get() = game.findViewById<TextView>(R.id.tvMovimentos).text.toString()
}

fun tabuleiro(nivel: Int, game: GameActivity): Tabuleiro {
    // Level n is entry n-1 of the imported list.
    val dados = Niveis().importarNiveis()[nivel - 1]
    return Tabuleiro(game, listOf(dados.x1, dados.x2, dados.x3, dados.x4, dados.x5))
}

/** Presses back on a screen. */
fun voltar(activity: Activity) =
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
