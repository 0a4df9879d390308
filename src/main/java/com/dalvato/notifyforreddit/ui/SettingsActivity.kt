/*
 * Shows the settings layout under a toolbar whose back arrow closes the screen. Every close goes
 * through the overridden finish, which hides the keyboard and plays the slide animation.
 */
package com.dalvato.notifyforreddit.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ActivitySettingsBinding
import com.dalvato.notifyforreddit.utils.hideKeyboard
import com.dalvato.notifyforreddit.utils.setOrientationForDeviceType

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setOrientationForDeviceType()
        setContentView(binding.root)

        setUpToolbar()
    }

    private fun setUpToolbar() {
        // Must follow setContentView, since my_toolbar is looked up in the inflated layout.
        setSupportActionBar(findViewById(R.id.my_toolbar))
        binding.myToolbar.setNavigationIcon(R.drawable.outline_arrow_back_24)
        binding.myToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Both the toolbar arrow and any other call to finish end here, so the keyboard is hidden and
     * the slide pair is used each time.
     */
    override fun finish() {
        super.finish()
        hideKeyboard(binding.root)

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
