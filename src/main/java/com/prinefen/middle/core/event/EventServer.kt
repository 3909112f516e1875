/*
 * Wraps the default EventBus instance, so that posting, registering and unregistering all go
 * through one shared bus.
 */
package com.prinefen.middle.core.event

import org.greenrobot.eventbus.EventBus

object EventServer {
    /**
     * 发布事件
     */
    fun postEvent(event: IEvent) {
        EventBus.getDefault().post(event)
    }

    /**
     * 注册事件
     */
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    /**
     * 解绑事件
     */
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
