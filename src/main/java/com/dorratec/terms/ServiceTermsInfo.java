/*
 * Model of the terms index read from JSON by Gson and also passed through Android Parcels. It has
 * a privacy policy and a user agreement, each with simplified Chinese, traditional Chinese and
 * English entries. Each entry holds an md5 and a viewUrl. The outer type writes its two items as
 * nested Parcelables, and each item in turn writes its three TermsItem entries. Every Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must be
 * changed together.
 */
package com.dorratec.terms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户隐私协议、协议相关的数据结构
 *
 */
class ServiceTermsInfo implements Parcelable {
    /**
     * Accepts either the JSON key "privacyPolicy" or "privacyPolicy_android"; serialization writes
     * "privacyPolicy".
     */
    @SerializedName(value = "privacyPolicy", alternate = "privacyPolicy_android")
    ServiceTermsItem privacyPolicy;
    ServiceTermsItem userAgreement;

    /**
     * Reads privacyPolicy then userAgreement, matching writeToParcel at the end of the class.
     */
    public ServiceTermsInfo(Parcel in) {
        privacyPolicy = in.readParcelable(ServiceTermsItem.class.getClassLoader());
        userAgreement = in.readParcelable(ServiceTermsItem.class.getClassLoader());
    }

    public static class ServiceTermsItem implements Parcelable {
        @SerializedName(value = "zh_cn")
        TermsItem zhCN;
        @SerializedName(value = "zh_tw")
        TermsItem zhTW;
        TermsItem en;

        /**
         * Read order zhCN, zhTW, en must stay identical to the write order in writeToParcel below.
         */
        public ServiceTermsItem(Parcel in) {
            zhCN = in.readParcelable(TermsItem.class.getClassLoader());
            zhTW = in.readParcelable(TermsItem.class.getClassLoader());
            en = in.readParcelable(TermsItem.class.getClassLoader());
        }

        public static final Creator<ServiceTermsItem> CREATOR = new Creator<ServiceTermsItem>() {
            @Override
            public ServiceTermsItem createFromParcel(Parcel in) {
                return new ServiceTermsItem(in);
            }

            @Override
            public ServiceTermsItem[] newArray(int size) {
                return new ServiceTermsItem[size];
            }
        };

        @Override
        public String toString() {
            return "ServiceTermsItem{" +
                    "zh_cn=" + zhCN +
                    ", zh_tw=" + zhTW +
                    ", en=" + en +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(zhCN, flags);
            dest.writeParcelable(zhTW, flags);
            dest.writeParcelable(en, flags);
        }
    }

    /**
     * One document version. TermsManager compares md5 to detect a change and turns viewUrl into
     * both a download source and a local file name.
     */
    public static class TermsItem implements Parcelable {
        String md5;
        String viewUrl;

        /**
         * md5 then viewUrl, the same order writeToParcel writes them.
         */
        public TermsItem(Parcel in) {
            md5 = in.readString();
            viewUrl = in.readString();
        }

        public static final Creator<TermsItem> CREATOR = new Creator<TermsItem>() {
            @Override
            public TermsItem createFromParcel(Parcel in) {
                return new TermsItem(in);
            }

            @Override
            public TermsItem[] newArray(int size) {
                return new TermsItem[size];
            }
        };

        @Override
        public String toString() {
            return "TermsItem{" +
                    "md5='" + md5 + '\'' +
                    ", viewUrl='" + viewUrl + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(md5);
            dest.writeString(viewUrl);
        }
    }

    @Override
    public String toString() {
        return "ServiceTermsEntity{" +
                "privacyPolicy=" + privacyPolicy +
                ", userAgreement=" + userAgreement +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each value's class as well as its contents, which is why the
     * constructor passes a class loader to readParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(privacyPolicy, flags);
        dest.writeParcelable(userAgreement, flags);
    }

    public static final Creator<ServiceTermsInfo> CREATOR = new Creator<ServiceTermsInfo>() {
        @Override
        public ServiceTermsInfo createFromParcel(Parcel in) {
            return new ServiceTermsInfo(in);
        }

        @Override
        public ServiceTermsInfo[] newArray(int size) {
            return new ServiceTermsInfo[size];
        }
    };
}
