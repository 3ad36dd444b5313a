/*
 * Holds the reply of the activity endpoint: a status code and a list of Content entries, each
 * describing one activity with its id, page and banner links, commission rate, platform and start
 * and end times, filled through setters and printed by toString.
 */
package com.renroro.quan.bean;

import java.util.List;

public class ActivityBean {
    /**
     * Stays null until setContent is called; getContent hands back this same list, not a copy, so
     * changes made through it affect the bean.
     */
    private List<Content> content;
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public List<Content> getContent() {
        return content;
    }

    @Override
    public String toString() {
        // content is appended through the list's toString, which calls each Content.toString, so
        // the whole nested reply prints; a null list prints as null.
        return "ActivityBean{" +
                "status=" + status +
                ", content=" + content +
                '}';
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing ActivityBean, so Java code
     * must create it as bean.new Content().
     */
    public class Content {

        private String activityId;

        private String pageUrl;

        /**
         * Kept as text; nothing here parses it, so callers convert it before any arithmetic.
         */
        private String avgCommissionRate;

        private String pageName;

        private String bannerUrl;

        private String platformName;

        /**
         * An int here, although getActivity sends platformType as a String; it reads 0 until set.
         */
        private int platformType;

        /**
         * startTime and endTime are plain strings; no date format is checked or parsed in this
         * class.
         */
        private String startTime;

        private String endTime;

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setAvgCommissionRate(String avgCommissionRate) {
            this.avgCommissionRate = avgCommissionRate;
        }

        public String getAvgCommissionRate() {
            return avgCommissionRate;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getPageName() {
            return pageName;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        @Override
        public String toString() {
            // String fields are wrapped in quotes and platformType is not; a null string field
            // prints as 'null' inside the quotes.
            return "Content{" +
                    "activityId='" + activityId + '\'' +
                    ", pageUrl='" + pageUrl + '\'' +
                    ", avgCommissionRate='" + avgCommissionRate + '\'' +
                    ", pageName='" + pageName + '\'' +
                    ", bannerUrl='" + bannerUrl + '\'' +
                    ", platformName='" + platformName + '\'' +
                    ", platformType=" + platformType +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    '}';
        }
    }
}
