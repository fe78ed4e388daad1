/*
 * Hosts one fragment whose class is chosen at launch through intent extras. onCreate first tries
 * to restore the fragment saved under "content_fragment_tag". If nothing was saved, it builds the
 * fragment by reflection from the "fragment" extra, passing the "bundle" extra as its arguments,
 * and puts it into the container view. onSaveInstanceState stores that same fragment, through a
 * weak reference, under the key onCreate reads. A back press goes to a BaseFragment first, and
 * logout or account-switch events close the activity.
 */
package com.gartenor.meetion.ui.view.container

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.ActivityContainerBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import java.lang.ref.WeakReference

class ContainerActivity : BaseActivity() {

    private var _binding: ActivityContainerBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!
    private val contentFragmentManager by lazy { supportFragmentManager }
    private var fragment: Fragment? = null
    /**
     * Read in onSaveInstanceState, so the fragment onCreate showed is saved under the same key it
     * is restored from.
     */
    private var mWeakFragment: WeakReference<Fragment>? = null

    override fun setupViews() {}

    override fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // After recreation, the fragment manager hands back the saved instance, so the intent is
        // only parsed on a fresh start.
        if (savedInstanceState != null) fragment = contentFragmentManager.getFragment(
            savedInstanceState,
            "content_fragment_tag"
        )
        if (fragment == null) {
            fragment = initFromIntent(intent)
        }
        // replace keeps exactly one fragment in the container, and commitAllowingStateLoss lets
        // the commit go through even if state has already been saved.
        contentFragmentManager.beginTransaction()
            .replace(mBinding.containerContent.id, fragment!!)
            .commitAllowingStateLoss()
        mWeakFragment = WeakReference(fragment)
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "SWITCH_LOGIN_ACCOUNT" -> finish()
            "APP_LOGOUT" -> {
                CacheHelper.logout(this)
                TUILoginHelper.logout()
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        contentFragmentManager.putFragment(
            outState,
            "content_fragment_tag",
            mWeakFragment!!.get()!!
        )
    }

    // Instantiates the fragment class named by the "fragment" extra, passing the "bundle" extra as its arguments
    private fun initFromIntent(data: Intent?): Fragment {
        if (data == null) {
            throw RuntimeException("you must provide a page info to display")
        }
        try {
            val fragmentName = data.getStringExtra("fragment")
            // A null or empty name throws IllegalArgumentException, which none of the catches
            // below handle, so it reaches the caller.
            require(!(fragmentName == null || fragmentName == "")) { "can not find page fragmentName" }
            val clazz = Class.forName(fragmentName)
            // Needs an accessible no-argument constructor; lookup or instantiation failures are
            // printed and fall through to the RuntimeException after the catches.
            val instance = clazz.newInstance() as Fragment
            instance.arguments = data.getBundleExtra("bundle")
            return instance
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        throw RuntimeException("fragment initialization failed!")
    }

    override fun onBackPressed() {
        // The container must hold a fragment here, or the !! throws.
        val fragment = contentFragmentManager.findFragmentById(mBinding.containerContent.id)!!
        if (fragment is BaseFragment) {
            // The default back behaviour runs only when the fragment's isBackPressed returns
            // false.
            if (!fragment.isBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
