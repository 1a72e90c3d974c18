/*
 * Shows the info screen with the app version, buttons to email the developer, rate the app and
 * share progress, and an interstitial shown on Back. onCreate starts the interstitial load, then
 * opens the Room database with main-thread queries allowed and reads the last solved level and its
 * record. It stores both as strings, along with a store link built from a string resource plus the
 * package name. The share button later formats those three values into a message, and the rate
 * button falls back to the store link. Interstitial loading, retrying and clearing follow the same
 * pattern as on the help screen.
 */
package com.fendatia.enigmadeeinstein

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.fendatia.enigmadeeinstein.database.AppDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.text.DecimalFormat

class InfoActivity : AppCompatActivity() {
    /**
     * Counts failed interstitial loads for the life of the activity; retries stop once it reaches
     * 300.
     */
    private var interstitialRetryCount = 0
    /**
     * nv, recorde and playStore are empty strings until onCreate fills them; the button handlers
     * read them afterwards.
     */
    private var nv = ""
    private var recorde = ""
    private var playStore = ""
    private lateinit var adRequest: AdRequest
    private var mInterstitialAd: InterstitialAd? = null
    companion object {
        private const val TAG = "mads"
    }

    /**
     * Groups thousands and keeps at most three decimals, using the device locale's separators:
     * 12345.6789 formats as "12,345.679" in an English locale.
     */
    val dec = DecimalFormat("#,###.###")
    private lateinit var nivelDao: NivelDao

    //[INTERSTICIAL]
    private fun loadInterstitial() {
        InterstitialAd.load(this,
            getString(R.string.admob_intersticial_outros),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(interstitialAdError: LoadAdError) {
                    Log.d(TAG, "InterstitialAd Info was failed: " + interstitialAdError.message + " Code " + interstitialAdError.code + ".")
                    mInterstitialAd = null
                    // Incremented before the check, so at most 300 load attempts are made in
                    // total.
                    interstitialRetryCount++
                    if (interstitialRetryCount < 300) {
                        loadInterstitial()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d(TAG, "InterstitialAd Info was loaded.")

                    // Attaching the callback here makes a dismissal or a failed show reset
                    // mInterstitialAd to null.
                    setFullScreenContentCallbackInterstitial()
                }
            })
    }

    private fun setFullScreenContentCallbackInterstitial() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(TAG, "InterstitialAd Info was dismissed.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "InterstitialAd Info failed to show: " + adError.message + " | Code: " + adError.code)
                mInterstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(TAG, "InterstitialAd Info showed fullscreen content.")
            }
        }
    }

    private fun runInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        } else {
            Log.d(TAG, "The interstitialAd Info wasn't ready yet.")
        }
    }
    //[/INTERSTICIAL]

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        //[INTERSTICIAL]
        adRequest = AdRequest.Builder().build()
        // adRequest must be assigned on the line above, because the load reads it.
        loadInterstitial()
        //[/INTERSTICIAL]

        hideSystemUI()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // allowMainThreadQueries is what lets the two DAO calls below run synchronously on the UI
        // thread inside onCreate.
        val db = Room.databaseBuilder(
            this,
            AppDatabase::class.java, "niveis_database"
        )
            .allowMainThreadQueries()
            .build()

        nivelDao = db.nivelDao()

        // Both queries receive the same drawable id as their argument; the results become strings
        // now, so sharing needs no further database access.
        nv = nivelDao.ultimoResolvido(android.R.drawable.btn_star_big_on).toString()
        recorde = dec.format(nivelDao.recordeUltimoResolvido(android.R.drawable.btn_star_big_on))
        val versaoTexto = findViewById<TextView>(R.id.tvInfoVersao)
        // Safe calls make version null if any step yields null, and String.format then prints
        // "v.null".
        val version = applicationContext?.packageManager
            ?.getPackageInfo(applicationContext.packageName, 0)?.versionName
        val texto = String.format("v.%s", version)
        versaoTexto.text = texto
        // Concatenates a resource prefix with the package name; the same link serves the share
        // text and the rating fallback.
        playStore = getString(R.string.info_playStore) + packageName
    }

    //Envio de email para desenvolvedor
    fun contato(view: View) {
        // ACTION_SENDTO with a bare mailto: URI narrows the handlers to email apps, while the
        // recipient and subject travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("suporte@example.com"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Enigma de Einstein")

        // If no email app is installed, the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    //Intent para avaliação do aplicativo
    fun avaliar(view: View) {
        // Tries the market URI first; if no app can open it, ActivityNotFoundException sends the
        // user to the playStore link instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.info_marketStore))
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(playStore)
                )
            )
        }
    }

    //Intent para enviar mensagem de compartilhamento
    fun compartilhar(view: View) {
        // Fills the resource's placeholders in order with the level, the formatted record and the
        // store link.
        val texto = getString(R.string.info_compartilhamento, nv, recorde, playStore)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, texto)
        sendIntent.type = "text/plain"
        // Wrapping the intent in a chooser shows the app picker on every share.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.info_compartilhar_enigmas)))
    }

    //[EIXOS] VOLTAR PARA ACTIVITY ANTERIOR APERTANDO BACK BUTTON
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Finishes the activity and then shows the interstitial if it is loaded, consuming Back;
        // other keys take the default path.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            runInterstitial()
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun hideSystemUI() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Reapplies full-screen whenever focus changes, for example after the share chooser or the
     * interstitial closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUI()
    }
}
