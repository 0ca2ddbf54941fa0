/*
 * Describes one background resource: download and use counters (total and monthly), identifiers,
 * checksum, size, status, type strings, timestamps kept as strings, and three nested objects for
 * the file, the licence and the titles in three languages. Every member is a plain field with a
 * getter and setter, and no value is validated, derived or converted. The nested FilePath, License
 * and Title classes are inner (non-static) classes, so each of their instances belongs to an
 * enclosing BackgroundBean.
 */
package com.dorratec.cama.data.api.entity.background;

public class BackgroundBean {

    /**
     * create_at and update_at stay raw strings; no parsing or format is applied here.
     */
    private String create_at;
    private int down_cnt;
    private FilePath file;
    private int id;
    private License license;
    private int local_id;
    private String md5;
    private int month_down_cnt;
    private int month_use_cnt;
    /**
     * prime is a String here, while FilterInfoBean.Filter keeps its prime as an int, so the two
     * values are not interchangeable.
     */
    private String prime;
    /**
     * size is a long, unlike the int counters, so values above 2147483647 fit without overflow.
     */
    private long size;
    private int sort;
    private int status;
    private String sub_type;
    private String thumb;
    private Title title;
    /**
     * type and sub_type are free strings; no set of allowed values is enforced.
     */
    private String type;
    private String update_at;
    private int use_cnt;

    public String getCreate_at() {
        return create_at;
    }

    public int getDown_cnt() {
        return down_cnt;
    }

    public FilePath getFile() {
        return file;
    }

    public int getId() {
        return id;
    }

    public License getLicense() {
        return license;
    }

    public int getLocal_id() {
        return local_id;
    }

    public String getMd5() {
        return md5;
    }

    public int getMonth_down_cnt() {
        return month_down_cnt;
    }

    public int getMonth_use_cnt() {
        return month_use_cnt;
    }

    public String getPrime() {
        return prime;
    }

    public long getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSub_type() {
        return sub_type;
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

    public String getUpdate_at() {
        return update_at;
    }

    public int getUse_cnt() {
        return use_cnt;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDown_cnt(int down_cnt) {
        this.down_cnt = down_cnt;
    }

    public void setFile(FilePath file) {
        this.file = file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public void setLocal_id(int local_id) {
        this.local_id = local_id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMonth_down_cnt(int month_down_cnt) {
        this.month_down_cnt = month_down_cnt;
    }

    public void setMonth_use_cnt(int month_use_cnt) {
        this.month_use_cnt = month_use_cnt;
    }

    public void setPrime(String prime) {
        this.prime = prime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setUse_cnt(int use_cnt) {
        this.use_cnt = use_cnt;
    }

    /**
     * Inner class: creating one outside BackgroundBean needs an existing instance, as in bean.new
     * FilePath(), and setFile stores its argument as given.
     */
    public class FilePath {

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
     * Same shape as FilePath, with file and name strings, but a separate type, so one cannot be
     * passed where the other is expected.
     */
    public class License {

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
     * Holds the title in three language variants; a missing variant reads as null, and callers
     * decide which one to show.
     */
    public class Title {

        private String en;
        private String zh_cn;
        private String zh_tw;

        public String getEn() {
            return en;
        }

        public String getZh_cn() {
            return zh_cn;
        }

        public String getZh_tw() {
            return zh_tw;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setZh_cn(String zh_cn) {
            this.zh_cn = zh_cn;
        }

        public void setZh_tw(String zh_tw) {
            this.zh_tw = zh_tw;
        }
    }
}
