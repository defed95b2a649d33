/*
 * Extends IMVP; postPhoto receives a String, while postinfo takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IPeopleInfo extends IMVP {
    void postPhoto(String v);
    void postinfo();
}
