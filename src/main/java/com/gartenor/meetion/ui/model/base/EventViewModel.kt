/*
 * Holds a shared event that fires when the user finishes registering.
 */
package com.gartenor.meetion.ui.model.base

import com.selsavel.tools.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventViewModel : BaseViewModel() {
    //用于监听用户是否完成注册，如果完成注册触发该事件
    val registerEvent = UnPeekLiveData<Boolean>()
}
