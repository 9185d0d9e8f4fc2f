/*
 * Inflates eight PanelItemView tiles and moves a single highlight from one to the next until it
 * settles on a requested slot. startLoop starts a background thread that sleeps for interruptTime,
 * then posts one step to the UI thread, which unfocuses the previous tile and focuses the next in
 * focusItems order. interruptTime speeds the steps up after the first lap, and slows them back
 * down once staying is set three seconds in. The loop ends at full delay on the requested slot,
 * and stopAction fires 1.5 seconds later; detaching clears the flag that keeps the thread alive.
 */
package com.dalvorio.sdjandroid.module.earth.widget

import android.content.Context
import android.support.annotation.AttrRes
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.dalvorio.sdjandroid.R

class MiraclePanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Views
    private var panelItem1: PanelItemView? = null

    private var panelItem2: PanelItemView? = null

    private var panelItem3: PanelItemView? = null

    private var panelItem4: PanelItemView? = null

    private var panelItem6: PanelItemView? = null

    private var panelItem7: PanelItemView? = null

    private var panelItem8: PanelItemView? = null

    private var panelItem9: PanelItemView? = null

    /**
     * Tiles in the order the highlight visits them; currentIndex and the index passed to startLoop
     * are positions in this array, not tile numbers.
     */
    private val focusItems = arrayOfNulls<com.dalvorio.sdjandroid.module.earth.widget.Focusable>(8)

    private var currentIndex = 0
    private var tickCount = 0

    private var stayIndex = 0

    private var stopAction: (() -> Unit)? = null

    // Animator
    private var running = false

    private var staying = false

    /**
     * Current step delay in milliseconds, kept between MIN_DELAY and MAX_DELAY.
     */
    private var interval = MAX_DELAY

    val isRunning
        get() = running

    /**
     * Every read counts a tick and adjusts interval, so it must be read exactly once per step. On
     * a first run, ticks 1-7 wait 150 ms, tick 8 waits 140 and tick 17 reaches 50; once staying is
     * set, ten more ticks bring it back to 150.
     */
    private val interruptTime: Long
        get() {
            tickCount++

            if (staying) {
                interval += 10
                if (interval > MAX_DELAY) interval = MAX_DELAY
            } else {
                if ((tickCount / focusItems.size).toInt() > 0) {
                    interval -= 10
                }
                if (interval < MIN_DELAY) interval = MIN_DELAY
            }

            return interval.toLong()
        }

    init {
        View.inflate(context, R.layout.view_miracle_panel, this)
        bindViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Clearing running ends the background loop after its current sleep.
        reset()
        super.onDetachedFromWindow()
    }

    private fun bindViews() {
        panelItem1 = findViewById(R.id.item1)
        panelItem2 = findViewById(R.id.item2)
        panelItem3 = findViewById(R.id.item3)
        panelItem4 = findViewById(R.id.item4)
        panelItem6 = findViewById(R.id.item6)
        panelItem7 = findViewById(R.id.item7)
        panelItem8 = findViewById(R.id.item8)
        panelItem9 = findViewById(R.id.item9)
        panelItem1?.setImageView(R.mipmap.ic_miracle_8_earth)
        panelItem2?.setImageView(R.mipmap.ic_miracle_8_changcheng)
        panelItem3?.setImageView(R.mipmap.ic_miracle_8_ptl)
        panelItem4?.setImageView(R.mipmap.ic_miracle_8_tjl)
        panelItem6?.setImageView(R.mipmap.ic_miracle_8_jdx)
        panelItem7?.setImageView(R.mipmap.ic_miracle_8_lmdsc)
        panelItem8?.setImageView(R.mipmap.ic_miracle_8_jzt)
        panelItem9?.setImageView(R.mipmap.ic_miracle_8_mqbt)

        focusItems[0] = panelItem1
        focusItems[1] = panelItem2
        focusItems[2] = panelItem3
        focusItems[3] = panelItem6
        focusItems[4] = panelItem9
        focusItems[5] = panelItem8
        focusItems[6] = panelItem7
        focusItems[7] = panelItem4
    }

    private fun reset() {
        running = false
        staying = false
    }

    fun startLoop(index: Int) {
        running = true
        staying = false
        interval = MAX_DELAY
        val startTime = System.currentTimeMillis()
        // The thread only sleeps and posts; every view change happens in the posted block on the
        // UI thread.
        Thread(Runnable {
            while (isRunning) {
                try {
                    Thread.sleep(interruptTime)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                post {
                    // Advances with wrap-around: from 7, currentIndex becomes 8 and is reset to 0,
                    // so slot 7 loses focus and slot 0 gains it.
                    val previousIndex = currentIndex++
                    if (currentIndex >= focusItems.size) {
                        currentIndex = 0
                    }
                    focusItems[previousIndex]?.setFocus(false)
                    focusItems[currentIndex]?.setFocus(true)

                    // Only start slowing down once the loop has run for 3 seconds
                    if (System.currentTimeMillis() - startTime > 3000) {
                        // Runs on every step after three seconds; repeated calls only set the same
                        // values again.
                        beginStay(index)
                    }

                    // Stopping needs the slowdown finished and the highlight on the requested
                    // slot; an index outside 0..7 never matches, so then only detaching stops the
                    // loop.
                    if (staying && interval == MAX_DELAY && index == currentIndex) {
                        running = false
                        // Hold for 1.5 seconds before invoking the stop action
                        postDelayed({ stopAction?.invoke() }, 1500)
                        Log.d("aaaaaaa", "stayIndex111=" + index + "//currentIndex=" + currentIndex)
                    }
                    Log.d("aaaaaaa", "stayIndex222=" + index + "//currentIndex=" + currentIndex)
                }
            }
        }).start()
    }

    fun beginStay(index: Int) {
        stayIndex = index
        staying = true
    }

    fun setStopAction(action: () -> Unit) {
        stopAction = action
    }

    companion object {

        private val MIN_DELAY = 50

        private val MAX_DELAY = 150
    }
}
