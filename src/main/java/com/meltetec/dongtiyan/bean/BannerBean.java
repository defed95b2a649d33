/*
 * Holds a single image string, read-only through its getter, which returns null until something
 * fills the field.
 */
package com.meltetec.dongtiyan.bean;

public class BannerBean {

    private String image;

    public String getImage() {
        return image;
    }
}
