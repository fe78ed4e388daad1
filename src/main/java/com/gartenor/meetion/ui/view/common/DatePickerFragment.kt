/*
 * Shows a dialog with a date wheel whose default, range, wrapping and display fields depend on a
 * type string and a default timestamp passed in through newInstance. onCreate reads both
 * arguments; initView configures the picker for the type, seeds currentTime with the same default
 * and then copies every wheel change into it. Submit hands currentTime to the registered listener
 * and closes the dialog, while dismiss closes it without a callback.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentDatePickerBinding

class DatePickerFragment : BaseDialogFragment() {

    private var _binding: FragmentDatePickerBinding? = null

    private val mBinding get() = _binding!!
    /**
     * Picks a branch in initView: "1" to "7" each have their own setup, and any other value, the
     * "0" default included, takes the else branch.
     */
    private var type = "0"
    /**
     * Zero means no default was given, so each branch falls back to its own default, and the lower
     * bound for types "6" and "7" becomes 0.
     */
    private var defaultTime = 0L
    /**
     * Set to the default shown on the picker in initView, so pressing Submit before the wheel is
     * moved returns that default.
     */
    private var currentTime = 946656000000L
    /**
     * Optional; when it is unset, Submit only closes the dialog.
     */
    private var listener: OnItemClickListener? = null


    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDatePickerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.root)
        mBinding.click = ProxyClick()
        when (type) {
            "1" -> {
                if (defaultTime != 0L) mBinding.datePicker.setDefaultMillisecond(defaultTime) else mBinding.datePicker.setDefaultMillisecond(
                    System.currentTimeMillis()
                )
                mBinding.datePicker.setMinMillisecond(System.currentTimeMillis())
                // Type "1" allows now up to 30 days ahead (2,592,000,000 ms), wraps the wheel and
                // passes five display-type values.
                mBinding.datePicker.setMaxMillisecond(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 30))
                mBinding.datePicker.setWrapSelectorWheel(true)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2, 3, 4))
            }
            "2" -> {
                if (defaultTime != 0L) mBinding.datePicker.setDefaultMillisecond(defaultTime) else mBinding.datePicker.setDefaultMillisecond(
                    System.currentTimeMillis()
                )
                // Types "2" to "5" run from a fixed lower bound up to now; "3" and "4" are set up
                // identically, and only those two wrap.
                mBinding.datePicker.setMinMillisecond(1680710400000L)
                mBinding.datePicker.setMaxMillisecond(System.currentTimeMillis())
                mBinding.datePicker.setWrapSelectorWheel(false)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
            }
            "3" -> {
                if (defaultTime != 0L) mBinding.datePicker.setDefaultMillisecond(defaultTime) else mBinding.datePicker.setDefaultMillisecond(
                    System.currentTimeMillis()
                )
                mBinding.datePicker.setMinMillisecond(1677600000000L)
                mBinding.datePicker.setMaxMillisecond(System.currentTimeMillis())
                mBinding.datePicker.setWrapSelectorWheel(true)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
            }
            "4" -> {
                if (defaultTime != 0L) mBinding.datePicker.setDefaultMillisecond(defaultTime) else mBinding.datePicker.setDefaultMillisecond(
                    System.currentTimeMillis()
                )
                mBinding.datePicker.setMinMillisecond(1677600000000L)
                mBinding.datePicker.setMaxMillisecond(System.currentTimeMillis())
                mBinding.datePicker.setWrapSelectorWheel(true)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
            }
            "5" -> {
                if (defaultTime != 0L) mBinding.datePicker.setDefaultMillisecond(defaultTime) else mBinding.datePicker.setDefaultMillisecond(
                    System.currentTimeMillis()
                )
                mBinding.datePicker.setMinMillisecond(1619798400000L)
                mBinding.datePicker.setMaxMillisecond(System.currentTimeMillis())
                mBinding.datePicker.setWrapSelectorWheel(false)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
            }
            "6" -> {
                if (defaultTime != 0L) {
                    mBinding.datePicker.setDefaultMillisecond(defaultTime)
                } else {
                    mBinding.datePicker.setDefaultMillisecond(System.currentTimeMillis())
                }
                // The upper bound is defaultTime plus 31 days (2,678,400,000 ms), capped at now;
                // with defaultTime 0 the min is 0 and the max is now.
                val max =
                    if (defaultTime != 0L && defaultTime + (1000L * 60 * 60 * 24 * 31) <= System.currentTimeMillis()) defaultTime + (1000L * 60 * 60 * 24 * 31) else System.currentTimeMillis()
                // The chosen default is also the lower bound, so with a given defaultTime the
                // wheel can only move forward from it.
                mBinding.datePicker.setMinMillisecond(defaultTime)
                mBinding.datePicker.setMaxMillisecond(max)
                mBinding.datePicker.setWrapSelectorWheel(false)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
            }
            "7" -> {
                if (defaultTime != 0L) {
                    mBinding.datePicker.setDefaultMillisecond(defaultTime)
                } else {
                    // The fallback is now plus 600,000 ms, ten minutes ahead; 1000 * 60 * 10 fits
                    // in an Int and is widened when it is added to the Long.
                    mBinding.datePicker.setDefaultMillisecond((System.currentTimeMillis() + 1000 * 60 * 10))
                }
                val min = defaultTime
                // The upper bound is now plus 31,536,000,000 ms plus the same ten minutes.
                val max = (System.currentTimeMillis() + 31_536_000_000 + 1000 * 60 * 10)
                mBinding.datePicker.setMinMillisecond(min)
                mBinding.datePicker.setMaxMillisecond(max)
                mBinding.datePicker.setWrapSelectorWheel(false)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2, 3, 4))
            }
            else -> {
                if (defaultTime != 0L) mBinding.datePicker.setDefaultMillisecond(defaultTime) else mBinding.datePicker.setDefaultMillisecond(
                    946656000000L
                )
                // The fallback branch uses a fixed default and a negative lower bound, and its
                // upper bound is a fixed span before now.
                mBinding.datePicker.setMinMillisecond(-1577952000000L)
                mBinding.datePicker.setMaxMillisecond(System.currentTimeMillis() - 567648000000L)
                mBinding.datePicker.setWrapSelectorWheel(false)
                mBinding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
            }
        }

        // Mirrors each branch's default so currentTime matches the wheel even if no change is
        // reported: for type "7" with no defaultTime at now = T, it becomes T + 600,000.
        currentTime = if (defaultTime != 0L) defaultTime else when (type) {
            "1", "2", "3", "4", "5", "6" -> System.currentTimeMillis()
            "7" -> System.currentTimeMillis() + 1000 * 60 * 10
            else -> 946656000000L
        }

        // After the default above, only the listener updates currentTime, so the submitted value
        // is whatever the wheel last reported.
        mBinding.datePicker.setOnDateTimeChangedListener { mills ->
            currentTime = mills
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // onCreate runs before onCreateView, so both values are set before the picker is
            // configured; missing keys give "0" and 0.
            type = it.getString("ARG_PARAM", "0")
            defaultTime = it.getLong("ARG_PARAM_TIME", 0)
        }
    }

    override fun createObserver() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    inner class ProxyClick {
        fun onSubmitClick() {
            // Passes the last timestamp in milliseconds; with a null listener the callback is
            // skipped, but the dialog still closes.
            listener?.setOnItemClick(currentTime)
            dismissDialog(mBinding.root)
        }

        fun onDismissClick() {
            dismissDialog(mBinding.root)
        }

    }

    /**
     * 选择回调
     */
    interface OnItemClickListener {
        /**
         * Receives the chosen time in epoch milliseconds, the same unit the picker's bounds use.
         */
        fun setOnItemClick(timestamp: Long)
    }


    companion object {

        /**
         * The keys written here are the ones onCreate reads back.
         */
        @JvmStatic
        fun newInstance(type: String, timestamp: Long) =
            DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_PARAM", type)
                    putLong("ARG_PARAM_TIME", timestamp)
                }
            }
    }
}
