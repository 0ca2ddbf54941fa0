/*
 * Loads Android-style string resource XML files from a file-system path or an assets path, turns
 * each file into a language key plus a list of StringsData, and hands the results to
 * LocalizedStrings. loadTranslations and loadSelectedTranslations check the path and find which
 * languages LocalizedStrings.getLanguages does not yet report. They then either report success at
 * once or start a background task on the thread pool. Each task lists the XML files with
 * listTranslationFiles, parses them in doInBackground, then stores the pairs and calls the
 * callback. File names become language keys through normalizeLocale, with values mapping to en,
 * and the file system is tried before assets wherever both flags are set.
 */
package app.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.xmlpull.v1.XmlPullParser;

/**
 * 用于加载传入url中的语言字符串，并解析
 */
public class TranslationLoader {

    /**
     * Shared by both load methods. onStart fires only when a task actually starts, so early
     * failures and the "already loaded" shortcut call onFailed or onSuccess without onStart.
     */
    public interface TranslationCallback {

        default void onStart() {
        }

        /**
         * 当全部文件加载成功时
         */
        void onSuccess();

        /**
         * 加载失败
         * @param msg 错误信息
         */
        default void onFailed(String msg) {
        }
    }

    /**
     * 解析语言资源文件，Task的输入参数为1个，返回结果为List
     */
    @Deprecated
    public class SingleFileParseTask extends AsyncTask<String, Void, List<Pair<String, List<StringsData>>>> {

        /**
         * 存储解析后的字符串数据
         */
        public static void storeParsed(Pair<String, List<StringsData>> parsed) {
            // Passes the language key and its entries to LocalizedStrings. onPostExecute calls
            // this once per parsed file, in the order the files were listed.
            LocalizedStrings.putEntries(parsed.first, parsed.second);
        }

        /**
         * isFromFile is tested first in every branch, so when both flags are true the file system
         * is read and assets are ignored.
         */
        public SingleFileParseTask(Context context, boolean isFromFile, boolean isFromAssets, TranslationCallback callback) {
            this.context = context;
            this.isFromFile = isFromFile;
            this.isFromAssets = isFromAssets;
            this.callback = callback;
        }

        public final Context context;
        public TranslationCallback callback;

        /**
         * 是否加载本地文件
         */
        public final boolean isFromFile;
        /**
         * 是否从 Assets 读取
         */
        public final boolean isFromAssets;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs before doInBackground, so onStart is called before any file is
            // read.
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public List<Pair<String, List<StringsData>>> doInBackground(String... translationUrls) {
            // Only the first argument is used. It may be a folder or the path of a single .xml
            // file.
            String translationUrl = translationUrls[0];
            String[] translationFiles = TranslationLoader.listTranslationFiles(translationUrl, context, isFromFile, isFromAssets);
            // null means no .xml file was found, and onPostExecute turns that into onFailed.
            if (translationFiles == null) {
                return null;
            }
            // Every listed file is parsed, including files for languages that are already stored.
            // loadTranslations only decides whether to start this task at all.
            return Arrays.stream(translationFiles)
                    .map(this::parseStrings)
                    .collect(Collectors.toList());
        }

