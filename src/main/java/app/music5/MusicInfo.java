/*
 * Holds one audio clip's placement for a timeline: the source path, the trim range, where it
 * attaches on the timeline, volume, mute and fades. Setters return this so calls chain, and
 * setMusicPath derives a display name from the path when none is set yet. clone builds a fresh
 * instance through those setters and gives it a new random id.
 */
package app.music5;

import android.text.TextUtils;

import java.util.UUID;

import item.ItemSetter;

public class MusicInfo extends ItemSetter implements Cloneable {

	/**
	 * 媒体文件路径
	 */
	public String musicPath;
	/**
	 * 媒体名称
	 */
	public String musicName;

	/**
	 * 播放的开始时间
	 */
	public long startTime;
	/**
	 * 结束时间
	 */
	public long endTime;
	/**
	 * 文件的播放时长
	 */
	public long duration;

	/**
	 * 音乐在时间线上，挂接的位置时间点
	 */
	public Long attachTime;

	/**
	 * 音量大小
	 */
	public float volume = 1;
	/**
	 * 整个音频的控制,音频是否关闭
	 */
	public boolean mute;

	/**
	 * 淡入时长
	 */
	public long fadeInDuration;
	/**
	 * 淡出时长
	 */
	public long fadeOutDuration;
	/** Length of the whole file. */
	public long fileDuration;

	public MusicInfo() {
	}
	/**
	 *
	 * @param musicPath  媒体文件路径
	 * @param trimInPos 起点
	 * @param trimOutPos 终点
	 * @param attachTime 在时间线上的挂接位置
	 */
	public MusicInfo(String musicPath, long trimInPos, long trimOutPos, Long attachTime) {
		// Going through setMusicPath rather than assigning the field lets the constructor derive
		// musicName from the path.
		setMusicPath(musicPath);
		this.startTime = trimInPos;
		this.endTime = trimOutPos;
		this.attachTime = attachTime;
	}

	public MusicInfo setMute(boolean mute) {
		this.mute = mute;
		return this;
	}

	public MusicInfo setStartTime(long startTime) {
		this.startTime = startTime;
		return this;
	}

	public MusicInfo setVolume(float volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public MusicInfo clone() {

		// Copying goes through the setters, and setMusicName runs before setMusicPath so a copied
		// name is kept rather than re-derived from the path; the copy gets a new UUID id instead
		// of sharing the original's.
		MusicInfo musicInfo = new MusicInfo();
		musicInfo.setAttachTime( getAttachTime() );
		musicInfo.setDuration( getDuration() ) ;
		musicInfo.setMusicName(getMusicName())
				.setEndTime(getEndTime())
				.setMusicPath(getMusicPath())
				.setMute(isMute())
				.setStartTime(getStartTime())
				.setVolume( getVolume() )
				.setFadeInDuration(getFadeInDuration() )
				.setFadeOutDuration(getFadeOutDuration())
				.setFileDuration(fileDuration)
				.setId(UUID.randomUUID().toString());
		return musicInfo;
	}

	public Long getAttachTime() {
		return attachTime;
	}

	public long getDuration() {
		return duration;
	}

	public long getEndTime() {
		return endTime;
	}

	public long getFadeInDuration() {
		return fadeInDuration;
	}

	public long getFadeOutDuration() {
		return fadeOutDuration;
	}

	public String getMusicName() {
		return musicName;
	}

	public String getMusicPath() {
		return musicPath;
	}

	public long getPlayDuration() {
		// Length of the trimmed range, e.g. a start of 2000 and an end of 5000 give 3000.
		return getEndTime() - getStartTime();
	}

	public long getStartTime() {
		return startTime;
	}

	public float getVolume() {
		return volume;
	}

	public boolean isMute() {
		return mute;
	}

	public MusicInfo setAttachTime(Long attachTime) {
		this.attachTime = attachTime;
		return this;
	}

	@Override
	public String toString() {
		return "MusicInfo{" +
				"musicPath='" + musicPath + '\'' +
				", musicName='" + musicName + '\'' +
				", startTime=" + startTime +
				", endTime=" + endTime +
				", duration=" + duration +
				", attachTime=" + attachTime +
				", volume=" + volume +
				", mute=" + mute +
				", fadeInDuration=" + fadeInDuration +
				", fadeOutDuration=" + fadeOutDuration +
				'}';
	}

	public MusicInfo setFileDuration(long fileDuration) {
		this.fileDuration = fileDuration;
		return this;
	}

	public MusicInfo setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	public MusicInfo setEndTime(long endTime) {
		this.endTime = endTime;

		return this;
	}

	public MusicInfo setFadeInDuration(long fadeInDuration) {
		this.fadeInDuration = fadeInDuration;

		return this;
	}

	public MusicInfo setFadeOutDuration(long fadeOutDuration) {
		this.fadeOutDuration = fadeOutDuration;

		return this;
	}

	public MusicInfo setMusicName(String musicName) {
		// Null or empty names are ignored, so the previous name, possibly one derived from the
		// path, stays.
		if (musicName != null && !TextUtils.isEmpty(musicName)) {
			this.musicName = musicName;
		}
		return this;
	}

	public MusicInfo setMusicPath(String musicPath) {
		this.musicPath = musicPath;

		// 生成媒体名称
		if (musicName == null || TextUtils.isEmpty(musicName)) {
			// Only the local copy is trimmed; the stored musicPath keeps any surrounding spaces.
			// The path must be non-null when no name is set yet, since trim is called on it.
			musicPath = musicPath.trim();
			if (musicPath.contains("/")) {
				// For " /sdcard/music/song.mp3" this yields "song.mp3", and the extension strip
				// below leaves "song". A path with no slash sets no name, because musicName stays
				// null and the dot check is skipped.
				musicName = musicPath.substring(musicPath.lastIndexOf("/") + 1);
			}
			if (musicName != null && musicName.contains(".")) {
				musicName = musicName.substring(0, musicName.lastIndexOf("."));
			}
		}
		return this;
	}
}
