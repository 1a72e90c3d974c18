/*
 * Checks the start screen under Robolectric. First launch writes one neuron row and shows zero for
 * each tier. With no network, a dialog appears whose button closes the screen. The free-neuron
 * button loads a rewarded ad, and the result either lands on one tier or shows an unavailable
 * dialog. The tests set MobileAds' load error, and the @After hook clears it so a failure does not
 * carry into later tests.
 */
package com.fendatia.enigmadeeinstein

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @After
    fun anunciosVoltam() = MobileAds.setLoadError(null)

    /**
     * Parses a count view's text as an integer; a non-numeric text throws.
     */
    private fun contagem(activity: LaunchActivity, id: Int) =
        activity.findViewById<TextView>(id).text.toString().toInt()

    @Test
    fun firstResumeSeedsAndShowsTheNeuronCounts() {
        val activity = abrirInicio().get()
        assertEquals(0, contagem(activity, R.id.tvLaunchBronze))
        assertEquals(0, contagem(activity, R.id.tvLaunchPrata))
        assertEquals(0, contagem(activity, R.id.tvLaunchOuro))
        assertEquals(1, dao().selecionaCampoNeuronios().size)
        assertFalse(ultimoDialogo().isShowing)
    }

    @Test
    fun withoutANetworkTheDialogShowsAndItsButtonClosesTheScreen() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network is marked inactive before launch, so the screen finds no connection
        // when it starts.
        shadowOf(cm).setDefaultNetworkActive(false)
        val activity = abrirInicio().get()
        val dialogo = ultimoDialogo()
        assertTrue(dialogo.isShowing)
        assertEquals(activity.getString(R.string.app_sem_conexao), titulo(dialogo))
        clicarBotao(dialogo)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun freeNeuronsGoToOneTierAndShowOnTheNextResume() {
        val controller = abrirInicio()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.btLaunchNeuronioGratis).performClick()
        assertEquals(activity.getString(R.string.launch_carregando), titulo(ultimoDialogo()))
        idle()
        assertFalse(ultimoDialogo().isShowing)
        // Counts are read again on resume, so the screen is paused and resumed to show the
        // credited neuron.
        controller.pause().resume()
        val contagens = listOf(R.id.tvLaunchBronze, R.id.tvLaunchPrata, R.id.tvLaunchOuro).map { contagem(activity, it) }
        assertEquals(1, contagens.sum())
        // Exactly one tier received the neuron, whichever one it was.
        assertEquals(1, contagens.count { it == 1 })
    }

    @Test
    fun aFailedRewardedLoadShowsTheUnavailableDialog() {
        val activity = abrirInicio().get()
        // Error code 0 shows the check-your-network message; code 3 shows the general ad error
        // message.
        MobileAds.setLoadError(LoadAdError(0, "no fill"))
        activity.findViewById<TextView>(R.id.btLaunchNeuronioGratis).performClick()
        idle()
        assertEquals(activity.getString(R.string.launch_indisponivel), titulo(ultimoDialogo()))
        assertEquals(activity.getString(R.string.launch_check_net), mensagem(ultimoDialogo()))

        MobileAds.setLoadError(LoadAdError(3, "internal"))
        activity.findViewById<TextView>(R.id.btLaunchNeuronioGratis).performClick()
        idle()
        assertEquals(activity.getString(R.string.game_erro_anuncio), mensagem(ultimoDialogo()))
    }
}
