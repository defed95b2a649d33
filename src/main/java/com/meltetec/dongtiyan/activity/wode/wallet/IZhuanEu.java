/*
 * Extends the IMVP view contract with one callback, zhuaneu, which takes no arguments and returns
 * nothing.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IZhuanEu extends IMVP{

    void zhuaneu();

}
