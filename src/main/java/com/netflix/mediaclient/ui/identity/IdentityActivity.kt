/*
 * On creation it fetches a suggested handle. It checks availability after each edit and saves on
 * tap, all through IdentityRepositoryImpl in the lifecycle scope. A successful save returns
 * RESULT_OK to the starter, which used startActivityForResult with REQUEST_CODE. A failed save
 * shows an error message and the screen stays open.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.storage.FetchResultType
import app.storage.SetHandleResultType
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * The player-handle screen the menu opens (for its result): the profile's game handle, to create or
 * change, through the handle repository; a suggested handle to start from; whether the handle typed
 * can be used. A forced one (a profile that needs a handle) can't be left without one.
 */
class IdentityActivity : AppCompatActivity() {
    private val repository: IdentityRepository = IdentityRepositoryImpl()
    /**
     * Read from the intent on every use; it is false when the extra is absent.
     */
    private val forced get() = intent.getBooleanExtra(EXTRA_FORCED, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)
        val input = findViewById<EditText>(R.id.handle_input)
        val message = findViewById<NetflixTextView>(R.id.handle_message)
        lifecycleScope.launch {
            val suggested = repository.fetchSuggestedHandle()
            // The suggestion fills the input only if it is still empty, so text typed while the
            // fetch ran is kept.
            if (suggested.resultType == FetchResultType.SUCCESS && input.text.isEmpty()) input.setText(suggested.handle)
        }
        // Whether the handle typed can be used, once the server answers for the text still in the input.
        input.doAfterTextChanged { text ->
            val handle = text.toString()
            // Each change launches its own check, so answers can arrive out of order.
            lifecycleScope.launch {
                val check = repository.checkHandleAvailability(handle)
                // A stale answer is dropped. For example, the user types ab and then abc; the
                // answer for ab arrives while the input reads abc and is ignored.
                if (check.resultType == FetchResultType.SUCCESS && handle == input.text.toString()) {
                    message.setText(if (check.isAvailable) R.string.identity_handle_available else R.string.identity_handle_unavailable)
                }
            }
        }
        findViewById<NetflixTextView>(R.id.handle_save).setOnClickListener {
            // Clears any earlier availability or error text before the save runs.
            message.text = null
            lifecycleScope.launch {
                if (repository.setHandle(input.text.toString()).resultType == SetHandleResultType.SUCCESS) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    message.setText(R.string.identity_error)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In forced mode the back press does nothing, so the screen ends only through a successful
        // save.
        if (!forced) super.onBackPressed()
    }

    companion object {
        /** The request code the menu starts the screen with. */
        const val REQUEST_CODE = 1001
        private const val EXTRA_FORCED = "forced"

        fun startIdentityCreationActivity(activity: Activity, forced: Boolean, origination: AppView, netflixActivitySessionKey: String) {
            val intent = Intent(activity, IdentityActivity::class.java)
                .putExtra(EXTRA_FORCED, forced)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
