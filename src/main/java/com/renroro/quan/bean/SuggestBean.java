package com.renroro.quan.bean;

/**
 * Holds the suggestion rows shown while typing a search.
 */
public class SuggestBean {

    public static class Result {

        private String keywords;

        public Result(String keywords) {
            this.keywords = keywords;
        }

        public String getKeywords() {
            return keywords;
        }
    }
}
