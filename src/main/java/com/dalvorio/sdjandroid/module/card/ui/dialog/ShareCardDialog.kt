/*
 * Shows a share poster for a ShareInfo, with the background art and extra texts chosen by an
 * integer type, and shares a captured image of it to WeChat. The init block binds the item, picks
 * the poster drawable, and shows or hides the bottom backgrounds and the earth texts. For type 4
 * it also fills two CMCC view stubs. Each share button captures the poster view into a bitmap,
 * writes it to share.jpeg, and hands the bitmap to ShareToWeixinTask. Capture happens before
 * dismiss(), so the view is still on screen when it is drawn.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.util.BitmapUtils
import com.dalvorio.sdjandroid.common.util.ImageSaver
import com.dalvorio.sdjandroid.common.util.StorageUtil
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.ShareCardBinding
import com.dalvorio.sdjandroid.databinding.ShareCardBinding2
import com.dalvorio.sdjandroid.databinding.ShareCardBinding3
import com.dalvorio.sdjandroid.model.ShareToWeixinParam
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.dalvorio.sdjandroid.present.ShareToWeixinTask
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.ext.setClickEnabled
import java.io.File

class ShareCardDialog(activity: Activity, private val item: ShareInfo, val type: Int) :
    BaseDialog(activity) {

    private val binding = DataBindingUtil.inflate<ShareCardBinding>(
        layoutInflater,
        R.layout.dialog_share_card, null, false
    )

    init {
        setDimAmount(0.7f)
        setView(binding.root)

        binding.shareInfo = item

        // Types 1 to 5 each map to their own poster. Any other value, such as 0, falls back to the
        // card poster.
        val resourceId = when (type) {
            1 -> R.mipmap.ic_share_money_poster
            2 -> R.mipmap.ic_share_step_poster
            3 -> R.mipmap.ic_share_circle_poster
            4 -> R.mipmap.bg_cmcc_share
            5 -> R.mipmap.ic_share_image_earth
            else -> R.mipmap.ic_share_card_poster
        }

        // The bottom backgrounds show only for types 2 and 5. The earth texts show only for type
        // 5, and only then is txtEarthDesc filled from item.desc.
        binding.viewBgBottom.visibility = if (type == 2 || type == 5) View.VISIBLE else View.GONE
        binding.viewBgBottomSmall.visibility = if (type == 2 || type == 5) View.VISIBLE else View.GONE
        binding.txtEarthDesc.visibility = if (type == 5) View.VISIBLE else View.GONE
        binding.txtEarthShareDesc.visibility = if (type == 5) View.VISIBLE else View.GONE
        if (type == 5) {
            binding.txtEarthDesc.text = item.desc
        }

        // setupCmccStub runs after binding.shareInfo has been set to item, because the stub
        // bindings read it from there.
        if (type == 4) {
            setupCmccStub()
        }

        // The same drawable goes on both the full-size and the small poster view.
        binding.viewShare.background = activity.getDrawable(resourceId)
        binding.viewShareSmall.background = activity.getDrawable(resourceId)

        binding.ivClose.click {
            dismiss()
        }

        binding.lytFriend.click {
            share(WeiXinPresent.SHARE_TYPE.Type_WXSceneSession)
            dismiss()
        }

        binding.lytCircle.click {
            val shareInfo = binding.shareInfo
            if (shareInfo != null) {
                // For type 1 with pic_plan 2, the timeline share changes the poster background and
                // tvValue text before share() captures the view. The image sent to the timeline
                // therefore differs from the one sent to friends.
                if (type == 1 && shareInfo.pic_plan == 2) {
                    binding.viewShare.background =
                            activity.getDrawable(R.mipmap.ic_share_money_poster_circle)
                    binding.tvValue.text = shareInfo.desc
                }
            }

            share(WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline)
            dismiss()
        }
    }

    companion object


    /**
     * 分享
     */
    fun share(platform: WeiXinPresent.SHARE_TYPE) {
        shareToWeixin(platform)
    }


    /**
     * 设置 中国移动的 红包码
     */
    private fun setupCmccStub() {
        // This mutates the caller's ShareInfo, which is the same object bound at construction, so
        // the stub layouts see the invite code and the 0.7 rate.
        item.cmccInviteCode = AppConfig.getInviteCode()
        item.rate = 0.7f
        // The stub is inflated only once, and executePendingBindings pushes the values at once so
        // the stub content is ready before any capture.
        if (!binding.stubCmmc.isInflated) binding.stubCmmc.viewStub?.inflate()
        DataBindingUtil.getBinding<ShareCardBinding2>(binding.stubCmmc.root)?.run {
            setShareInfo(binding.shareInfo)
            executePendingBindings()
        }

        if (!binding.stubCmmcPre.isInflated) binding.stubCmmcPre.viewStub?.inflate()
        DataBindingUtil.getBinding<ShareCardBinding3>(binding.stubCmmcPre.root)?.run {
            setShareInfo(binding.shareInfo)
            executePendingBindings()
        }

        binding.viewShare.setClickEnabled()
        binding.viewShareSmall.setClickEnabled()
    }


    /**
     * 分享到微信
     */
    private fun shareToWeixin(shareType: WeiXinPresent.SHARE_TYPE) {
        val param = ShareToWeixinParam()
        param.share_type = shareType
        val imageFile = File(StorageUtil.getStorageDir(context), "share.jpeg")
        // Type 4 captures the inflated CMCC stub instead of viewShare. That stub exists only
        // because init ran setupCmccStub for this type.
        val view = if (type != 4) binding.viewShare else binding.stubCmmc.root
        val screenPic = BitmapUtils.captureView(view)
        // The bitmap is also written to share.jpeg in the app storage dir. The param carries the
        // in-memory bitmap, not the file.
        ImageSaver.compressImage(screenPic, imageFile, 2138400)
        param.bitmap = screenPic
        ShareToWeixinTask().execute(param)
    }
}
