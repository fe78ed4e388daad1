/*
 * Single callback with the parsed list of per-account online states from the server.
 */
package com.gartenor.meetion.helper.chat.listener

import com.gartenor.meetion.data.bean.ModelResponse

/** Online state of the accounts asked for (IM REST query_online_status). */
interface OnLineListener {
    fun onSuccess(result: ArrayList<ModelResponse.QueryResult>)
}
