/*
 * Gathers fixed strings: a platform tag, page route names in PageUrls next to a base address, and
 * action names in WebBridgeActions. None of it has behaviour; every member is a plain static
 * String.
 */
package com.dorratec.cama;

public final class AppConstants {

    public static final String platform = "appAndroid";

    public static final class PageUrls {

        /**
         * The base ends in '#/', and none of the page names below starts with a slash or '#', so a
         * name joined straight onto the base forms a hash route such as the base followed by
         * index.
         */
        public static final String baseUrl = "https://localhost/#/";

        public static final String indexPage = "index";

        public static final String explorePage = "explore";

        public static final String videoDetailPage = "videoDetail";

        public static final String videoSharePage = "videoShare";

        public static final String collectionPage = "collection";

        public static final String videoListPage = "videoList";

        public static final String reportPage = "report";

        public static final String specificationPage = "specification";

        public static final String getPrime2Page = "getPrime2";

        public static final String primeIng2Page = "primeIng2";

        public static final String primePage = "prime";

        public static final String primeAddPage = "primeAdd";

        /**
         * Unlike the other entries, this one carries a query string: the primeAdd route plus a
         * pageCon parameter whose value is primeAdd again.
         */
        public static final String primeAddConPage = "primeAdd?pageCon=primeAdd";

        public static final String liveHelpPage = "livehelp";

    }

    /**
     * These fields are public static but not final, so they are not compile-time constants and any
     * code can reassign them, whereas the PageUrls values cannot change.
     */
    public static final class WebBridgeActions {

        public static String logout = "webLogout";

        public static String userInfo = "webUserInfo";

        public static String alert = "webAlert";

        public static String school = "webSchool";

        public static String primeStatus = "webPrimeStatus";

        public static String userPunish = "webUserPunish";

        public static String userVersion = "webUserVersion";

        public static String goPage = "webGoPage";

        public static String primeInfo = "webPrimeInfo";

        public static String getArray = "webGetArray";

        public static String goPrime = "webGoPrime";

        public static String refresh = "webRefresh";

        public static String request = "webRequest";

        public static String product = "webProduct";

        public static String getEnv = "webGetEnv";

        /**
         * The value is spelled webVideopause with a lowercase p, so anything compared against it
         * must match that exact spelling.
         */
        public static String videoPause = "webVideopause";

        public static String switchEditorNav = "webSwitchEditorNav";

    }
}
