/*
 * Robolectric tests of the info and help screens, each opened by clicking through from the start
 * screen. The info test seeds a star and a record, then checks the version text and the intent
 * each button starts, including share text built from the seeded values. The help test checks its
 * texts, an image and the banner's setup, and that going back finishes the screen with the
 * interstitial's shown message logged.
 */
package com.fendatia.enigmadeeinstein

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TelasSecundariasTest {
    @Test
    fun infoShowsTheVersionAndSendsMailRatingAndShare() {
        abrirTrilha()
        // The 3 and 4321.5 set here come back in the expected share text, as "3" and "4,321.5".
        dao().acendeStar(3, android.R.drawable.btn_star_big_on)
        dao().atualizaRecorde(3, 4321.5)
        val inicio = abrirInicio().get()
        val info = clicarEAbrir(inicio, R.id.btLaunchInfo, InfoActivity::class.java).get()
        assertEquals("v.2.5.4", info.findViewById<TextView>(R.id.tvInfoVersao).text.toString())

        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        val leitor = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        shadowOf(info.packageManager).addResolveInfoForIntent(email, leitor)
        info.findViewById<TextView>(R.id.btInfoContato).performClick()
        val contato = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, contato.action)
        assertEquals("mailto:", contato.dataString)

        info.findViewById<TextView>(R.id.btInfoAvaliar).performClick()
        assertEquals(info.getString(R.string.info_marketStore), shadowOf(info).nextStartedActivity.dataString)
        val link = info.getString(R.string.info_playStore) + info.packageName
        shadowOf(info.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), leitor)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves. Only the web link is registered, so this click is expected to start
        // the web link instead of the store link.
        shadowOf(info.application).checkActivities(true)
        info.findViewById<TextView>(R.id.btInfoAvaliar).performClick()
        assertEquals(link, shadowOf(info).nextStartedActivity.dataString)
        // Turned off again so the chooser below can start even though no handler is registered for
        // it.
        shadowOf(info.application).checkActivities(false)

        info.findViewById<TextView>(R.id.btInfoCompartilhar).performClick()
        val escolha = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, escolha.action)
        // The shared text sits in the intent that the chooser wraps; the !! fails the test if that
        // intent is absent.
        val texto = escolha.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(info.getString(R.string.info_compartilhamento, "3", "4,321.5", link), texto)
    }

    @Test
    fun helpShowsItsTextsAndImagesAndBackClosesItAfterItsInterstitial() {
        val ajuda = clicarEAbrir(abrirInicio().get(), R.id.btLaunchComoJogar, AjudaActivity::class.java).get()
        assertEquals(ajuda.getString(R.string.ajuda_1), ajuda.findViewById<TextView>(R.id.tvAjuda1).text.toString())
        assertEquals(ajuda.getString(R.string.ajuda_6), ajuda.findViewById<TextView>(R.id.tvAjuda6).text.toString())
        assertNotNull(ajuda.findViewById<ImageView>(R.id.ivAjuda5).drawable)

        val banner = ajuda.findViewById<FrameLayout>(R.id.adViewContainerAjuda).getChildAt(0) as AdView
        // The stub AdView's getters return only what the screen set, so these checks prove the
        // screen gave the banner a size and a listener.
        assertNotNull(banner.adSize)
        assertNotNull(banner.adListener)

        assertTrue(voltar(ajuda))
        assertTrue(ajuda.isFinishing)
        // Stub interstitials report shown and dismissed inside show, so this log entry already
        // exists once back returns.
        assertTrue(ShadowLog.getLogsForTag("mads").any { it.msg == "InterstitialAd Ajuda showed fullscreen content." })
    }
}
