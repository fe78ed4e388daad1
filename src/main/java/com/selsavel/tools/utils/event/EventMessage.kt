/*
 * Event payload whose type and action are fixed at construction; the data fields are set later and
 * are never null.
 */
package com.selsavel.tools.utils.event

import android.os.Bundle

/**
 * 事件总线消息：type 区分事件，action 区分成功/失败/取消，其余字段按需携带数据
 */
class EventMessage(val type: String, val action: Int = EventAction.ACTION_OK) {
    var stringMsg: String = ""
    var intMsg: Int = 0
    var longMsg: Long = 0L
    var bundleMsg: Bundle = Bundle()
}
