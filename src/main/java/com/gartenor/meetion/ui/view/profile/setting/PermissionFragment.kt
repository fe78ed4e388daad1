/*
 * Shows three permission rows (storage media, camera with microphone, and location), each a
 * sub-layout with name, content, btn and btnNext views. initView fills the fixed texts, then
 * initPermission restyles every row from XXPermissions.isGranted, and initClick wires each row's
 * group so a tap requests that row's array when it is not granted. After a camera or location
 * request answers, and after a storage grant, initPermission runs again so the rows match the new
 * state. The binding is held only between onCreateView and onDestroyView.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentPermissionBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限设置
 */
class PermissionFragment : BaseFragment() {

    /**
     * Media read permissions for the storage row; isGranted and the request both take the whole
     * array as one group.
     */
    val STORAGE13 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO,
    )
    /**
     * Fine and coarse location, checked and requested together for the location row.
     */
    val LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    /**
     * Camera and audio recording share one row, so that row shows as granted only when isGranted
     * reports the pair as granted.
     */
    val CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )

    /**
     * Backing field for the binding; non-null from onCreateView until onDestroyView clears it.
     */
    private var _binding: FragmentPermissionBinding? = null
    /**
     * Reading this while _binding is null throws a NullPointerException, so it may only be used
     * while the view exists.
     */
    private val mBinding: FragmentPermissionBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the returned root is added to the container by
        // the fragment framework.
        _binding = FragmentPermissionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Order matters: initViewContent writes the request text on every button, and initPermission
     * then replaces it for groups already granted; swapping them would show every row as not
     * granted.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initViewContent()
        initPermission()
        initClick()
    }

    /**
     * A tap on a row whose group is already granted does nothing; otherwise the group is requested
     * through this fragment, and the rows are refreshed from the callback.
     */
    private fun initClick() {

        mBinding.extra.group.setOnClickListener {
            if (!XXPermissions.isGranted(mActivity, STORAGE13)) {
                // 没有其中任何一个权限，申请之
                XXPermissions.with(this)
                    .permission(STORAGE13)
                    .request(object : OnPermissionCallback {
                        // Refreshes all three rows, not just storage, because initPermission
                        // always restyles every row.
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            initPermission()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {

                        }
                    })
            }
        }

        mBinding.camera.group.setOnClickListener {
            if (!XXPermissions.isGranted(mActivity, CAMERA)) {
                // 没有其中任何一个权限，申请之
                XXPermissions.with(this)
                    .permission(CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            initPermission()
                        }

                        // A denial also refreshes the rows, so a group that is only partly granted
                        // keeps the request styling.
                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            initPermission()
                        }
                    })
            }
        }

        mBinding.location.group.setOnClickListener {
            if (!XXPermissions.isGranted(mActivity, LOCATION)) {
                // 没有其中任何一个权限，申请之
                XXPermissions.with(this)
                    .permission(LOCATION)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            initPermission()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            initPermission()
                        }
                    })
            }
        }
    }

    /**
     * Sets each row's fixed name and description and the default request label; initPermission
     * then overwrites the label for groups that are granted.
     */
    private fun initViewContent() {
        mBinding.camera.name.text = "相机权限"
        mBinding.camera.content.text = "设置头像、发动态、拍摄图片等需要申请此权限"
        mBinding.camera.btn.text = "去申请"

        mBinding.extra.name.text = "存储空间权限"
        mBinding.extra.content.text = "设置头像、发动态、拍摄图片等需要申请此权限"
        mBinding.extra.btn.text = "去申请"

        mBinding.location.name.text = "位置权限"
        mBinding.location.content.text = "发动态选位置、聊天发位置等需要申请此权限"
        mBinding.location.btn.text = "去申请"
    }

    /**
     * Recomputes each row on its own: a granted group gets the granted text, gray color and gray
     * arrow, otherwise the request text, blue color and blue arrow. Being public, it can also be
     * called from outside to refresh the rows.
     */
    fun initPermission() {


        // The whole STORAGE13 array is checked in one call, so the row turns gray only when the
        // library counts the group as granted.
        if (XXPermissions.isGranted(mActivity, STORAGE13)) {
            mBinding.extra.btn.text = "已获得"
            mBinding.extra.btn.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.textColorGray
                )
            )
            mBinding.extra.btnNext.setImageResource(R.mipmap.icon_next_gray)
        } else {
            mBinding.extra.btn.text = "去申请"
            mBinding.extra.btn.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.textColorBlue
                )
            )
            mBinding.extra.btnNext.setImageResource(R.mipmap.icon_next_blue)
        }

        if (XXPermissions.isGranted(mActivity, CAMERA)) {
            mBinding.camera.btn.text = "已获得"
            mBinding.camera.btn.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.textColorGray
                )
            )
            mBinding.camera.btnNext.setImageResource(R.mipmap.icon_next_gray)
        } else {
            mBinding.camera.btn.text = "去申请"
            mBinding.camera.btn.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.textColorBlue
                )
            )
            mBinding.camera.btnNext.setImageResource(R.mipmap.icon_next_blue)
        }


        if (XXPermissions.isGranted(mActivity, LOCATION)) {
            mBinding.location.btn.text = "已获得"
            mBinding.location.btn.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.textColorGray
                )
            )
            mBinding.location.btnNext.setImageResource(R.mipmap.icon_next_gray)
        } else {
            mBinding.location.btn.text = "去申请"
            mBinding.location.btn.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.textColorBlue
                )
            )
            mBinding.location.btnNext.setImageResource(R.mipmap.icon_next_blue)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is not kept alive; mBinding throws
        // from here until the next onCreateView.
        _binding = null
    }

    /**
     * Left empty: this screen observes no data.
     */
    override fun createObserver() {

    }

    /**
     * Event messages are ignored on this screen.
     */
    override fun eventMessageOk(message: EventMessage) {

    }
}
