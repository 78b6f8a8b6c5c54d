/*
 * Hosts any Fragment inside one activity. The companion helpers put the fragment's class name and
 * an optional argument Bundle into an Intent, and onCreate reads them back and hands them to
 * showFragment with the fragment_holder container. Callers should build the Intent through
 * buildIntent, directly or through start/startForResult, so the extra keys match what onCreate
 * reads.
 */
package com.quasaro.cloudgame.module.web

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.support.showFragment
import com.quasaro.cloudgame.R
import com.quasaro.mylibrary.base.activity.BaseActivity

class WebHolderActivity : BaseActivity() {

    companion object {

        private const val FRAGMENT_NAME = "fragment_name"

        private const val FRAGMENT_BUNDLE = "fragment_bundle"

        /**
         * Subclasses can be passed as intentClazz and still reuse these extras. A null args is
         * stored as a null extra, and onCreate then passes null on.
         */
        fun buildIntent(
            context: Context?,
            clazz: Class<out Fragment>,
            args: Bundle? = null,
            intentClazz: Class<out WebHolderActivity> = WebHolderActivity::class.java
        ): Intent {
            val intent = Intent(context, intentClazz)
            intent.putExtra(FRAGMENT_NAME, clazz.name)
            intent.putExtra(FRAGMENT_BUNDLE, args)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK. Activity contexts are left without the flag.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        /**
         * Java callers also get a start(context, clazz) overload, with args defaulting to null.
         */
        @JvmOverloads
        fun start(
            context: Context?,
            clazz: Class<out Fragment>,
            args: Bundle? = null
        ) {
            context?.startActivity(buildIntent(context, clazz, args))
        }

        /**
         * requestCode comes after the defaulted args, so Kotlin callers who skip args must pass
         * requestCode by name.
         */
        fun startForResult(
            context: Activity?,
            clazz: Class<out Fragment>,
            args: Bundle? = null,
            requestCode: Int
        ) {
            context?.startActivityForResult(
                buildIntent(context, clazz, args),
                requestCode
            )
        }

        fun startForResult(
            fragment: Fragment?,
            clazz: Class<out Fragment>,
            args: Bundle? = null,
            requestCode: Int
        ) {
            // requireContext is reached only when fragment is non-null, and it throws if the
            // fragment is not attached.
            fragment?.startActivityForResult(
                buildIntent(fragment.requireContext(), clazz, args),
                requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uikit_fragment_holder)
        val intent = intent
        if (intent != null) {
            // This step is skipped on recreation, when the system restores the fragments that were
            // already added.
            if (savedInstanceState == null) {
                intent.getStringExtra(FRAGMENT_NAME)
                val fragmentBundle = intent.getParcelableExtra<Bundle>(FRAGMENT_BUNDLE)
                intent.getStringExtra(FRAGMENT_NAME)?.apply {
                    this@WebHolderActivity.showFragment(this, fragmentBundle, R.id.fragment_holder)
                }
            }
            findViewById<View>(R.id.main).setSystemBarsHeight()
        } else {
            // Without an intent there is nothing to show, so the activity closes.
            finish()
        }
    }
}
