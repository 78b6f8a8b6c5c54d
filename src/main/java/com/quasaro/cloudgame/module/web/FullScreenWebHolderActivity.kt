/*
 * Hosts one fragment chosen at runtime: buildIntent stores the fragment's class name and an
 * argument bundle as extras, and onCreate reads them back and shows that fragment in the holder
 * container. The fragment is added only when there is no saved state, so after recreation the
 * instance the fragment manager restores is kept rather than a second copy being stacked on it.
 * start and both startForResult overloads go through buildIntent and differ only in who launches
 * the intent and whether a result comes back.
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

class FullScreenWebHolderActivity : BaseActivity() {

    override fun paddingTopEnable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uikit_fragment_holder)
        val intent = intent
        if (intent == null) {
            finish()
        } else {
            if (savedInstanceState == null) {
                intent.getStringExtra(FRAGMENT_NAME)
                val bundle: Bundle? = intent.getParcelableExtra(FRAGMENT_BUNDLE)
                val fragmentName = intent.getStringExtra(FRAGMENT_NAME)
                if (fragmentName != null) {
                    showFragment(fragmentName, bundle, R.id.fragment_holder)
                }
            }
            findViewById<View>(R.id.main).setSystemBarsHeight()
        }
    }

    companion object {
        private const val FRAGMENT_NAME = "fragment_name"
        private const val FRAGMENT_BUNDLE = "fragment_bundle"
        /**
         * args may be null; intentClazz lets the same extras be sent to another activity class,
         * and it defaults to this one.
         */
        fun buildIntent(
            context: Context?,
            clazz: Class<out Fragment?>,
            args: Bundle? = null,
            intentClazz: Class<out Activity> = FullScreenWebHolderActivity::class.java
        ): Intent {
            val intent = Intent(context, intentClazz)
            intent.putExtra(FRAGMENT_NAME, clazz.name)
            intent.putExtra(FRAGMENT_BUNDLE, args)
            // A non-activity context such as the Application has no task to start into, so
            // FLAG_ACTIVITY_NEW_TASK is needed or startActivity throws.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        @JvmOverloads
        fun start(context: Context?, clazz: Class<out Fragment?>, args: Bundle? = null) {
            context?.startActivity(buildIntent(context, clazz, args))
        }

        fun startForResult(
            context: Activity?,
            clazz: Class<out Fragment?>,
            args: Bundle? = null,
            requestCode: Int
        ) {
            context?.startActivityForResult(buildIntent(context, clazz, args), requestCode)
        }

        fun startForResult(
            fragment: Fragment?,
            clazz: Class<out Fragment?>,
            args: Bundle? = null,
            requestCode: Int
        ) {
            // The result goes to this fragment's onActivityResult; requireContext throws if the
            // fragment is not attached.
            fragment?.startActivityForResult(
                buildIntent(
                    fragment.requireContext(),
                    clazz,
                    args
                ), requestCode
            )
        }
    }
}
