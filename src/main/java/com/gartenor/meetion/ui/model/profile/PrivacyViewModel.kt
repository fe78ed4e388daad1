/*
 * Fetches the IM blacklist through TUIFriendHelper and keeps it in blackList. It signals
 * completion with an event-bus message instead of LiveData, and passes removals straight to the
 * helper with the caller's listener.
 */
package com.gartenor.meetion.ui.model.profile

import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.event.EventBusHelper
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUIFriendHelper
import com.gartenor.meetion.helper.chat.listener.AddToBlackListener
import com.gartenor.meetion.helper.chat.listener.GetBlackListListener
import com.tencent.imsdk.v2.V2TIMFriendInfo

/**
 * privacy view model
 */
class PrivacyViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    val blackList = ArrayList<V2TIMFriendInfo>()

    fun getImBlackList() {
        TUIFriendHelper.getBlackList(object : GetBlackListListener {
            override fun onGetListSuccess(list: ArrayList<V2TIMFriendInfo>) {
                // Clearing before addAll makes a repeated fetch replace the old entries instead of
                // appending duplicates.
                blackList.clear()
                blackList.addAll(list)
                // Receivers of this message should read blackList after it arrives.
                EventBusHelper.postOk("get_black_list_success")
            }

            // On failure the previous blackList contents stay as they were and no event is posted.
            override fun onGetError() {
            }
        })
    }

    /**
     * The outcome is reported only to the given listener, and blackList is not updated here.
     */
    fun removeBlock(uid: String, listener: AddToBlackListener) {
        TUIFriendHelper.removeFromBlackList(uid, listener)
    }

}
