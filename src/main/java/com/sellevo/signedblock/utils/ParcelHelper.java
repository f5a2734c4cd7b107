/*
 * Deep-copies a Parcelable by writing it into a pooled Parcel and reading it back.
 */
package com.sellevo.signedblock.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通过 Parcel 深拷贝对象
 */
public class ParcelHelper {

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T copy(T input) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(input, 0);
            // Rewinds to the start so the read sees the bytes just written.
            parcel.setDataPosition(0);
            // The input's class loader resolves the class name stored by writeParcelable, so input
            // must be non-null.
            return parcel.readParcelable(input.getClass().getClassLoader());
        } finally {
            // Returns the Parcel to the pool even when the read throws.
            parcel.recycle();
        }
    }
}
