/*
 * Works through the default EventBus. Register and unregister check first, so repeated calls do
 * nothing instead of raising EventBus's error. The post helpers build an EventMessage of the given
 * type with an OK or ERROR action and at most one payload field set.
 */
package com.selsavel.tools.utils.event

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    fun registerEventBus(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unRegisterEventBus(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun post(message: EventMessage) {
        EventBus.getDefault().post(message)
    }

    /**
     * Payload fields that are not set keep their EventMessage defaults, so a subscriber that reads
     * the wrong field gets "", 0 or an empty Bundle rather than null.
     */
    fun postOk(type: String) = post(EventMessage(type))

    fun postStringOk(type: String, msg: String) = post(EventMessage(type).apply { stringMsg = msg })

    fun postIntOk(type: String, msg: Int) = post(EventMessage(type).apply { intMsg = msg })

    fun postBundleOk(type: String, msg: Bundle) = post(EventMessage(type).apply { bundleMsg = msg })

    fun postError(type: String) = post(EventMessage(type, EventAction.ACTION_ERROR))

    fun postStringError(type: String, msg: String) =
        post(EventMessage(type, EventAction.ACTION_ERROR).apply { stringMsg = msg })
}
