/*
 * Hosts whichever fragment the launching intent names. onCreate reads a fragment name and an
 * optional argument Bundle from the intent and passes them, with the fragment_holder container id,
 * to showFragment. BaseActivity inflates the layout from getLayoutId during super.onCreate, before
 * that lookup.
 */
package com.android.common.uikit

import android.os.Bundle
import app.support.showFragment
import com.android.common.R
import com.android.common.uikit.base.BaseActivity

/**
 * 可以加载任意Fragment
 */
open class FragmentHolderActivity : BaseActivity() {

    override fun translucentFull(): Boolean {
        return false
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.uikit_fragment_holder
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        // When the activity is recreated from saved state, no fragment is added, so the restored
        // one is not joined by a second copy.
        if (savedInstanceState != null) {
            return
        }
        val fragmentName = intent.getStringExtra(KEY_FRAGMENT_NAME)
        val args = getIntent().getParcelableExtra<Bundle>(KEY_FRAGMENT_PARAMS)
        val name = getIntent().getStringExtra(KEY_FRAGMENT_NAME)
        // If no name is given, nothing is shown and the activity stays open with an empty
        // container.
        name?.let { showFragment(it, args, R.id.fragment_holder) }
    }

    companion object {
        /**
         * Callers put the fragment name under this key and the argument Bundle under
         * KEY_FRAGMENT_PARAMS.
         */
        const val KEY_FRAGMENT_NAME = "fragment_name"
        const val KEY_FRAGMENT_PARAMS = "fragment_bundle"
    }

}
