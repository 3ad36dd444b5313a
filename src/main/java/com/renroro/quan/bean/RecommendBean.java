/*
 * Maps the recommended-keyword response; each Content holds one keyword string. The list is
 * returned as it is held and is null if the field was never set.
 */
package com.renroro.quan.bean;

import java.util.List;

/**
 * Response body of TaoApi.getGuanJianCi: the recommended search keywords.
 */
public class RecommendBean {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "RecommendBean{" +
                "content=" + content +
                '}';
    }

    /**
     * One keyword entry. It has no toString of its own, so the outer toString prints each entry in
     * Object's default form.
     */
    public static class Content {

        private String keywords;

        public Content(String keywords) {
            this.keywords = keywords;
        }

        public String getKeywords() {
            return keywords;
        }
    }
}
