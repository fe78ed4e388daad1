/*
 * Thin pass-through to TUIGroupHelper for group join requests: it fetches the pending list and
 * accepts or refuses one application, handing the SDK callback straight back to the caller.
 */
package com.gartenor.meetion.ui.model.friend

import com.selsavel.tools.base.BaseViewModel
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication

class ContactsViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**加群申请列表**/
    fun getGroupAppList(listener: TUIGroupHelper.GetGroupAddListListener) {
        // Nothing is cached here, so each call asks TUIGroupHelper again.
        TUIGroupHelper.getGroupAppList(listener)
    }

    fun acceptGroup(application: V2TIMGroupApplication, callback: V2TIMCallback) {
        TUIGroupHelper.acceptGroup(application, callback)
    }

    fun refuseGroup(application: V2TIMGroupApplication, callback: V2TIMCallback) {
        TUIGroupHelper.refuseGroup(application, callback)
    }
}
