/*
 * Shows one SMS entry, fetched by id through AnonymitySmsViewModel.smsDetail. The id comes from
 * the "smsId" argument set by the list screen and is read in onCreate before loadDataOnce sends
 * the request. The observer fills the phone, content and time fields, and shows the image section
 * only when file is non-empty. A failed request only shows a toast, and a retry from the
 * load-state view repeats loadDataOnce.
 */
package com.gartenor.meetion.ui.view.friend.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentSmsDetailBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.AnonymitySmsViewModel

/**
 * 查询匿名短信的结果
 */
class SmsDetailFragment : BaseFragment() {

    private var _binding: FragmentSmsDetailBinding? = null

    private val mBinding get() = _binding!!

    private val mViewModel: AnonymitySmsViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getFactory(AnonymitySmsViewModel::class.java.canonicalName!!)
        )[AnonymitySmsViewModel::class.java]
    }

    /**
     * Stays empty when the argument is absent, and the request is still sent with it.
     */
    private var smsId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSmsDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        mViewModel.smsDetail(smsId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Retry shows the loading state again and requests the same smsId.
        setLoadSir(mBinding.group) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        if (!mViewModel.smsDetailLiveData.hasObservers()) {
            mViewModel.smsDetailLiveData.observe(this, { result ->
                loadService.showSuccess()
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (response.isFailure) {
                        showWarnToast(response.msg)
                    } else {
                        response.data?.let { detail ->
                            mBinding.etPhone.setText(detail.phone)
                            mBinding.etContent.setText(detail.content)
                            mBinding.tvSmsTime.text = detail.times

                            // When there is no file, the else branch hides the section and also
                            // clears the drawable, so an image from an earlier result does not
                            // stay behind.
                            if (StringHelper.isNotEmpty(detail.file)) {
                                GlideHelper.loadImage(mBinding.imageView, detail.file)
                                mBinding.imageHeadTitle.setVisible()
                                mBinding.imageViewGroup.setVisible()
                            } else {
                                mBinding.imageHeadTitle.setGone()
                                mBinding.imageViewGroup.setGone()
                                mBinding.imageView.setImageDrawable(null)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            smsId = it.getString("smsId", "")
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, mBinding cannot be used until the next onCreateView.
        _binding = null
    }
}
