package com.renroro.quan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response body of TaoApi.getCategoryData (api_type). Several Type entries can share one cid.
 */
public class CatalogueBean {

    private List<Type> type;

    public List<Type> getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CatalogueBean{" +
                "type=" + type +
                '}';
    }

    /**
     * One sub category. Serializable, because it travels to CidActivity inside an Intent.
     */
    public static class Type implements Serializable {

        private String cid;
        private String name;
        private String q;
        private String q_pic;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getQ() {
            return q;
        }

        public String getQ_pic() {
            return q_pic;
        }

        @Override
        public String toString() {
            return "Type{" +
                    "cid='" + cid + '\'' +
                    ", name='" + name + '\'' +
                    ", q='" + q + '\'' +
                    ", q_pic='" + q_pic + '\'' +
                    '}';
        }
    }
}
