/*
 * Int codes for EventMessage.action; 0 is the default and means success.
 */
package com.selsavel.tools.utils.event

/**
 * 事件类型：成功、失败、取消
 */
object EventAction {
    const val ACTION_OK = 0
    const val ACTION_ERROR = 1
    const val ACTION_CANCEL = 2
}
