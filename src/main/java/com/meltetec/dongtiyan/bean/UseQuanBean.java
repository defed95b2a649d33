/*
 * Holds one coupon row. The constructor sets every field, and only usequan can change afterwards,
 * through its setter.
 */
package com.meltetec.dongtiyan.bean;

/**
 * A coupon offered on an order screen; usequan marks the one picked.
 */
public class UseQuanBean {

    private int id;
    private String store_name;
    private String total;
    private String minus;
    private long start_time;
    private long expiry_date;
    private boolean usequan;

    public UseQuanBean(int id, String store_name, String total, String minus, long start_time, long expiry_date, boolean usequan) {
        this.id = id;
        this.store_name = store_name;
        this.total = total;
        this.minus = minus;
        this.start_time = start_time;
        this.expiry_date = expiry_date;
        this.usequan = usequan;
    }

    public int getId() {
        return id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getTotal() {
        return total;
    }

    public String getMinus() {
        return minus;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getExpiry_date() {
        return expiry_date;
    }

    public boolean isUsequan() {
        return usequan;
    }

    /**
     * Sets the flag on this instance only. Nothing here clears it on other instances, so keeping
     * just one picked coupon in a list is up to the caller, which must reset the previously picked
     * one.
     */
    public void setUsequan(boolean usequan) {
        this.usequan = usequan;
    }
}
