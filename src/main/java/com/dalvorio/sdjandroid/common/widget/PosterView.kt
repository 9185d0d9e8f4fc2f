/*
 * An image view that shows a poster clipped to rounded corners and lets an OverlayDrawer paint on
 * top of it, both on screen and in an exported bitmap. Measuring resizes the height to 16/9 of the
 * width. Each size change rebuilds the 5 dp rounded clip path that draw applies before the image
 * and the overlay. shareBitmap repeats the drawing at the drawable's intrinsic size, with a scale
 * based on a width of 1080 px. On screen, the scale is the view width divided by the screen width.
 * The title and the two drawables are passed to the overlay as they stand.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import java.util.Objects

class PosterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    var listener: OverlayDrawer? = null
    private var frontDrawable: Drawable? = null
    private var backDrawable: Drawable? = null
    private var title: String? = null
    private val clipPath: Path = Path()
    private val clipRect: RectF = RectF()

    init {

        //不用阴影
        ViewCompat.setElevation(this, 0f)
        // Software rendering keeps the canvas path clip in draw effective whether or not hardware
        // acceleration supports it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

    }

    val shareBitmap: Bitmap?
        get() {
            // With no image set, this throws NullPointerException carrying that message.
            Objects.requireNonNull(drawable, "drawable-xxhdpi == null")
            // ARGB_4444 stores 16 bits per pixel.
            val b = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(b)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            // For example, a drawable 2160 px wide gives the overlay a scale of 2.0.
            listener?.drawOverlay(canvas, drawable.intrinsicWidth / 1080f, title, frontDrawable, backDrawable)
            return b
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Any ratio other than 0.5625 triggers the resize. For example, a width of 900 gets a
        // height of 1600.
        val wRatio = measuredHeight / measuredWidth.toFloat()
        if (wRatio != 0.5625f) {
            LogUtils.e("resize")
            // The height is set to 16/9 of the width.
            setMeasuredDimension(measuredWidth, (measuredWidth * 16 / 9f).toInt())
        }
        // The drawable bounds follow the final measured size, so the image fills the view.
        drawable?.setBounds(0, 0, measuredWidth, measuredHeight)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipRect.set(0.0f, 0.0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        // The rounded rectangle covers the whole view, with a 5 dp corner radius on both axes.
        clipPath.addRoundRect(clipRect, ToastUtils2.dp2px(context, 5f).toFloat(), ToastUtils2.dp2px(context, 5f).toFloat(), Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        super.draw(canvas)
        if (null != drawable) {
            // The scale is the view width over the screen width. For example, a 540 px view on a
            // 1080 px screen gives 0.5.
            listener?.drawOverlay(canvas, measuredWidth.toFloat() / ScreenUtils.getScreenWidth(), title, frontDrawable, backDrawable)
        }
        // Calling invalidate inside draw schedules another frame, so the view keeps redrawing.
        invalidate()

    }


    /**
     * Paints on top of the poster. The scale sizes the overlay relative to the reference width its
     * caller uses.
     */
    interface OverlayDrawer {
        fun drawOverlay(canvas: Canvas, scale: Float, title: String?, frontDrawable: Drawable?, backDrawable: Drawable?)
    }


    companion object
}
