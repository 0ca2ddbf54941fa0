/*
 * Static helpers for the UI layer. Two methods parse UTC timestamps with millisecond precision and
 * reformat them. Three read the app language, switching to the system language when it is set to
 * "auto", and test it for Chinese variants. One attaches a scroll listener that calls back
 * whenever a RecyclerView reaches its bottom, and one makes an activity's status bar transparent
 * with content laid out beneath it. formatLocalizedDate uses isChineseLocale to pick its output
 * pattern.
 */
package com.dorratec.cama.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.common.util.LocaleUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AppUtils {
    public static String formatLocalizedDate(Context context, String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // Every "Z" becomes " UTC" so the zone suffix matches the space and Z letter in the parse
        // pattern, which also accepts a zone name. Input without milliseconds or in another layout
        // fails to parse, and the method then returns an empty string.
        String dateTimeTmp = dateTime.replace("Z", " UTC");
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = utcFormat.parse(dateTimeTmp);
        } catch (Exception ex) {
            return "";
        }
        // The output formatter is not given a zone, so it uses the device default time zone and
        // shows the local day rather than the UTC one.
        DateFormat dateFormat;
        if (isChineseLocale(context)) {
            dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        } else {
            dateFormat = new SimpleDateFormat("MM,dd,yyyy");
        }

        return dateFormat.format(date);
    }


    public static String formatDateWithPattern(String dateTime, String datePattern) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        String dateTimeTmp = dateTime.replace("Z", " UTC");
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utcFormat.parse(dateTimeTmp);
            DateFormat dateFormat = new SimpleDateFormat(datePattern);
            return dateFormat.format(date);
        } catch (Exception ex) {
            return "";
        }
    }


    public static boolean isChineseLocale(Context context) {
        String language = LocaleUtils.getAppLanguage(context);
        // "auto" means the app follows the device, so the system language is tested instead;
        // startsWith matches plain "zh" as well as any region variant.
        if (language.equalsIgnoreCase("auto")) {
            language = LocaleUtils.getSystemLanguage();
        }
        return language.startsWith("zh");
    }

    public static boolean isSimplifiedChineseLocale(Context context) {
        String language = LocaleUtils.getAppLanguage(context);
        if (language.equalsIgnoreCase("auto")) {
            language = LocaleUtils.getSystemLanguage();
        }
        return "zh_CN".equalsIgnoreCase(language);
    }

    public static boolean isTraditionalChineseLocale(Context context) {
        String language = LocaleUtils.getAppLanguage(context);
        if (language.equalsIgnoreCase("auto")) {
            language = LocaleUtils.getSystemLanguage();
        }
        return ("zh_TW".equalsIgnoreCase(language)
                || "zh_mo".equalsIgnoreCase(language)
                || "zh_hk".equalsIgnoreCase(language));
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * The callback fires on every onScrolled event while the list sits at its bottom, so each
     * further scroll there calls onLoadMore again; the listener must ignore calls while a load is
     * already in progress.
     */
    public static void addLoadMoreListener(RecyclerView recyclerView, @NonNull LoadMoreListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public final boolean isAtBottom(RecyclerView recyclerView) {
                if (recyclerView == null) {
                    return false;
                }
                int extent = recyclerView.computeVerticalScrollExtent();
                int range = recyclerView.computeVerticalScrollRange();
                int offset = recyclerView.computeVerticalScrollOffset();
                // The list counts as at the bottom when the visible height plus the scrolled
                // distance covers the whole content: range 2000, extent 800 and offset 1200 give
                // 2000 >= 2000.
                return extent + offset >= range;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isAtBottom(recyclerView)) {
                    listener.onLoadMore();
                }
            }

        });

    }

    public static void setTransparentStatusBar(@NonNull Activity activity) {
        //取消设置Window半透明的Flag
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏为透明
        int option = activity.getWindow().getDecorView().getSystemUiVisibility();
        // OR keeps the existing visibility flags, and LAYOUT_FULLSCREEN lets content draw under
        // the status bar. The draw-backgrounds flag set above is what lets the transparent color
        // below take effect.
        activity.getWindow().getDecorView().setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
