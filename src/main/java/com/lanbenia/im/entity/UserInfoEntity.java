/*
 * Wraps a user-profile record in the shared BaseResult envelope and makes that record Parcelable,
 * so it can be passed between Android components in an Intent or Bundle. The nested Entity holds
 * flat public fields. Its Parcel constructor reads them back in exactly the order writeToParcel
 * writes them. CREATOR is the hook Android uses to rebuild an Entity from a Parcel. Adding,
 * removing or reordering a field means editing both methods in step.
 */
package com.lanbenia.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoEntity extends BaseResult<UserInfoEntity.Entity> {


    public static class Entity implements Parcelable {


        /**
         * Fields mix String and int. Each field's type must match the read and write calls used
         * for it in the two Parcel methods, or every later field is misread.
         */
        public String id;
        public String user_name;
        public String phone;
        public String headimgurl;
        public String integral;
        public int sex;
        public String birth;
        public String email;
        public int oauth;
        public String user_level;
        public String wallet_price;
        public int coupon_num;
        public int coll_num;
        public int rz_zt;
        public String wallet_credit;
        public String wallet_hc;
        public String wallet_jubi;
        public int is_buy_community;
        public int is_sign;
        public int shop_id;
        public int msg_way;
        public int add_way;
        public int shoporder_filter_2;
        public String signature;
        public int maker_level;
        public String maker_level_text;
        public int outlet_id;
        public String outlet_name;
        public String easemob_username;


        /**
         * The no-argument constructor builds an empty record in which strings are null and ints
         * are 0.
         */
        public Entity() {
        }

        /**
         * A Parcel is a plain sequential stream with no field names, so this constructor must read
         * values in the same order and with the same types as writeToParcel. If one read is out of
         * step, every value after it shifts.
         */
        protected Entity(Parcel in) {
            this.id = in.readString();
            this.user_name = in.readString();
            this.phone = in.readString();
            this.headimgurl = in.readString();
            this.integral = in.readString();
            this.sex = in.readInt();
            this.birth = in.readString();
            this.email = in.readString();
            this.oauth = in.readInt();
            this.user_level = in.readString();
            this.wallet_price = in.readString();
            this.coupon_num = in.readInt();
            this.coll_num = in.readInt();
            this.rz_zt = in.readInt();
            this.wallet_credit = in.readString();
            this.wallet_hc = in.readString();
            this.wallet_jubi = in.readString();
            this.is_buy_community = in.readInt();
            this.is_sign = in.readInt();
            this.shop_id = in.readInt();
            this.msg_way = in.readInt();
            this.add_way = in.readInt();
            this.shoporder_filter_2 = in.readInt();
            this.signature = in.readString();
            this.maker_level = in.readInt();
            this.maker_level_text = in.readString();
            this.outlet_id = in.readInt();
            this.outlet_name = in.readString();
            this.easemob_username = in.readString();
        }

        /**
         * Writes all 29 fields in the order the Parcel constructor expects. The flags argument is
         * not used because no field is a nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.user_name);
            dest.writeString(this.phone);
            dest.writeString(this.headimgurl);
            dest.writeString(this.integral);
            dest.writeInt(this.sex);
            dest.writeString(this.birth);
            dest.writeString(this.email);
            dest.writeInt(this.oauth);
            dest.writeString(this.user_level);
            dest.writeString(this.wallet_price);
            dest.writeInt(this.coupon_num);
            dest.writeInt(this.coll_num);
            dest.writeInt(this.rz_zt);
            dest.writeString(this.wallet_credit);
            dest.writeString(this.wallet_hc);
            dest.writeString(this.wallet_jubi);
            dest.writeInt(this.is_buy_community);
            dest.writeInt(this.is_sign);
            dest.writeInt(this.shop_id);
            dest.writeInt(this.msg_way);
            dest.writeInt(this.add_way);
            dest.writeInt(this.shoporder_filter_2);
            dest.writeString(this.signature);
            dest.writeInt(this.maker_level);
            dest.writeString(this.maker_level_text);
            dest.writeInt(this.outlet_id);
            dest.writeString(this.outlet_name);
            dest.writeString(this.easemob_username);
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by its exact name, CREATOR, when unparceling, so it must stay
         * public, static and final. newArray lets the platform build typed arrays of Entity.
         */
        public static final Creator<Entity> CREATOR = new Creator<Entity>() {
            @Override
            public Entity createFromParcel(Parcel source) {
                return new Entity(source);
            }

            @Override
            public Entity[] newArray(int size) {
                return new Entity[size];
            }
        };
    }
}
