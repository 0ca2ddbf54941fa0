/*
 * Item record that serves both as a Room table row and as a Gson-mapped object. Fields with
 * @SerializedName take their snake-case JSON keys. Fields marked @Ignore pass through Gson under
 * their own names but are not stored. The cmType value decides how a display cover is chosen:
 * getShowCover returns cover for a collection and otherwise the first comma-separated entry of
 * sourceUrls. equals and hashCode cover the same full field set, including the generated likeId
 * and the ignored fields.
 */
package com.dorratec.cama.data.database.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@Entity
public class Likes {

/**
 * Room assigns this long key on insert while it is still 0.
 */
@PrimaryKey(autoGenerate = true)
private long likeId;
	private long user;
	private int id;
	private String userId;
	/**
	 * Holds several URLs joined by commas in one string, which getSourceUrlList splits apart.
	 */
	private String sourceUrls;   //封面显示用  收藏则不需要
	private String title;
	private String des;
	private int pv;
	private String duration;
	private String avatar;
	private String nickname;//昵称
	private int ustatus;
	@SerializedName("is_prime")
	private boolean isPrime;
	@SerializedName("is_prime_u")
	private boolean isPrimeU;
	//cm_type 2:收藏
	@SerializedName("cm_type")
	private int cmType;
	private String cover;  //封面
	@SerializedName("members_cnt")
	private int membersCnt;
	private int status;
	@SerializedName("back_cover")
	private String backCover;
	private int homepage;
	private int recommend;
	/**
	 * The sort fields, posts and the localized names are filled only by Gson. After a load from
	 * Room they are 0 or null, so an object read back from the database can be unequal to the same
	 * item parsed from JSON.
	 */
	@Ignore
	private int home_sort;
	@Ignore
	private int recommend_sort;
	@Ignore
	private int home_auto_sort;
	@Ignore
	private int recommend_auto_sort;
	private int likeCnt;
	@SerializedName("is_like")
	private int isLike;
	@Ignore
	private List<?> posts;
	@Ignore
	private String name_zh_cn;
	@Ignore
	private String name_zh_tw;
	@Ignore
	private String name_en;
	@Ignore
	private String back_name_zh_cn;
	@Ignore
	private String back_name_zh_tw;
	@Ignore
	private String back_name_en;

	/**
	 * These are the values of cmType. Only TYPE_COLLECTION is tested in this class.
	 */
	@Ignore
	public static final int TYPE_SINGLE = 1;
	@Ignore
	public static final int TYPE_COLLECTION = 2;


	/**
	 * Null or empty input returns an empty array. Otherwise String.split(",") drops trailing empty
	 * parts, so "a,b," gives ["a", "b"], but a leading empty part is kept: ",b" gives ["", "b"].
	 */
	private String[] getSourceUrlList(){
		if (TextUtils.isEmpty(sourceUrls)) {
			return new String[]{};
		}
		return sourceUrls.split(",");
	}

