package com.fendatia.enigmadeeinstein

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun firstResumeSeedsAndShowsTheNeuronCounts() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("0", activity.findViewById<TextView>(R.id.tvLaunchBronze).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.tvLaunchPrata).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.tvLaunchOuro).text.toString())
    }
}
