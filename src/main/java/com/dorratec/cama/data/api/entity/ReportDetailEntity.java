/*
 * Holds one report record and turns its raw codes into display text. getDealTypeText maps the deal
 * code to a localized string through the context held by AppContextHolder. getReasonTypeText maps
 * the numeric reason to one of seven labels through the caller's Context. getPunishText parses a
 * JSON string into a PunishText. isReportUser is true only when user is set and sharePost is not.
 * The class has no setters.
 */
package com.dorratec.cama.data.api.entity;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.BaseEntity;

import app.AppContextHolder;

import ri.ResourceUtils;

public class ReportDetailEntity extends BaseEntity {

    private String createAt;
    private String dealAt;
    private String dealTypeText;// 处理类型  delete：移除并删除，down：移除下架
    private String ext;
    private String files;// 文件
    private int id;
    /**
     * Raw JSON text; read it through getPunishText, which parses it on every call.
     */
    private String punishText;// 处罚（json字符串）
    private String reason;// 举报说明
    private int reasonType; // 举报
    private ReportDetailEntity.SharePost sharePost;// 被举报作品
    private int status;// 处理状态
    private int targetId;// 用户、作品id
    private String targetType;// 举报类型
    private User user;// 被举报用户


    public String getCreateAt() {
        return createAt;
    }

    public String getDealAt() {
        return dealAt;
    }

    /**
     * Matching is case-sensitive: "delete" and "down" yield localized text, while null, empty or
     * any other value, such as "Delete", yields "".
     */
    public String getDealTypeText() {

        if (TextUtils.isEmpty(dealTypeText)) {
            return "";
        } else {
            switch (dealTypeText) {
                case "delete":
                    return ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.work_delete);
                case "down":
                    return ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.work_remove);
            }

        }
        return "";
    }


    public String getExt() {
        return ext;
    }

    public String getFiles() {
        return files;
    }

    public int getId() {
        return id;
    }

    /**
     * A null or empty string yields a new PunishText whose getFineText gives "" and whose
     * fineValue is 0; otherwise GsonHelper parses the string into a PunishText.
     */
    public ReportDetailEntity.PunishText getPunishText() {
        if (TextUtils.isEmpty(punishText)) {
            return new ReportDetailEntity.PunishText();
        } else {
            return GsonHelper.fromJson(ReportDetailEntity.PunishText.class, punishText);
        }
    }

    public String getReason() {
        return reason;
    }

    /**
     * The two arrays are parallel: the code at index i of reasonType selects the label at index i
     * of typeArr. For example, 9 sits at index 3 and gives report_type4, and 20 gives
     * report_type7. A code not in the array, such as 0 or 3, also falls back to report_type7. The
     * local array shadows the field, so the field is read as this.reasonType.
     */
    public String getReasonTypeText(Context context) {
        int[] reasonType = new int[]{1, 6, 8, 9, 2, 4, 20};
        String[] typeArr = new String[]{
                context.getString(ResourceIds.StringIds.report_type1),
                context.getString(ResourceIds.StringIds.report_type2),
                context.getString(ResourceIds.StringIds.report_type3),
                context.getString(ResourceIds.StringIds.report_type4),
                context.getString(ResourceIds.StringIds.report_type5),
                context.getString(ResourceIds.StringIds.report_type6),
                context.getString(ResourceIds.StringIds.report_type7),
        };
        String res = context.getString(ResourceIds.StringIds.report_type7);
        for (int i = 0; i < reasonType.length; i++) {
            if (reasonType[i] == this.reasonType) {
                res = typeArr[i];
                break;
            }
        }
        return res;
    }


    /**
     * Reads the nickname of the post's author, not of the top-level user, so a report with no
     * sharePost returns "".
     */
    public String getReportedUsername() {
        if (this.sharePost == null || this.sharePost.user == null) {
            return "";
        } else {
            String nickname = this.sharePost.user.nickname;
            return nickname == null ? "" : nickname;
        }
    }



    public ReportDetailEntity.SharePost getSharePost() {
        return sharePost;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public ReportDetailEntity.User getUser() {
        return user;
    }

    /**
     * A record that has both user and sharePost set counts as a post report here.
     */
    public boolean isReportUser(){
       return this.user != null && this.sharePost == null;
    }



    /**
     * Only status 1 counts; every other value, including the default 0, gives false.
     */
    public boolean isSuccess() {
        return this.status == 1;
    }



    /**
     * Returned by getPunishText; fineValue stays 0 when the parsed JSON lacks it.
     */
    public static class PunishText {
        private String fineText;// 说明文字
        private int fineValue;// 处罚值

        public String getFineText() {
            return TextUtils.isEmpty(fineText) ? "" : fineText;
        }

        public int getFineValue() {
            return fineValue;
        }
    }

    /**
     * The reported user, a separate type from SharePost.User, though both hold avatar, id and
     * nickname.
     */
    public static class User {
        private String avatar;
        private int id;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class SharePost {
        private String des;
        private int id;
        private String sourceUrls;
        private String title;
        private ReportDetailEntity.SharePost.User user;
        private int userId;

        /**
         * Takes the first comma-separated URL, so "a.jpg,b.jpg" gives "a.jpg". A string of only
         * commas splits to an empty array because split drops trailing empty strings, and the
         * length check then returns "". A leading comma, as in ",b.jpg", gives an empty first
         * entry.
         */
        public String getCover() {
            if (!TextUtils.isEmpty(this.sourceUrls)) {
                String[] urlsArr = this.sourceUrls.split(",");
                return urlsArr.length > 0 ? urlsArr[0] : "";
            } else {
                return "";
            }
        }

        public String getDes() {
            return des;
        }

        public int getId() {
            return id;
        }

        public String getSourceUrls() {
            return sourceUrls;
        }

        public String getTitle() {
            return title;
        }

        public ReportDetailEntity.SharePost.User getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }


        /**
         * The post's author; getReportedUsername reads its nickname.
         */
        public static class User {
            private String avatar;
            private int id;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
