/*
 * Keeps teaching guide state as plain strings in the "camera_teaching_preference" file: played
 * guide codes, a trigger-played marker, and a saved video path for each URL, where the URL itself
 * is the key. The string getters return an empty string when nothing is stored; getVideoPath
 * returns null.
 */
package app.teaching;

import android.content.Context;

import app.AppContextHolder;
import app.PrefsUtils;

public class TeachingPreference extends PrefsUtils {
    public static final String PREF_NAME = "camera_teaching_preference";
    public static final String guidePlayedCodesKey = "KEY_TEACHING_GUIDE_PLAYED_CODES";
    public static final String triggerPlayedKey = "KEY_TEACHING_TRIGGER_PLAYED";

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    public static class Holder{
        public final static TeachingPreference instance = new TeachingPreference();
        public static TeachingPreference get(){
            return instance;
        }
    }

    public static TeachingPreference getInstance() {
        return Holder.get();
    }

    public static String getGuidePlayedCodes(){
        return getString(getContext(),PREF_NAME,guidePlayedCodesKey,"");
    }

    public static String getTriggerPlayed(){
        return getString(getContext(),PREF_NAME,triggerPlayedKey,"");
    }

    public static void setGuidePlayedCodes(String content){
        putString(getContext(),PREF_NAME,guidePlayedCodesKey,content);
    }

    public static void setTriggerPlayed(String content){
        putString(getContext(),PREF_NAME,triggerPlayedKey,content);
    }

    public static Context getContext(){
        return AppContextHolder.getInstance().getApplication();
    }

    public String getVideoPath(String url){
        // Returns null when no path has been saved for this URL.
        return getString(getContext(),PREF_NAME,url,null);
    }

    public void setVideoPath(String url,String videoPath){
        putString(getContext(),PREF_NAME,url,videoPath);
    }
}
