/*
 * Gson-mapped response for a page of editor resources: a count plus a list of EditorResourceBean
 * items, each with file, license and localized title sub-objects. Fields whose JSON keys are
 * snake_case carry @SerializedName, so a key such as use_cnt fills useCnt. Gson writes the fields
 * directly, so the setters matter only when code builds beans itself. Some setters return this for
 * chaining and others return void, so a chain has to end at a void setter.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EditorResourceListBean extends BaseEntity {

    /**
     * Stored apart from list and never checked against list.size(), so it can differ from the
     * number of items actually returned.
     */
    private int count;
    /**
     * Left null when the response has no list key, so check for null before iterating.
     */
    private List<EditorResourceBean> list;

    public int getCount() {
        return count;
    }

    /**
     * 数量.
     */
    public EditorResourceListBean setCount(int count) {
        // Returning this lets calls chain, e.g. new
        // EditorResourceListBean().setCount(2).setList(items).
        this.count = count;
        return this;
    }

    public List<EditorResourceBean> getList() {
        return list;
    }

    public EditorResourceListBean setList(List<EditorResourceBean> list) {
        // Keeps the caller's list reference, so later changes to that list show through getList.
        this.list = list;
        return this;
    }

    /**
     * 编辑器素材资源.
     */
    public static class EditorResourceBean {

        private long id;
        private FileBean file;
        /**
         * size arrives as a string, not a number, so any arithmetic on it needs parsing first.
         */
        private String size;
        /**
         * status is kept as a raw int, and no constants in this class name its values.
         */
        private int status;

        @SerializedName("use_cnt")
        private long useCnt;
        /**
         * createAt and updateAt stay raw strings; nothing here parses them into dates.
         */
        @SerializedName("create_at")
        private String createAt;
        @SerializedName("sub_type")
        private int subType;
        @SerializedName("local_id")
        private int localId;
        @SerializedName("month_use_cnt")
        private long monthUseCnt;
        /**
         * License has the same file and name shape as FileBean but is its own class, so one cannot
         * be assigned where the other is expected.
         */
        private License license;
        /**
         * Monthly use and download counters are longs and stay at 0 when their keys are missing.
         */
        @SerializedName("month_down_cnt")
        private long monthDownCnt;
        private String type;
        @SerializedName("category_id")
        private String categoryId;
        private String md5;
        /**
         * Any of the three language strings inside may be null when its key is absent from the
         * JSON.
         */
        private Title title;
        private String thumb;
        @SerializedName("update_at")
        private String updateAt;
        /**
         * prime and sort are plain ints; a missing key leaves them at 0.
         */
        private int prime;
        private int sort;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCreateAt() {
            return createAt;
        }

        public FileBean getFile() {
            return file;
        }

        public long getId() {
            return id;
        }

        public License getLicense() {
            return license;
        }

        public int getLocalId() {
            return localId;
        }

        public String getMd5() {
            return md5;
        }

        public long getMonthDownCnt() {
            return monthDownCnt;
        }

        public long getMonthUseCnt() {
            return monthUseCnt;
        }

        public int getPrime() {
            return prime;
        }

        public String getSize() {
            return size;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getSubType() {
            return subType;
        }

        public String getThumb() {
            return thumb;
        }

        public Title getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public long getUseCnt() {
            return useCnt;
        }

        /**
         * Returns void, unlike setFile or setId, so it cannot sit in the middle of a chain.
         */
        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        /**
         * 文件，包含name,file.
         */
        public EditorResourceBean setFile(FileBean file) {
            this.file = file;
            return this;
        }

        /**
         * A Gson-parsed bean gets id from the JSON, so this setter serves beans built in code.
         */
        public EditorResourceBean setId(long id) {
            this.id = id;
            return this;
        }

        public EditorResourceBean setLicense(License license) {
            this.license = license;
            return this;
        }

        public void setLocalId(int localId) {
            this.localId = localId;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public EditorResourceBean setMonthDownCnt(long monthDownCnt) {
            this.monthDownCnt = monthDownCnt;
            return this;
        }

        public EditorResourceBean setMonthUseCnt(long monthUseCnt) {
            this.monthUseCnt = monthUseCnt;
            return this;
        }

        public EditorResourceBean setPrime(int prime) {
            this.prime = prime;
            return this;
        }

        public EditorResourceBean setSize(String size) {
            this.size = size;
            return this;
        }

        public EditorResourceBean setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public EditorResourceBean setStatus(int status) {
            this.status = status;
            return this;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        /**
         * 缩略图.
         */
        public EditorResourceBean setThumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public EditorResourceBean setTitle(Title title) {
            this.title = title;
            return this;
        }

        public EditorResourceBean setType(String type) {
            this.type = type;
            return this;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public EditorResourceBean setUseCnt(long useCnt) {
            this.useCnt = useCnt;
            return this;
        }

        /**
         * Plain pair of strings filled from the file object's file and name keys; both stay null
         * if absent.
         */
        public static class FileBean {
            private String file;

            private String name;

            public String getFile() {
                return file;
            }

            public String getName() {
                return name;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class License {
            private String file;

            private String name;

            public String getFile() {
                return file;
            }

            public String getName() {
                return name;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Separate from EditorResourceTypeListBean's Title despite identical fields, so the two
         * types are not interchangeable.
         */
        public static class Title {
            private String en;

            //zh_cn简体 zh_tw 繁体
            @SerializedName("zh_cn")
            private String zhCn;
            @SerializedName("zh_tw")
            private String zhTw;

            public String getEn() {
                return en;
            }

            public String getZhCn() {
                return zhCn;
            }

            public String getZhTw() {
                return zhTw;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setZhCn(String zhCn) {
                this.zhCn = zhCn;
            }

            public void setZhTw(String zhTw) {
                this.zhTw = zhTw;
            }
        }
    }

}
