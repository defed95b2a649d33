/*
 * Declares an empty class with no fields or methods.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

public class HongbaoAdapter {
}
