/*
 * Four enums give each feedback choice a code string, which is sent to or read from the feedback
 * server, and a string resource for its label. Rate, AdviceType and DealStatus can map a server
 * code back to a constant with a linear scan of values() that returns null when no code matches.
 * Type has no such lookup, so only the constant-to-code direction exists for it.
 */
package com.dorratec.cama.me.help.data;

import androidx.annotation.StringRes;

import com.dorratec.cama.ResourceIds.StringIds;

/**
 * The choices of a feedback: its kind, how often the problem appears, what an advice is about,
 * and how far the team has dealt with it. Each carries the value the feedback server uses and the
 * text shown for it.
 */
public class FeedbackSet {

    /**
     * Kind of feedback, with codes "1" to "4". OTHER shares the help_other label with
     * AdviceType.OTHER, so both show the same text.
     */
    public enum Type {
        SOFTWARE("1", StringIds.help_software),
        FIRMWARE("2", StringIds.help_firmware),
        ADVICE("3", StringIds.help_advice),
        OTHER("4", StringIds.help_other);

        private final String apiName;
        @StringRes
        private final int nameRes;

        Type(String apiName, @StringRes int nameRes) {
            this.apiName = apiName;
            this.nameRes = nameRes;
        }

        public String getApiName() {
            return apiName;
        }

        @StringRes
        public int getStringRes() {
            return nameRes;
        }
    }

    public enum Rate {
        ONCE("1", StringIds.help_rate_once),
        FEW("2", StringIds.help_rate_few),
        OFTEN("3", StringIds.help_rate_often);

        private final String apiName;
        @StringRes
        private final int nameRes;

        Rate(String apiName, @StringRes int nameRes) {
            this.apiName = apiName;
            this.nameRes = nameRes;
        }

        public String getApiName() {
            return apiName;
        }

        @StringRes
        public int getStringRes() {
            return nameRes;
        }

        /**
         * The rate with this server value, or null.
         */
        public static Rate from(String apiName) {
            // equals is called on the constant's code, not on the argument, so a null or unknown
            // code finds nothing and yields null instead of throwing. For example, from("2") gives
            // FEW and from("4") gives null.
            for (Rate rate : values()) {
                if (rate.apiName.equals(apiName)) {
                    return rate;
                }
            }
            return null;
        }
    }

    public enum AdviceType {
        APP("1", StringIds.help_type_app),
        DEVICE("2", StringIds.help_type_fireware_device),
        PC("3", StringIds.help_type_pc),
        OTHER("4", StringIds.help_other);

        private final String apiName;
        @StringRes
        private final int nameRes;

        AdviceType(String apiName, @StringRes int nameRes) {
            this.apiName = apiName;
            this.nameRes = nameRes;
        }

        public String getApiName() {
            return apiName;
        }

        @StringRes
        public int getStringRes() {
            return nameRes;
        }

        /**
         * Same scan as Rate.from: from("4") gives OTHER, and from(null) or an unmatched code gives
         * null, which callers must handle.
         */
        public static AdviceType from(String apiName) {
            for (AdviceType type : values()) {
                if (type.apiName.equals(apiName)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Unlike the other enums, codes start at "0": from("0") gives TO_BE and from("3") gives
     * CLOSED.
     */
    public enum DealStatus {
        TO_BE("0", StringIds.help_deal_to_be),
        DEALING("1", StringIds.help_deal_ing),
        TO_BE_CONFIRM("2", StringIds.help_deal_to_be_confirm),
        CLOSED("3", StringIds.help_deal_close);

        private final String apiName;
        @StringRes
        private final int nameRes;

        DealStatus(String apiName, @StringRes int nameRes) {
            this.apiName = apiName;
            this.nameRes = nameRes;
        }

        public String getApiName() {
            return apiName;
        }

        @StringRes
        public int getStringRes() {
            return nameRes;
        }

        public static DealStatus from(String apiName) {
            for (DealStatus status : values()) {
                if (status.apiName.equals(apiName)) {
                    return status;
                }
            }
            return null;
        }
    }
}
