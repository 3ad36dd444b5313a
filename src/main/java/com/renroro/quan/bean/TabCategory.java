package com.renroro.quan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One home tab: a cid, its name and the catalogue types under it. Serializable, because it is
 * passed to ListFragment in its arguments.
 */
public class TabCategory implements Serializable {

    private String cid;
    private String name;
    private List<CatalogueBean.Type> list;

    public TabCategory() {
    }

    public TabCategory(String name) {
        this.name = name;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setList(List<CatalogueBean.Type> list) {
        this.list = list;
    }

    public List<CatalogueBean.Type> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "TabCategory{" +
                "cid='" + cid + '\'' +
                ", name='" + name + '\'' +
                ", list=" + list +
                '}';
    }
}
