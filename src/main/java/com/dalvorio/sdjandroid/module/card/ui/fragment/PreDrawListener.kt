package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for the view's first draw, then starts the card shake for storeNum once.
 */
class PreDrawListener(private val view: View, private val fragment: CardFragment, private val storeNum: Int) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // The listener removes itself first, so the shake starts only once whatever later frames
        // do.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.animateCardLayout(storeNum)
        // Returning true lets this frame draw.
        return true
    }
}
