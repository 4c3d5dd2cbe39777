/*
 * Aspect ratio with an optional label that can pass through a Parcel; the only constructor reads
 * from a Parcel, so instances come from CREATOR or a direct parcel read.
 */
package com.gallerel.qspay.crop.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class MyAspectRatio implements Parcelable {
    @Nullable
    public final String label;
    public final float aspectX;
    public final float aspectY;

    public static final Creator<MyAspectRatio> CREATOR = new Creator<MyAspectRatio>() {
        @Override
        public MyAspectRatio createFromParcel(Parcel in) {
            return new MyAspectRatio(in);
        }

        @Override
        public MyAspectRatio[] newArray(int size) {
            return new MyAspectRatio[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: label, then aspectX, then aspectY; changing
     * the order on one side only misreads every field.
     */
    public MyAspectRatio(Parcel parcel) {
        label = parcel.readString();
        aspectX = parcel.readFloat();
        aspectY = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getAspectX() {
        return aspectX;
    }

    public float getAspectY() {
        return aspectY;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeFloat(aspectX);
        parcel.writeFloat(aspectY);
    }
}
