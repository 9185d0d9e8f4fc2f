/*
 * Describes a goods detail: name, prices, links, stock and profit figures, coupon data, image
 * lists and shop ratings. DataBean and its ShopInfo are Parcelable, so a whole item can travel
 * between Android components; each writes its fields in a fixed order and reads them back in that
 * same order. DataBean also maps a score type to an up, down or equal icon and reports whether a
 * coupon is missing.
 */
package com.dalvorio.sdjandroid.model.responbean;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;

import java.util.ArrayList;

public class GoodsDetailResp extends BaseResponseBean<GoodsDetailResp.DataBean> {

    /**
     * Silences the lint check about the Parcel creator; CREATOR is still declared further down.
     */
    @SuppressLint("ParcelCreator")
    public static class DataBean implements Parcelable {
        /**
         * A boolean even though its note speaks of null or 1; in a parcel it travels as one byte,
         * 1 for true and 0 for false.
         */
        public boolean isInvalid;        // 商品是否无效 null-有效 1-无效
        public String earnMoneyRuleUrl;  // 帮助文档链接
        public String title;             // 商品名称
        public String platform;          // 1：淘宝，2：天猫
        public String price;             // 商品原价
        public String afterPrice;        // 券后价
        public String itemUrl;           // 购买链接
        public String lightningNum;      // 创客赚库存
        public String lightningValue;    // 创客赚总利润
        public String pictUrl;           // 商品主图
        public String itemDesc;          // 商品描述
        public String volume;            // 近30天销量
        /**
         * Starts as "--" so an unset coupon shows that text; notHasCoupon does not treat it as
         * missing.
         */
        public String couponAmount="--"; // 优惠券面额
        public String couponTime;        // 优惠券失效时间：2019-05-10 23:59:59
        public String shareUrl;          // 优惠券链接
        public ArrayList<String> smallImages;  //轮播图列表
        public ArrayList<String> imgDetail;      //详情图

        //店铺信息
        public ShopInfo shopInfo;

        /**
         * Maps a comparison result to an icon: 0 gives the equal icon, -1 the down icon, and any
         * other value, such as 1 or 5, the up icon. It resolves the drawable through
         * SdjApplication.appContext rather than a caller's Context.
         */
        public Drawable scoreDrawable(int scoreType) {
            if (scoreType == 0) {
                return ContextCompat.getDrawable(SdjApplication.appContext, R.mipmap.ic_equal);
            } else if (scoreType == -1) {
                return ContextCompat.getDrawable(SdjApplication.appContext, R.mipmap.ic_down);
            } else {
                return ContextCompat.getDrawable(SdjApplication.appContext, R.mipmap.ic_up);
            }
        }

        /**
         * True only for null, empty text or exactly "0"; "0.0" and the default "--" count as
         * having a coupon.
         */
        public boolean notHasCoupon() {
            return TextUtils.isEmpty(couponAmount) || couponAmount.equals("0");
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the reads in DataBean(Parcel): smallImages comes right
            // after pictUrl and before itemDesc, so moving a line in only one method shifts every
            // later field.
            dest.writeByte(this.isInvalid ? (byte) 1 : (byte) 0);
            dest.writeString(this.earnMoneyRuleUrl);
            dest.writeString(this.title);
            dest.writeString(this.platform);
            dest.writeString(this.price);
            dest.writeString(this.afterPrice);
            dest.writeString(this.itemUrl);
            dest.writeString(this.lightningNum);
            dest.writeString(this.lightningValue);
            dest.writeString(this.pictUrl);
            // writeStringList accepts a null list, and createStringArrayList on the read side
            // gives null back for it.
            dest.writeStringList(this.smallImages);
            dest.writeString(this.itemDesc);
            dest.writeString(this.volume);
            dest.writeString(this.couponAmount);
            dest.writeString(this.couponTime);
            dest.writeString(this.shareUrl);
            dest.writeStringList(this.imgDetail);
            // Written last with its class name, which readParcelable uses along with ShopInfo's
            // class loader to rebuild it; a null shopInfo comes back as null.
            dest.writeParcelable(this.shopInfo, flags);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit no-arg
         * one.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
            this.isInvalid = in.readByte() != 0;
            this.earnMoneyRuleUrl = in.readString();
            this.title = in.readString();
            this.platform = in.readString();
            this.price = in.readString();
            this.afterPrice = in.readString();
            this.itemUrl = in.readString();
            this.lightningNum = in.readString();
            this.lightningValue = in.readString();
            this.pictUrl = in.readString();
            // Each read position here mirrors writeToParcel; a field added to one method but not
            // the other corrupts every field after it.
            this.smallImages = in.createStringArrayList();
            this.itemDesc = in.readString();
            this.volume = in.readString();
            this.couponAmount = in.readString();
            this.couponTime = in.readString();
            this.shareUrl = in.readString();
            this.imgDetail = in.createStringArrayList();
            // ShopInfo's class loader is passed so the framework can find the CREATOR of the class
            // named in the parcel.
            this.shopInfo = in.readParcelable(ShopInfo.class.getClassLoader());
        }

