/*
 * Declares an empty bean type with no fields or methods.
 */
package com.meltetec.dongtiyan.activity.home.pingou.bean;

public class PingouPostBean {
}
