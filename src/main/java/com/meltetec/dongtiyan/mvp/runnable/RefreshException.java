/*
 * Package-local unchecked exception that only passes its message up to NullPointerException.
 */
package com.meltetec.dongtiyan.mvp.runnable;

class RefreshException extends NullPointerException {

    public RefreshException(String s) {
        super(s);
    }
}