        /**
         * CREATOR is the static field Android looks up to rebuild DataBean instances and arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the given size for the framework to fill.
                return new DataBean[size];
            }
        };


        /**
         * ShopInfo holds seller and shop ids as text and three score and level pairs, and it
         * parcels itself under the same write-then-read-in-order rule as DataBean.
         */
        public static class ShopInfo implements Parcelable {
            public String sellerId;
            public String shopId;
            public String shopTitle;
            public String shopType;
            public String itemScore;       //宝贝描述的评分
            /**
             * itemLevel, serviceLevel and deliveryLevel are ints, each written with writeInt right
             * after its score string.
             */
            public int itemLevel;          //1-5表示描述的得分较同行
            public String serviceScore;    //7天退货率
            public int serviceLevel;
            public String deliveryScore;   //48小时成交率
            public int deliveryLevel;
            public String shopLogo;
            public String shopUrl;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings and ints alternate in a fixed order, and the Parcel constructor below
                // must read them back the same way.
                dest.writeString(this.sellerId);
                dest.writeString(this.shopId);
                dest.writeString(this.shopTitle);
                dest.writeString(this.shopType);
                dest.writeString(this.itemScore);
                dest.writeInt(this.itemLevel);
                dest.writeString(this.serviceScore);
                dest.writeInt(this.serviceLevel);
                dest.writeString(this.deliveryScore);
                dest.writeInt(this.deliveryLevel);
                dest.writeString(this.shopLogo);
                dest.writeString(this.shopUrl);
            }

            /**
             * Kept so an instance can be built without a Parcel, since the Parcel constructor
             * would otherwise replace the default one.
             */
            public ShopInfo() {
            }

            protected ShopInfo(Parcel in) {
                this.sellerId = in.readString();
                this.shopId = in.readString();
                this.shopTitle = in.readString();
                this.shopType = in.readString();
                this.itemScore = in.readString();
                // readInt here must line up with writeInt(itemLevel); reading a String in its
                // place would misread every field after it.
                this.itemLevel = in.readInt();
                this.serviceScore = in.readString();
                this.serviceLevel = in.readInt();
                this.deliveryScore = in.readString();
                this.deliveryLevel = in.readInt();
                this.shopLogo = in.readString();
                this.shopUrl = in.readString();
            }

            /**
             * DataBean's readParcelable call finds this CREATOR by class name.
             */
            public static final Parcelable.Creator<ShopInfo> CREATOR = new Parcelable.Creator<ShopInfo>() {
                @Override
                public ShopInfo createFromParcel(Parcel source) {
                    return new ShopInfo(source);
                }

                @Override
                public ShopInfo[] newArray(int size) {
                    return new ShopInfo[size];
                }
            };
        }
    }
}
