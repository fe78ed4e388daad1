/*
 * Shows a screen of five video-ad buttons from its inflated view binding; the buttons get click
 * listeners once setupViews runs, and the binding lives from onCreate to onDestroy.
 */
package com.gartenor.meetion.ui.view.login

import android.os.Bundle
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.databinding.ActivityAdHomeBinding

class AdHomeActivity : BaseActivity() {

    private var _binding: ActivityAdHomeBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAdHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        mBinding.btnVideoAd1.setOnClickListener {  }
        mBinding.btnVideoAd2.setOnClickListener {  }
        mBinding.btnVideoAd3.setOnClickListener {  }
        mBinding.btnVideoAd4.setOnClickListener {  }
        mBinding.btnVideoAd5.setOnClickListener {  }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view tree; mBinding throws if used after this point.
        _binding = null
    }
}
