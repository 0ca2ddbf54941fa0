/*
 * Loads countries from a localized string array whose entries are underscore-separated fields,
 * then sorts and groups them by initial. loadCountries builds one CountryInfo of type 32 per
 * entry. groupCountries sorts those with CountryComparator, buckets them by section in a TreeMap,
 * and flattens the buckets into one list with a type 16 header before each bucket, which is the
 * form CountryAdapter displays.
 */
package country;

import android.content.res.Resources;
import android.text.TextUtils;

import app.resources.ResourceIds;
import app.text.LocalizedStrings;

import com.dorratec.accountcoreui.country.CountryInfo;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <h3>国家</h3>
 * <br>
 */
public class CountryLoader {

    public static final String CHINA_ISO = "CN";
    public static final String CHINA_CODE = "86";

    /**
     * 加载所有
     */
    public static List<CountryInfo> loadCountries(Resources resources, int resourceId) {
        String[] countryArray = LocalizedStrings.getStringArray(resources, resourceId);
        String[] temp;

        ArrayList<CountryInfo> info = new ArrayList<>();

        for (String country : countryArray) {
            // Each entry needs at least five fields: indexes 0 to 2 hold names, 3 holds the short
            // code and 4 the calling code. An entry with fewer fields throws when it is indexed.
            temp = TextUtils.split(country, "_");
            CountryInfo countryInfo = new CountryInfo();
            /**国家简代码**/
            countryInfo.setCountry(temp[3]);

            /**国家名字**/
            String locale = LocaleUtils.getLocale();
            // The locale is compared with lowercase forms, so "zh_cn" picks field 2, "zh_tw" picks
            // field 0, and any other locale picks field 1.
            if (locale.equals("zh_CN".toLowerCase())) {
                countryInfo.setCountryName(temp[2]);
            } else if (locale.equals("zh_TW".toLowerCase())) {
                countryInfo.setCountryName(temp[0]);
            } else {
                countryInfo.setCountryName(temp[1]);
            }
            // The section is the pinyin initial of the chosen name, so the grouping follows the
            // displayed language.
            countryInfo.setSession(StringUtils.getPinyinInitial(String.valueOf(countryInfo.getCountryName())));
            countryInfo.setCountryCode(temp[4]);
            // 国家项
            countryInfo.setType(32);

            info.add(countryInfo);
        }
        return info;
    }

    /**
     * 获取所有国家并按字母分组
     */
    public static List<CountryInfo> groupCountries(Resources resources) {
        /* 加载列表 */
        List<CountryInfo> countries = loadCountries(resources, ResourceIds.CountryRes.country_names_all);

        /* 分组 */
        Collections.sort(countries, new CountryComparator());
        // Sections come out in the TreeMap's natural string order of keys. Within a section,
        // countries keep their array order, because the sort is stable and the comparator sees
        // them as equal.
        Map<String, List<CountryInfo>> mAll = new TreeMap<>();

        for (CountryInfo country : countries) {
            String key = country.getSession();
            // A new list is created for a section's first country. The repeated put stores the
            // same list again.
            List<CountryInfo> mGroup = mAll.get(key);
            if (mGroup == null) {
                mGroup = new ArrayList<>();
            }
            mGroup.add(country);
            mAll.put(key, mGroup);
        }
        /* 重新整理 */
        List<CountryInfo> countriesList = new ArrayList<>();
        for (String key : mAll.keySet()) {
            CountryInfo header = new CountryInfo();
            // 分组标题
            header.setType(16);
            header.setSession(key);
            countriesList.add(header);

            List<CountryInfo> mGroup = mAll.get(key);
            if (mGroup != null) {
                countriesList.addAll(mGroup);
            }
        }
        return countriesList;
    }

}
