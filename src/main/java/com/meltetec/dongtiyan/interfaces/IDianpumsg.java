/*
 * Extends IMVP with one callback, getGuanzhu, which takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IDianpumsg extends IMVP {
    void getGuanzhu();
}
