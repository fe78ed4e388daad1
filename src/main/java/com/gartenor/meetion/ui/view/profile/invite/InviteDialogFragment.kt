/*
 * Shows an invite dialog that turns the url argument into a 400x400 black QR code and shows the
 * user's id as an invite code. It also lets the user share or save a snapshot of shareGroup.
 * newInstance stores the url in the arguments bundle, and onCreate reads it back into the url
 * field that initView encodes. The share and download buttons both snapshot the view through
 * getBitmapFromView. The binding exists only between onCreateView and onDestroyView.
 */
package com.gartenor.meetion.ui.view.profile.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.engine.SaveUtils
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentInviteDialogBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan

class InviteDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading mBinding outside that window
     * throws.
     */
    private var _binding: FragmentInviteDialogBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Defaults to an empty string when the arguments are missing or have no PARAM_URL, so
     * buildBitmap always receives a non-null String.
     */
    private var url: String = ""

    companion object {

        @JvmStatic
        fun newInstance(url:String) =
            InviteDialogFragment().apply {
                // The arguments bundle is kept when the fragment is recreated, so the url is
                // restored in onCreate instead of being lost with a constructor field.
                arguments = Bundle().apply {
                    putString("PARAM_URL", url)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("PARAM_URL", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInviteDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Black modules with no margin make the code fill the whole 400x400 bitmap.
        val options = HmsBuildBitmapOption.Creator().setBitmapColor(Color.BLACK)
            .setBitmapMargin(0).create()
        val qr = ScanUtil.buildBitmap(
            url,
            HmsScan.QRCODE_SCAN_TYPE, 400, 400, options
        )
        mBinding.shareQr.setImageBitmap(qr)
        mBinding.shareBg.setOnClickListener {
            dismissNow()
        }

        (appViewModel.userId.value)?.let {
            // The invite code line is set only for a non-empty id; otherwise the layout's own text
            // stays.
            if (StringHelper.isNotEmpty(it)){
                mBinding.inviteCode.text = "邀请码:$it"
            }
        }

        mBinding.shareBtn.setOnClickListener {
            val bitmap = getBitmapFromView(mBinding.shareGroup)
            if (bitmap != null){
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // insertImage writes the snapshot into the shared image store and returns a
                // content URI string; if it returns null the click ends without opening the
                // chooser.
                val uri = Uri.parse(
                    MediaStore.Images.Media.insertImage(mActivity.contentResolver, bitmap,
                        "IMG" + System.currentTimeMillis(), null) ?: return@setOnClickListener);
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                mActivity.startActivity(Intent.createChooser(intent, "分享"))
            }
        }
        mBinding.shareDownload.setOnClickListener {
            val bitmap = getBitmapFromView(mBinding.shareGroup)
            // The download button saves the same snapshot, and the returned path is only logged.
            val path = SaveUtils.saveBitmapToAlbum(mActivity,bitmap)
            LoggerHelper.getLogger("").d("path:$path")
        }
    }

    // Renders the view with its background (white if none) into a new bitmap
    fun getBitmapFromView(v: View):Bitmap {
        // The view must already be laid out with a non-zero size, because createBitmap rejects a
        // zero width or height. RGB_565 has no alpha and a new bitmap starts black, so the
        // background or white fill is painted first.
        val bitmap = Bitmap.createBitmap(v.width, v    . height, Bitmap.Config.RGB_565);
        val c = Canvas(bitmap);
        v.layout(v.left, v.top, v.right, v.bottom);
        val bgDrawable = v.background
        if (bgDrawable != null) {
            bgDrawable.draw(c)
        } else {
            c.drawColor(Color.WHITE)
        }
        v.draw(c);
        return bitmap;
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {}


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the destroyed view hierarchy is no longer referenced.
        _binding = null
    }
}
