/*
 * Declares a class with no fields or methods.
 */
package com.meltetec.dongtiyan.utile;

public class GlideImageLoader {
}
