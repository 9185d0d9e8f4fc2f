/*
 * Data-binding adapters that turn layout attributes into view setup. They cover list empty-state
 * icons, platform badges, strike-through and underline text, countdowns, card colours, icons,
 * levels and images, signed log values, rising numbers, activated state and progress auto-play.
 * Each is a @JvmStatic method so generated binding code can call it as a static method. Adapters
 * declared with requireAll = false also run when only some of their attributes are set; they
 * receive null for a missing nullable value and 0 for a missing Int.
 */
package com.dalvorio.sdjandroid.common.binding2

import android.databinding.BindingAdapter
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.widget.RiseText
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @BindingAdapter("empty")
    @JvmStatic
    fun setEmptyData(view: TextView, data: ListEmptyData?) {
        if(data == null) return
        // Any img other than -1 is loaded; a null img or -1 skips the icon.
        if(data.img != null && data.img != -1) {
            // setCompoundDrawables uses the drawable's own bounds, so they are first set to its
            // intrinsic size. The second slot places the icon above the text, and a missing
            // resource returns without changing the view.
            val drawable = ContextCompat.getDrawable(view.context,data.img!!) ?: return
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view.setCompoundDrawables(null, drawable , null, null)
        }
    }

    @BindingAdapter("platform")
    @JvmStatic
    fun setPlatformBadge(textView: TextView, s: String?) {
        if(s == null) return
        // "淘宝" gets the ff8c00 background and every other platform name gets ff2a2b.
        val bgRes = if(s == "淘宝") R.color.ff8c00 else R.color.ff2a2b
        val backgroundSpan = RoundedBackgroundSpan(textView.context, bgRes, s, R.color.white)
        // The platform name plus a space is prefixed to the current text, and the span covers only
        // the name: s = "AB" with text "Shoe" gives "AB Shoe" with the span on indices 0 to 2.
        val spannableString = SpannableString("$s ${textView.text}")
        spannableString.setSpan(backgroundSpan, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    @BindingAdapter("deleteLine")
    @JvmStatic
    fun setDeleteLine(textView: TextView, b: Boolean) {
        if(b) {
            // Only the strike-through flag is changed, so other paint flags are kept, and false
            // clears a line already set on a reused view.
            textView.paint.flags = textView.paint.flags or Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            textView.paint.isAntiAlias = true
        } else {
            textView.paint.flags = textView.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @BindingAdapter("underLine")
    @JvmStatic
    fun setUnderLine(textView: TextView, b: Boolean) {
        // False leaves the paint flags untouched, so an underline set earlier on the same view
        // remains.
        if(b) {
            textView.paint.flags = textView.paint.flags or Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
            textView.paint.isAntiAlias = true
        }
    }

    @BindingAdapter(value = ["time", "isStart", "speed"], requireAll = false)
    @JvmStatic
    fun setCountdown(view: CountdownView, l: Long?, b: Boolean?, i: Int) {
        // With no time bound nothing happens. A null or missing isStart counts as stopped, and a
        // missing speed arrives as 0.
        if(l != null) {

            if(b == true) {
                view.speed = i
                view.start(l)
            } else {
                // Stops any running countdown before showing the fixed time l.
                view.stop()
                view.speed = i
                view.showTime(l)
            }
        }
    }

    @BindingAdapter(value = ["cardColor", "enable"], requireAll = false)
    @JvmStatic
    fun setCardColor(textView: TextView, s: String?, b: Boolean?) {

        // Only an explicit false greys the text, even when no colour name is given. A null enable
        // counts as enabled, and a null name then leaves the colour as it was.
        if(b == false) {
            textView.setTextColor(textView.context.resources.getColor(R.color.cBEBEBE))
        } else if(s != null) {
            textView.setTextColor(textView.context.resources.getColor(CardColor.getColor(s)))
        }
    }

    @BindingAdapter(value = ["cardIcon", "enable"], requireAll = false)
    @JvmStatic
    fun setCardIcon(imageView: ImageView, s: String?, b: Boolean?) {
        if(s != null) {
            val id = if(b == false) {
                CardColor.getIconGrey(s)
            } else {
                CardColor.getIcon(s)
            }
            // An id of 0 is treated as no icon, leaving the current image in place.
            if(id != 0) {
                imageView.setImageResource(id)
            }
        }
    }

    @BindingAdapter(value = ["cardLevel", "enable"], requireAll = false)
    @JvmStatic
    fun setCardLevel(textView: TextView, i: Int, b: Boolean?) {
        // Level 0 hides the badge. Any other level makes it visible again, which matters when the
        // view is reused.
        if(i == 0) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = CardLevel.getText(i)

            // Disabled cards use the fixed grey background and cBEBEBE text instead of the level's
            // own styling.
            if(b == false) {
                textView.background = textView.context.getDrawable(R.drawable.bg_round14dp_f4f4f4)
                textView.setTextColor(textView.context.resources.getColor(R.color.cBEBEBE))
            } else {
                textView.background = textView.context.getDrawable(CardLevel.getBg(i))
                textView.setTextColor(textView.context.resources.getColor(CardLevel.getTextColor(i)))
            }
        }
    }

    @BindingAdapter("avatarBg")
    @JvmStatic
    fun setAvatarBg(view: View, i: Int) {
        view.background = view.context.getDrawable(CardLevel.getAvatarBg(i))
    }

    @BindingAdapter("cardTab")
    @JvmStatic
    fun setCardTab(imageView: ImageView, i: Int) {
        imageView.setImageResource(CardLevel.getTab(i))
    }

    @BindingAdapter("cardImg")
    @JvmStatic
    fun setCardImg(imageView: ImageView, i: Int) {
        imageView.setImageResource(CardLevel.getCardImg(i))
    }

    @BindingAdapter("cardSuiteTab")
    @JvmStatic
    fun setCardSuiteTab(imageView: ImageView, i: Int) {
        imageView.setImageResource(CardLevel.getSuiteImg(i))
    }

    @BindingAdapter("logsValue")
    @JvmStatic
    fun setLogsValue(textView: TextView, text: String) {
        textView.text = text

        // Values starting with "+" get cFC6519. All others, including negative and unsigned
        // values, get color222222.
        if(text.startsWith("+")) {
            textView.setTextColor(textView.context.resources.getColor(R.color.cFC6519))
        } else {
            textView.setTextColor(textView.context.resources.getColor(R.color.color222222))
        }
    }

    @BindingAdapter("riseTo")
    @JvmStatic
    fun setRiseTo(view: RiseText, s: String?) {
        if(s != null) {
            view.updateValue(s)
        }
    }

    @BindingAdapter("isActivated")
    @JvmStatic
    fun setActivated(view: View, s: Boolean) {
        // The activated state drives drawables and colours that use state_activated selectors.
        view.isActivated = s
    }

    @BindingAdapter("isAutoPlay")
    @JvmStatic
    fun setAutoPlay(view: CircleProgressBar, s: Boolean?) {
        // Null leaves the current auto-play setting as it was.
        s?.let { view.setAutoPlay(s) }
    }
}