        @Override
        public void onPostExecute(List<Pair<String, List<StringsData>>> parsedDataList) {
            // Failure is reported only when nothing was listed. Pairs with empty or partial
            // entries still count as success.
            if (parsedDataList == null || parsedDataList.isEmpty()) {
                if (callback != null) {
                    callback.onFailed("资源解析错误");
                }
                return;
            }
            // AsyncTask runs onPostExecute on the main thread, so storing and the callback happen
            // there, after all files have been parsed.
            parsedDataList.forEach(SingleFileParseTask::storeParsed);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        /**
         * 字符串资源文件解析器
         *
         * @param url 文件路径
         */
        public final Pair<String, List<StringsData>> parseStrings(String url) {
            // Replaced by a fresh list at START_DOCUMENT, so the returned list is empty when the
            // stream cannot be opened.
            List<StringsData> mStringsData = new ArrayList<>();

            String language = null;
            StringsData curData = null;
            String tag;
            List<String> curSrc = null;
            InputStream fis = null;
            try {
                XmlPullParser xmlPullParser = Xml.newPullParser();

                if (isFromFile) {
                    File xmlFile = new File(url);
                    fis = new FileInputStream(xmlFile);

                    // 获取语言
                    language = xmlFile.getName();
                    // The key is the file name without its extension. For example,
                    // /data/lang/zh-rCN.xml gives zh-rCN, which normalizeLocale turns into zh_CN.
                    language = language.substring(0, language.lastIndexOf("."));
                } else if (isFromAssets) {
                    AssetManager manager = context.getAssets();
                    fis = manager.open(url);
                    // 获取语言
                    int start = url.lastIndexOf("/");
                    int end = url.lastIndexOf(".");
                    // For the asset path lang/zh-rTW.xml, start is 4 and end is 10, giving zh-rTW.
                    // A path with no slash starts at index 0.
                    language = url.substring(start != -1 ? start + 1 : 0, end);
                }

                // 格式化语言名称
                language = normalizeLocale(language);

                // This check runs after normalizing, so Values.xml also maps to en.
                if ("values".equalsIgnoreCase(language)) {
                    language = "en";
                }

                xmlPullParser.setInput(fis, "utf-8");

                int event = xmlPullParser.getEventType();

                // Only START_TAG events named string, string-array or item add data. Any other
                // tag, such as the enclosing resources element, is passed over.
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_DOCUMENT :
                            mStringsData = new ArrayList<>();
                            break;
                        case XmlPullParser.START_TAG :
                            tag = xmlPullParser.getName();
                            switch (tag) {
                                case "string" -> {
                                    curData = new StringsData();
                                    // The name is taken from the first attribute, whatever that
                                    // attribute is called, so name must come first on each
                                    // element.
                                    String strName = xmlPullParser.getAttributeValue(0);
                                    // nextText consumes the text and leaves the parser on the end
                                    // tag, so the next() at the bottom of the loop moves past this
                                    // element.
                                    String strValue = xmlPullParser.nextText();
                                    curData.setName(strName).setValue(strValue);
                                    mStringsData.add(curData);
                                }
                                case "string-array" -> {
                                    curData = new StringsData();
                                    // The list is attached to curData before its items are read,
                                    // and the following item tags append to it through curSrc.
                                    curSrc = new ArrayList<>();
                                    String name = xmlPullParser.getAttributeValue(0);
                                    curData.setName(name).setValues(curSrc);
                                    mStringsData.add(curData);
                                }
                                case "item" -> {
                                    // Each item is added to the list of the most recent
                                    // string-array, in document order.
                                    curSrc.add(xmlPullParser.nextText());
                                }
                            }
                            break;
                    }
                    event = xmlPullParser.next();
                }
            } catch (Exception e) {
                // Any exception ends parsing. The pair below still carries the language and the
                // entries read up to that point.
                Log.d("StringXmlParser", "解析错误");
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException ignored) {
                }
            }
            // language is null when neither flag is set or when opening the stream failed before
            // the name was derived.
            return new Pair<>(language, mStringsData);
        }

    }

    /**
     * 根据语言过滤
     */
    public class LanguageFilterTask extends AsyncTask<String, Void, List<Pair<String, List<StringsData>>>> {

        /**
         * 存储解析后的字符串数据
         */
        public static void storeParsed(Pair<String, List<StringsData>> parsed) {
            LocalizedStrings.putEntries(parsed.first, parsed.second);
        }

        public LanguageFilterTask(Context context, boolean isFromFile, boolean isFromAssets, List<String> languages, TranslationCallback callback) {
            this.context = context;
            this.isFromFile = isFromFile;
            this.isFromAssets = isFromAssets;
            // The requested names are copied into this task's own list, so later changes to the
            // caller's list do not affect filtering.
            this.languages.addAll(languages);
            this.callback = callback;
        }

        public final List<String> languages = new ArrayList<>();
        public final Context context;
        public TranslationCallback callback;

        /**
         * 是否加载本地文件
         */
        public final boolean isFromFile;
        /**
         * 是否从 Assets 读取
         */
        public final boolean isFromAssets;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public List<Pair<String, List<StringsData>>> doInBackground(String... translationUrls) {
            String translationUrl = translationUrls[0];
            String[] translationFiles = TranslationLoader.listTranslationFiles(translationUrl, context, isFromFile, isFromAssets);
            if (translationFiles == null) {
                return null;
            }
            List<String> filteredTranslationFiles = new ArrayList<>();
            for (String url : translationFiles) {
                // getLocaleName applies the same naming rules as parseStrings, so zh-rTW.xml
                // matches a request for zh_TW and values.xml matches en.
                String language = getLocaleName(context, isFromFile, isFromAssets, url);
                // The comparison ignores case, so a request for zh_tw, which normalizeLocale
                // leaves unchanged, still selects zh-rTW.xml.
                if (containsIgnoreCase(languages, language)) {
                    filteredTranslationFiles.add(url);
                }
            }
            // If no file matches, this is an empty list and onPostExecute reports onFailed.
            return filteredTranslationFiles.stream()
                    .map(this::parseStrings)
                    .collect(Collectors.toList());
         }

        @Override
        public void onPostExecute(List<Pair<String, List<StringsData>>> parsedDataList) {
            if (parsedDataList == null || parsedDataList.isEmpty()) {
                if (callback != null) {
                    callback.onFailed("资源解析错误");
                }
                return;
            }
            // Only the files of the requested languages reach LocalizedStrings.
            parsedDataList.forEach(LanguageFilterTask::storeParsed);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        /**
         * 字符串资源文件解析器
         *
         * @param url 文件路径
         */
        public final Pair<String, List<StringsData>> parseStrings(String url) {
            // Builds the same pair as SingleFileParseTask.parseStrings: the key comes from the
            // file name, and the entries come from string, string-array and item elements.
            List<StringsData> mStringsData = new ArrayList<>();

            String language = null;
            StringsData curData = null;
            String tag;
            List<String> curSrc = null;
            InputStream fis = null;
            try {
                XmlPullParser xmlPullParser = Xml.newPullParser();

                if (isFromFile) {
                    File xmlFile = new File(url);
                    fis = new FileInputStream(xmlFile);

                    // 获取语言
                    language = xmlFile.getName();
                    language = language.substring(0, language.lastIndexOf("."));
                } else if (isFromAssets) {
                    AssetManager manager = context.getAssets();
                    fis = manager.open(url);
                    // 获取语言
                    int start = url.lastIndexOf("/");
                    int end = url.lastIndexOf(".");
                    // For a root asset such as zh.xml, start is -1, so the substring runs from 0
                    // to 2 and gives zh.
                    language = url.substring(start != -1 ? start + 1 : 0, end);
                }

                // 格式化语言名称
                language = normalizeLocale(language);

                if ("values".equalsIgnoreCase(language)) {
                    language = "en";
                }

                xmlPullParser.setInput(fis, "utf-8");

                int event = xmlPullParser.getEventType();

                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_DOCUMENT :
                            mStringsData = new ArrayList<>();
                            break;
                        case XmlPullParser.START_TAG :
                            tag = xmlPullParser.getName();
                            switch (tag) {
                                case "string" -> {
                                    curData = new StringsData();
                                    String strName = xmlPullParser.getAttributeValue(0);
                                    String strValue = xmlPullParser.nextText();
                                    curData.setName(strName).setValue(strValue);
                                    mStringsData.add(curData);
                                }
                                case "string-array" -> {
                                    curData = new StringsData();
                                    curSrc = new ArrayList<>();
                                    String name = xmlPullParser.getAttributeValue(0);
                                    curData.setName(name).setValues(curSrc);
                                    mStringsData.add(curData);
                                }
                                case "item" -> {
                                    // curSrc is the list of the latest string-array and is shared
                                    // with that array's StringsData.
                                    curSrc.add(xmlPullParser.nextText());
                                }
                            }
                            break;
                    }
                    event = xmlPullParser.next();
                }
            } catch (Exception e) {
                Log.d("StringXmlParser", "解析错误");
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException ignored) {
                }
            }
            return new Pair<>(language, mStringsData);
        }

    }

    /**
     * 加载 {@code translationFile} 下的翻译文件，若其中的语言均已加载则直接回调成功
     * @param translationFile 翻译文件夹或翻译文件的路径，可以是文件系统路径或相对 assets 的路径
     */
    public void loadTranslations(Context context, String translationFile, TranslationCallback callback) {
        // Both sources are probed up front, and the tasks later prefer the file system when both
        // are true.
        boolean isFromFile = new File(translationFile).exists();
        boolean isFromAssets = existsInAssets(context, translationFile);

        if (TextUtils.isEmpty(translationFile) || !(isFromFile || isFromAssets)) {
            if (callback != null) {
                callback.onFailed("dynamic translation file does not exist");
            }
            return;
        }

        List<String> languageList = new ArrayList<>();
        // Files are listed here on the calling thread only to learn their languages. The task
        // lists them again in the background.
        String[] translationFiles = TranslationLoader.listTranslationFiles(translationFile, context, isFromFile, isFromAssets);
        if (translationFiles == null) {
            if (callback != null) {
                callback.onFailed("dynamic translation file does not exist");
            }
            return;
        }

        for (String url : translationFiles) {
            String language = getLocaleName(context, isFromFile, isFromAssets, url);
            // A file whose stream cannot be opened yields null from getLocaleName and is skipped.
            if (!TextUtils.isEmpty(language)) {
                languageList.add(language);
            }
        }

        List<String> languageToLoad = new ArrayList<>();
        Set<String> parsedLanguages = LocalizedStrings.getLanguages();
        for (String language : languageList) {
            // Keys are compared exactly, with case. For example, if en and zh_CN are already
            // stored and the folder holds values.xml and zh-rCN.xml, nothing is loaded and
            // onSuccess is called directly.
            if (!parsedLanguages.contains(language)) {
                languageToLoad.add(language);
            }
        }

        if (languageToLoad.isEmpty()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // 开启异步线程加载资源文件
        SingleFileParseTask translationParseTask = new SingleFileParseTask(context, isFromFile, isFromAssets, callback);
        // THREAD_POOL_EXECUTOR lets parsing run alongside other AsyncTasks instead of waiting on
        // the default serial executor.
        translationParseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, translationFile);
    }

    /**
     * 加载指定语言的翻译文件
     * @param languages 需要加载的语言
     */
    public void loadSelectedTranslations(Context context, String translationFile, String[] languages, TranslationCallback callback) {
        boolean isFromFile = new File(translationFile).exists();
        boolean isFromAssets = existsInAssets(context, translationFile);

        // A null or empty languages array fails with the same message as a missing folder.
        if (TextUtils.isEmpty(translationFile) || !(isFromFile || isFromAssets) || languages == null || languages.length == 0) {
            if (callback != null) {
                callback.onFailed("dynamic translation folder does not exist");
            }
            return;
        }

        //处理zh-hans 和 zh-hant 兼容 zh-Hans 和 zh-Hant 的大小写问题
        for (int i = 0; i < languages.length; i++) {
            // These mappings are written back into the caller's array, so zh-Hant becomes zh_TW
            // and zh-Hans becomes zh before normalizing.
            if ("zh-hant".equalsIgnoreCase(languages[i])) {
                languages[i] = "zh_TW";
            }
            if ("zh-hans".equalsIgnoreCase(languages[i])) {
                languages[i] = "zh";
            }
        }

        List<String> languageToLoad = new ArrayList<>();
        Set<String> parsedLanguages = LocalizedStrings.getLanguages();
        for (String language : languages) {
            // The normalized name is used to check what is already stored and to pick files.
            String language_ = normalizeLocale(language);
            // For example, a request for zh-rCN and en, with en already stored, passes only zh_CN
            // to the task.
            if (!parsedLanguages.contains(language_)) {
                // The name added here is normalized. LanguageFilterTask compares it, ignoring
                // case, with normalized file names.
                languageToLoad.add(language_);
            }
        }

        if (languageToLoad.isEmpty()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // Only the missing languages are passed, so files of stored languages are not parsed
        // again.
        LanguageFilterTask languageFilterTask = new LanguageFilterTask(context, isFromFile, isFromAssets, languageToLoad, callback);
        languageFilterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, translationFile);
    }

    /**
     * 格式化语言名称，例如 zh-rCN ==> zh_CN
     * <p>该方法会将名称中的 - 替换成 _，若 _ 后面是小写字母 r，则去掉这个 r</p>
     * @param language 语言名称
     * @return 格式化后的语言名称
     */
    public final String normalizeLocale(String language) {
        // A null or empty name is returned as it is.
        if (TextUtils.isEmpty(language)) {
            return language;
        }
        // Only '-' is replaced, and the letters keep their case.
        String lowerCase = language.replace("-" , "_");
        int index = lowerCase.indexOf("_");
        if (index == -1) {
            // With no separator the original string is returned, as for en or values.
            return language;
        }
        // Only the character right after the first separator decides the result.
        char region = lowerCase.charAt(index + 1);
        // An uppercase region, as in zh_TW or zh-CN, returns the name with "_". So zh-CN gives
        // zh_CN.
        if (Character.isUpperCase(region)) {
            // 该语言已经是大写地区的
            return lowerCase;
        }
        // Only the "r" right after the separator is removed. For example, zh_rCN gives
        // zh_CN.
        if (region == 'r') {
            return lowerCase.substring(0, index + 1) + lowerCase.substring(index + 2);
        }
        // Other lowercase regions keep their form. For example, pt-br gives pt_br.
        return lowerCase;
    }

    /**
     * 判断 {@code languageNames} 中是否有字符串与 {@code name} 忽略大小写相等
     * @param languageNames 语言列表
     * @param name 语言名称
     */
    public final boolean containsIgnoreCase(List<String> languageNames, String name) {
        boolean flag = false;
        // A null name or a null list gives false.
        if (name == null || languageNames == null) {
            return false;
        }
        // The loop stops at the first case-insensitive match. Null entries are skipped and leave
        // flag false.
        for (String string : languageNames) {
            if (string != null) {
                flag = string.equalsIgnoreCase(name);
            }
            if (flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * 判断是否存在 {@code relativePath} 对应的文件
     * <p> 该方法只能确定 {@code relativePath} 存在与否，但是不能确定其是否为文件夹或者文件 </p>
     * @param context Context
     * @param relativePath 相对 assets 的路径
     */
    public final boolean existsInAssets(Context context, String relativePath) {
        AssetManager manager = context.getAssets();
        try {
            // open succeeds only for asset files. A folder makes it throw, which leads to the
            // parent listing below.
            manager.open(relativePath);
            return true;
        } catch (Exception e) {
            try {
                // A trailing slash is dropped. For example, lang/ becomes lang, which is listed
                // under the root "" and found if lang is a top-level entry.
                String path = relativePath.endsWith("/") ? relativePath.substring(0, relativePath.length() - 1) : relativePath;
                // The parent folder is listed, so folders at any depth are found.
                int slash = path.lastIndexOf('/');
                String[] assets = manager.list(slash == -1 ? "" : path.substring(0, slash));
                List<String> assets_ = Arrays.asList(assets);
                return assets_.contains(path.substring(slash + 1));
            } catch (Exception ignored) {
            }
            // Reached when the parent listing also throws.
            return false;
        }
    }

    /**
     * 返回 {@code url} 对应文件格式化后的语言名称，例如 zh-rCN.xml ==> zh_CN，values.xml ==> en
     */
    public final String getLocaleName(Context context, boolean isFromFile, boolean isFromAssets, String url) {
        InputStream inputStream = null;
        String language = null;

        try {
            if (isFromFile) {
                File file = new File(url);
                // The stream is opened only to show that the file can be read. If that throws,
                // language is still null and null is returned.
                inputStream = new FileInputStream(file);
                language = file.getName();
                // A name without '.' makes substring throw here, and the catch then returns the
                // raw file name without normalizing it.
                language = language.substring(0, language.lastIndexOf("."));
            } else if (isFromAssets) {
                AssetManager manager = context.getAssets();
                inputStream = manager.open(url);

                int start = url.lastIndexOf("/");
                int end = url.lastIndexOf(".");
                language = url.substring(start != -1 ? start + 1 : 0, end);
            }

            language = normalizeLocale(language);
            if ("values".equalsIgnoreCase(language)) {
                language = "en";
            }
            return language;
        } catch (Exception e) {
            return language;
        } finally {
            // The stream is closed on every path, including the early returns.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * 拼接地址
     * @param basePath 基地址，一般没有 '/' 结尾
     * @param url 尾端路径，可以有若干层级
     */
    public static String joinPath(String basePath, String url) {
        String tag = "/";
        StringBuilder path = new StringBuilder(basePath);
        // For example, lang with en.xml gives lang/en.xml, and lang/ with en.xml gives the same
        // result. Asset paths always use '/'.
        if (basePath.endsWith("/")) {
            tag = "";
        }
        path.append(tag).append(url);
        return path.toString();
    }

    /**
     * 拼接地址，而且自动添加分隔符
     * @param basePath 基地址，一般没有 '/' 结尾
     * @param url 尾端路径，可以有若干层级
     */
    public static String joinFilePath(String basePath, String url) {
        // Unlike joinPath, the separator is added even when basePath already ends with one. This
        // form is used for file-system paths.
        return basePath + File.separator + url;
    }

    /**
     * 判断 {@code url} 是否为 .xml 文件
     * @param url 文件名或文件路径
     */
    public static boolean isXmlName(String url) {
        // The match is case-sensitive, so en.XML is not treated as an XML file.
        return url.endsWith(".xml");
    }

    /**
     * 获取 {@code basePath} 下的所有 .xml 文件，{@code basePath} 本身为 .xml 文件时返回它自身
     * @param basePath 文件夹或文件路径
     * @return 没有找到时返回 null
     */
    public static String[] listTranslationFiles(String basePath, Context context, boolean isFromFile, boolean isFromAssets) {
        String[] translationFiles = null;

        if (isFromFile) {
            File file = new File(basePath);
            // A path that is not a regular file is treated as a folder. file.list returns null
            // when the path is not a directory, which leads to the null result below.
            if (!file.isFile()) {
                // 如果路径不是文件，那么应该就是文件夹了才对
                FilenameFilter filenameFilter = (dir, name) -> name.endsWith(".xml");
                String[] languageFiles = file.list(filenameFilter);
                if (languageFiles != null && languageFiles.length != 0) {
                    // Names are joined back onto basePath so callers receive full paths.
                    translationFiles = Arrays.stream(languageFiles)
                            .map(url -> joinFilePath(basePath, url))
                            .toArray(String[]::new);
                }
            } else if (isXmlName(basePath)) {
                translationFiles = new String[] { basePath };
            }
        } else if (isFromAssets) {
            try {
                // For an asset folder, list gives the entry names. An empty result with an .xml
                // name is taken as the path of a single asset file.
                String[] assets = context.getAssets().list(basePath);
                if (assets != null) {
                    if (assets.length != 0) {
                        // Non-.xml entries are dropped. A folder with entries but no .xml file
                        // gives an empty array, which becomes null below.
                        translationFiles = Arrays.stream(assets)
                                .filter(TranslationLoader::isXmlName)
                                .map(url -> joinPath(basePath, url))
                                .toArray(String[]::new);
                    } else if (isXmlName(basePath)) {
                        translationFiles = new String[] { basePath };
                    }
                }
            } catch (IOException e) {
                // A listing error leaves translationFiles null.
                e.printStackTrace();
            }
        }

        // Callers treat null as "not found", and an empty array is never returned.
        if (translationFiles == null || translationFiles.length == 0) {
            // 没有找到资源文件
            return null;
        }

        return translationFiles;
    }

}
