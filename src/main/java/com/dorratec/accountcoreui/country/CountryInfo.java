/*
 * Carries one row of the country picker and can be passed between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order (country, countryName,
 * countryCode, session, then type), or values land in the wrong fields.
 */
package com.dorratec.accountcoreui.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the country list: a country (type 32) with its code, localized name and dialing
 * code, or a section header (type 16) that only carries its section letter.
 */
public class CountryInfo implements Parcelable {

    private String country;
    private String countryName;
    private String countryCode;
    private String session;
    private int type;

    public CountryInfo() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes, so a new field must be added at the
     * same position in both methods.
     */
    protected CountryInfo(Parcel in) {
        country = in.readString();
        countryName = in.readString();
        countryCode = in.readString();
        session = in.readString();
        type = in.readInt();
    }

    public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
        @Override
        public CountryInfo createFromParcel(Parcel in) {
            return new CountryInfo(in);
        }

        @Override
        public CountryInfo[] newArray(int size) {
            return new CountryInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(countryName);
        dest.writeString(countryCode);
        // A header row's null strings survive the round trip, because writeString accepts null and
        // readString returns it as null.
        dest.writeString(session);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
