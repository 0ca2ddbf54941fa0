/*
 * Maps the profile onto Room's UserInfo table, one column per field that is not marked @Ignore,
 * each column named exactly as its field. Room builds each row through the empty constructor and
 * then fills it through the setters, which is why every stored field has a getter and setter pair.
 * Fields marked @Ignore exist only in memory. Changing which fields are stored, or renaming one,
 * changes the table's schema.
 */
package com.dorratec.accountcore.data.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.Punish;

/**
 * The signed-in user's profile, as the account server sends it and as the account database
 * stores it (one row). The ticket only comes with a login answer that needs a further step and
 * is not stored.
 */
@Entity(tableName = "UserInfo")
public class UserInfo extends BaseEntity {
    @PrimaryKey
    private int id;
    private String avatar;
    private String nickname;
    private String birthday;
    private String country;
    private String city;
    private String introduction;
    private String hobby;
    private int sex;
    /**
     * Room names each column after its field, so these underscored names are also the column
     * names. Renaming a field renames its column and changes the table.
     */
    private int share_post_count;
    private int follows_count;
    private int followers_count;
    /**
     * The token is an ordinary column, so it is saved and read back with the rest of the profile.
     */
    private String token;
    private int followed;
    private int verified;
    private String mobile;
    private String mail;
    private int adnotification;
    private String status;
    /**
     * Unset coordinates stay 0.0, which reads the same as a real position at latitude 0 and
     * longitude 0.
     */
    private double longitude;
    private double latitude;
    private int memberId;
    private int applicantId;
    private int activity;
    private int rank;
    /**
     * Room keeps this boolean as an integer column holding 0 or 1.
     */
    private boolean isAgree;
    private int blocked;
    /**
     * From here to primeId, the columns are filled only by Room or by their setters. The long
     * constructor leaves them at 0.
     */
    private int prime;
    private int primeActivatedEver;
    private int unionPrime;
    private int unionPrimeActivatedEver;
    private int unionPrimeLatest;
    private int primeId;
    /**
     * This field and the next two are kept out of the table. A profile read back from the database
     * has all three null, whatever was set before saving.
     */
    @Ignore
    private String ticket;
    @Ignore
    private String userBgUrl;
    /**
     * Read and written directly, because it has no getter or setter.
     */
    @Ignore
    public Punish punish;
    public UserInfo() {
    }

    /**
     * Copies its 27 arguments, in field order, into the columns of the same names, for code that
     * builds a profile in one call.
     */
    @Ignore
    public UserInfo(int id, String avatar, String nickname, String birthday, String country, String city, String introduction, String hobby, int sex, int share_post_count, int follows_count, int followers_count, String token, int followed, int verified, String mobile, String mail, int adnotification, String status, double longitude, double latitude, int memberId, int applicantId, int activity, int rank, boolean isAgree, int blocked) {
        this.id = id;
        this.avatar = avatar;
        this.nickname = nickname;
        this.birthday = birthday;
        this.country = country;
        this.city = city;
        this.introduction = introduction;
        this.hobby = hobby;
        this.sex = sex;
        this.share_post_count = share_post_count;
        this.follows_count = follows_count;
        this.followers_count = followers_count;
        this.token = token;
        this.followed = followed;
        this.verified = verified;
        this.mobile = mobile;
        this.mail = mail;
        this.adnotification = adnotification;
        this.status = status;
        this.longitude = longitude;
        this.latitude = latitude;
        this.memberId = memberId;
        this.applicantId = applicantId;
        this.activity = activity;
        this.rank = rank;
        this.isAgree = isAgree;
        this.blocked = blocked;
    }

    /**
     * Like every accessor here, these do no checks, so any int, including a negative one, is taken
     * as the key.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * The accessors keep the field's underscore, which is how Room pairs them with the
     * share_post_count column. The two count fields below follow the same pattern.
     */
    public int getShare_post_count() {
        return share_post_count;
    }

    public void setShare_post_count(int share_post_count) {
        this.share_post_count = share_post_count;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getAdnotification() {
        return adnotification;
    }

    public void setAdnotification(int adnotification) {
        this.adnotification = adnotification;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean isAgree) {
        this.isAgree = isAgree;
    }

    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    /**
     * prime and the fields after it are plain ints, stored as given; this class gives their values
     * no meaning.
     */
    public int getPrime() {
        return prime;
    }

    public void setPrime(int prime) {
        this.prime = prime;
    }

    public int getPrimeActivatedEver() {
        return primeActivatedEver;
    }

    public void setPrimeActivatedEver(int primeActivatedEver) {
        this.primeActivatedEver = primeActivatedEver;
    }

    public int getUnionPrime() {
        return unionPrime;
    }

    public void setUnionPrime(int unionPrime) {
        this.unionPrime = unionPrime;
    }

    public int getUnionPrimeActivatedEver() {
        return unionPrimeActivatedEver;
    }

    public void setUnionPrimeActivatedEver(int unionPrimeActivatedEver) {
        this.unionPrimeActivatedEver = unionPrimeActivatedEver;
    }

    public int getUnionPrimeLatest() {
        return unionPrimeLatest;
    }

    public void setUnionPrimeLatest(int unionPrimeLatest) {
        this.unionPrimeLatest = unionPrimeLatest;
    }

    public int getPrimeId() {
        return primeId;
    }

    public void setPrimeId(int primeId) {
        this.primeId = primeId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserBgUrl() {
        return userBgUrl;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
