package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * One spec group of the spec popup: its title and options.
 */
public class ShopPopGuigeBean {

    private String name;
    private List<String> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
