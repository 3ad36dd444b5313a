package com.renroro.quan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response body of TaoApi.getSlideShowData (api_lunbo). Field names follow the response keys.
 */
public class BannerBean {

    private int status;
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    /**
     * One banner entry. Serializable, because it travels to CidActivity inside an Intent.
     */
    public static class Content implements Serializable {

        private String name;
        private String pic;
        private String get_url;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getGet_url() {
            return get_url;
        }
    }
}