	/**
	 * Every field takes part, including likeId, so an unsaved copy with likeId 0 never equals its
	 * stored row even when all the content matches.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Likes likes = (Likes) o;
		return likeId == likes.likeId &&
				user == likes.user &&
				id == likes.id &&
				Objects.equals(userId, likes.userId) &&
				pv == likes.pv &&
				ustatus == likes.ustatus &&
				isPrime == likes.isPrime &&
				isPrimeU == likes.isPrimeU &&
				cmType == likes.cmType &&
				membersCnt == likes.membersCnt &&
				status == likes.status &&
				homepage == likes.homepage &&
				recommend == likes.recommend &&
				home_sort == likes.home_sort &&
				recommend_sort == likes.recommend_sort &&
				home_auto_sort == likes.home_auto_sort &&
				recommend_auto_sort == likes.recommend_auto_sort &&
				likeCnt == likes.likeCnt &&
				isLike == likes.isLike &&
				Objects.equals(sourceUrls, likes.sourceUrls) &&
				Objects.equals(title, likes.title) &&
				Objects.equals(des, likes.des) &&
				Objects.equals(duration, likes.duration) &&
				Objects.equals(avatar, likes.avatar) &&
				Objects.equals(nickname, likes.nickname) &&
				Objects.equals(cover, likes.cover) &&
				Objects.equals(backCover, likes.backCover) &&
				Objects.equals(posts, likes.posts) &&
				Objects.equals(name_zh_cn, likes.name_zh_cn) &&
				Objects.equals(name_zh_tw, likes.name_zh_tw) &&
				Objects.equals(name_en, likes.name_en) &&
				Objects.equals(back_name_zh_cn, likes.back_name_zh_cn) &&
				Objects.equals(back_name_zh_tw, likes.back_name_zh_tw) &&
				Objects.equals(back_name_en, likes.back_name_en);
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal objects always give equal hashes
	 * and work as HashSet or HashMap keys.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(likeId, user, id, userId, sourceUrls, title, des, pv, duration, avatar, nickname, ustatus,
				isPrime, isPrimeU, cmType, cover, membersCnt, status, backCover,
				homepage, recommend, home_sort, recommend_sort, home_auto_sort, recommend_auto_sort, likeCnt, isLike,
				posts, name_zh_cn, name_zh_tw, name_en, back_name_zh_cn, back_name_zh_tw, back_name_en);
	}

	/**
	 * Any cmType other than 2, including TYPE_SINGLE and the default 0, counts as not a
	 * collection.
	 */
	public boolean isCollection() {
		return cmType == TYPE_COLLECTION;
	}

	/**
	 * For example, cmType 1 with sourceUrls "p1.jpg,p2.jpg" returns "p1.jpg", and null sourceUrls
	 * returns "". A collection returns cover as stored, even when it is null.
	 */
	public String getShowCover() {
		if (isCollection()) {
			return cover;
		}
		String[] data = getSourceUrlList();
		return data.length > 0 ? data[0] : "";
	}

	public long getLikeId() {return likeId;}

	public void setLikeId(long likeId) {this.likeId = likeId;}

	public long getUser() {
		return user;
	}

	public void setUser(long user) {
		this.user = user;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSourceUrls() {
		return sourceUrls;
	}

	public void setSourceUrls(String sourceUrls) {
		this.sourceUrls = sourceUrls;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public int getPv() {
		return pv;
	}

	public void setPv(int pv) {
		this.pv = pv;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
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

	public int getUstatus() {
		return ustatus;
	}

	public void setUstatus(int ustatus) {
		this.ustatus = ustatus;
	}

	public boolean isPrime() {
		return isPrime;
	}

	public void setPrime(boolean prime) {
		isPrime = prime;
	}

	public boolean isPrimeU() {
		return isPrimeU;
	}

	public void setPrimeU(boolean primeU) {
		isPrimeU = primeU;
	}

	public int getCmType() {
		return cmType;
	}

	public void setCmType(int cmType) {
		this.cmType = cmType;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public int getMembersCnt() {
		return membersCnt;
	}

	public void setMembersCnt(int membersCnt) {
		this.membersCnt = membersCnt;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getBackCover() {
		return backCover;
	}

	public void setBackCover(String backCover) {
		this.backCover = backCover;
	}

	public int getHomepage() {
		return homepage;
	}

	public void setHomepage(int homepage) {
		this.homepage = homepage;
	}

	public int getRecommend() {
		return recommend;
	}

	public void setRecommend(int recommend) {
		this.recommend = recommend;
	}

	public int getLikeCnt() {
		return likeCnt;
	}

	public void setLikeCnt(int likeCnt) {
		this.likeCnt = likeCnt;
	}

	/**
	 * Kept as an int mapped from the JSON key is_like, not as a boolean.
	 */
	public int getIsLike() {
		return isLike;
	}

	public void setIsLike(int isLike) {
		this.isLike = isLike;
	}
}
