/*
 * Exposes a no-argument loadAd whose body performs no work.
 */
package com.gartenor.meetion.helper.ad.gdt

object GdtDynamicAdHelper {

    fun loadAd() {
    }

}
