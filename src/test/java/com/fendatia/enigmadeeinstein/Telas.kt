package com.fendatia.enigmadeeinstein

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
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
    if (banco?.first !== app) {
        banco = app to Room.databaseBuilder(app, AppDatabase::class.java, "niveis_database")
            .allowMainThreadQueries().build().nivelDao()
    }
    return banco!!.second
}

/** Runs the main looper for the given time, which also moves the clocks on. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun abrirInicio(): ActivityController<LaunchActivity> =
    Robolectric.buildActivity(LaunchActivity::class.java).setup().also { idle() }

/** Clicks a view and starts the activity it asked for. */
fun <T : Activity> clicarEAbrir(from: Activity, id: Int, tipo: Class<T>): ActivityController<T> {
    from.findViewById<android.view.View>(id).performClick()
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
    adapter.bindViewHolder(holder, nivel - 1)
    return holder
}

/** Opens a level from the trail with its play button. */
fun abrirNivel(nivel: Int): ActivityController<GameActivity> {
    val main = abrirTrilha().get()
    linha(main, nivel).btJogar.performClick()
    val intent = shadowOf(main).nextStartedActivity
    return Robolectric.buildActivity(GameActivity::class.java, intent).setup().also { idle() }
}

fun ultimoDialogo(): Dialog = ShadowDialog.getLatestDialog()

fun mensagem(dialog: Dialog): String = dialog.findViewById<TextView>(android.R.id.message).text.toString()

fun clicarBotao(dialog: Dialog, botao: Int = DialogInterface.BUTTON_POSITIVE) {
    (dialog as AlertDialog).getButton(botao).performClick()
    idle()
}

fun titulo(dialog: Dialog): String =
    dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()
