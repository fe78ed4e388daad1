package com.gartenor.meetion

import com.gartenor.meetion.ui.model.base.AppViewModel
import com.gartenor.meetion.ui.model.base.EventViewModel

/**
 * Resolved once on first access and cached, so a later reassignment of the instance field is not
 * seen here.
 */
val appViewModel: AppViewModel by lazy { MyApplication.appViewModelInstance }

val eventViewModel: EventViewModel by lazy { MyApplication.eventViewModelInstance }

/** The same as appViewModel, in the call form most callers use. */
@JvmName("appViewModelOf")
fun getAppViewModel(): AppViewModel = appViewModel
