/*
 * Extends IMVP and declares no methods of its own.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface ITiyanActivity extends IMVP {
}
