/*
 * A tile that shows one image under two overlays and implements Focusable by switching which
 * overlay is visible.
 */
package com.dalvorio.sdjandroid.module.earth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalvorio.sdjandroid.R

class PanelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), Focusable {

    // Views
    private val unselectOverlay: View?
    private val selectOverlay: View?
    private val imageView: ImageView?

    init {
        View.inflate(context, R.layout.item_view_panel, this)
        unselectOverlay = findViewById(R.id.overlay_unselect)
        selectOverlay = findViewById(R.id.overlay_select)
        imageView = findViewById(R.id.image_view)
    }

    fun setImageView(id : Int){
        imageView?.setImageResource(id)
    }

    /**
     * With both overlays present, one is visible after each call: focused shows selectOverlay and
     * hides unselectOverlay with GONE, and unfocused does the reverse.
     */
    override fun setFocus(isFocused: Boolean) {
        unselectOverlay?.visibility = if (isFocused) View.GONE else View.VISIBLE
        selectOverlay?.visibility = if (isFocused) View.VISIBLE else View.GONE
    }
}
