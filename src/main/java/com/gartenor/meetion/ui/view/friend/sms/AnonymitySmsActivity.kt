/*
 * Collects a recipient phone number, message text, an optional uploaded image and a scheduled send
 * time, prices the message in diamonds, and submits it through AnonymitySmsViewModel. Text
 * listeners and picker or upload callbacks write into private fields, and the submit button checks
 * those fields in a fixed order before passing them all to sendSms. The observer set up in
 * createObserver reports the result and closes the screen on success. The binding is usable only
 * between onCreate and onDestroy.
 */
package com.gartenor.meetion.ui.view.friend.sms

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.databinding.ActivityAnonymitySmsBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.AnonymitySmsViewModel
import com.gartenor.meetion.ui.view.common.DatePickerFragment

class AnonymitySmsActivity : BaseActivity() {

	private var _binding: ActivityAnonymitySmsBinding? = null
	/**
	 * Throws if read after onDestroy has cleared _binding, for example from a late upload
	 * callback.
	 */
	private val mBinding get() = _binding!!

	private val mViewModel: AnonymitySmsViewModel by lazy {
		ViewModelProvider(
			this,
			InjectorProvider.getFactory(AnonymitySmsViewModel::class.java.canonicalName!!)
		).get(AnonymitySmsViewModel::class.java)
	}

	private var phone = ""
	private var smsContent = ""
	private var smsFile = ""
	private var smsTime = ""
	/**
	 * The price is held as a string and starts at 100, the cost of one message before any text is
	 * typed.
	 */
	private var smsDiamond = "100"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStatusBarDarkMode(false)
		_binding = ActivityAnonymitySmsBinding.inflate(layoutInflater)
		setContentView(mBinding.root)
	}

	override fun setupViews() {
		mBinding.tvContentSize.text = "0/1000  65字一条，共1条100钻石"
		mBinding.diamond.text = "100"
		smsDiamond = "100"
		mBinding.etPhone.afterTextChanged {
			phone = it
		}
		mBinding.etContent.afterTextChanged {
			smsContent = it
			// 65 characters per message, 100 diamonds per message, at least one message
			val size = it.length / 65 + if (it.length % 65 == 0) { 0} else { 1 }
			// Empty text is still priced as one message; 140 characters give a size of 3 and a
			// price of 300.
			val diamond = if (size == 0) { 100 } else { size * 100 }
			mBinding.tvContentSize.text = "${it.length}/1000  65字一条，共${if (size == 0) { 1 } else { size }}条${diamond}钻石"
			mBinding.diamond.text = "$diamond"
			smsDiamond = "$diamond"
		}

		mBinding.titleView.setOnMenuClickListener {
			startContainerActivity(MineAnonymityFragment::class.java.canonicalName)
		}

		mBinding.selectSmsContent.setOnClickListener {
			val fragment = DefaultSmsFragment()
			fragment.showNow(supportFragmentManager, "DefaultSmsFragment")
			fragment.setOnItemClickListener(object : DefaultSmsFragment.OnItemClickListener {
				override fun setOnItemClick(content: String) {
					mBinding.etContent.setText(content)
				}
			})
		}

		mBinding.imageViewGroup.setOnClickListener {
			initUploadImage()
		}

		mBinding.tvSmsTime.setOnClickListener {
			// The picker opens ten minutes (600,000 ms) after the current time.
			val currentTime = System.currentTimeMillis() + 10 * 60 * 1000L
			val fragment = DatePickerFragment.newInstance("7", currentTime)
			fragment.showNow(supportFragmentManager, "DatePickerFragment")
			fragment.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
				override fun setOnItemClick(timestamp: Long) {
					// The chosen time is stored as this formatted string, and sendSms receives it
					// in that form.
					smsTime = TimeHelper.formatTime(timestamp, "yyyy-MM-dd HH:mm")
					mBinding.tvSmsTime.text = smsTime
				}
			})
		}

		mBinding.imageViewClear.setOnClickListener {
			mBinding.imageView.setImageDrawable(null)
			mBinding.imageViewClear.setGone()
			mBinding.imageViewProgress.text = ""
			mBinding.imageViewProgress.setGone()
			// With smsFile reset, a later submit sends an empty file value.
			smsFile = ""
		}

		mBinding.issueSubmit.setOnClickListener {
			if (StringHelper.isEmpty(phone)) {
				showWarnToast("请填写接收的手机号")
				return@setOnClickListener
			}
			// Only the length is checked here, so any 11-character input passes.
			if (phone.length != 11) {
				showWarnToast("接收手机号错误")
				return@setOnClickListener
			}
			if (StringHelper.isEmpty(smsContent)) {
				showWarnToast("短信内容不能为空")
				return@setOnClickListener
			}
			if (StringHelper.isEmpty(smsTime)) {
				showWarnToast("请选择发送时间")
				return@setOnClickListener
			}
			// Keeps the price at no less than one message.
			if (smsDiamond == "0") {
				smsDiamond = "100"
			}
			mViewModel.sendSms(phone, smsContent, smsFile, smsTime, smsDiamond)
		}
	}

	private fun initUploadImage() {
		ImageUploadHelper.uploadOneImage(this, false, object : ImageUploadHelper.OnUploadAvatarListener {
			override fun setOnPathSuccess(path: String) {
				GlideHelper.loadImage(mBinding.imageView, path)
			}

			override fun setOnError(path: String) {
			}

			override fun setOnSuccess(avatar: String) {
				mBinding.imageViewProgress.setVisible()
				mBinding.imageViewProgress.text = "上传成功"
				mBinding.imageViewClear.setVisible()
				// smsFile is set only after the upload succeeds; setOnPathSuccess above only shows
				// a local preview.
				smsFile = avatar
			}

			override fun setOnProgress(progress: Double) {
				mBinding.imageViewProgress.setVisible()
				// Progress below 100 shows the raw double, such as "42.5/100", and progress of 100
				// shows the checking text.
				if (progress < 100) {
					mBinding.imageViewProgress.text = "$progress/100"
				} else {
					mBinding.imageViewProgress.text = "检测中..."
				}
			}
		})
	}

	override fun createObserver() {
		// Stops a second observer from being added if createObserver runs again.
		if (!mViewModel.sendSmsLiveData.hasObservers()) {
			mViewModel.sendSmsLiveData.observe(this) {
				// A null result counts as a network error; a response that reports failure shows
				// its own message instead.
				val response = it.getOrNull()
					?: return@observe showWarnToast(R.string.net_error)
				if (response.isFailure()) {
					return@observe showWarnToast(response.msg)
				}
				showSuccessToast("提交成功，等待审核中...")
				finish()
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops the binding so the destroyed activity's views are no longer held.
		_binding = null
	}
}
