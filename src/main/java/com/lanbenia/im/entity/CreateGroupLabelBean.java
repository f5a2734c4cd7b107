/*
 * Holds the group-tag list, each DataBean carrying an id, a tag name and a local checked flag;
 * DataBean is both Serializable and Parcelable so it can be passed either way.
 */
package com.lanbenia.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 群标签列表
 */
public class CreateGroupLabelBean implements Serializable {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable, Parcelable {
        public int id;
        public String tagname;
        /**
         * 本地选中状态，不来自接口
         */
        public boolean isChecked;

        public DataBean() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them: int id, string tagname,
         * then one byte for isChecked; changing one side alone corrupts the rest.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            tagname = in.readString();
            // Any nonzero byte reads as checked, matching the 1 or 0 written by writeToParcel.
            isChecked = in.readByte() != 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(tagname);
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }

        public int getId() {
            return id;
        }

        public String getTagname() {
            return tagname;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
