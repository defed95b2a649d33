/*
 * Declares a type with no fields or methods, so an instance carries no data at all.
 */
package com.meltetec.dongtiyan.bean;

public class Item {
}
