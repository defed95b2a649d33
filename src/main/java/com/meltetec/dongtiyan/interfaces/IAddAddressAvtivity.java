/*
 * Extends IMVP with two callbacks, delectaddress and addaddress, that return nothing; only
 * addaddress takes an argument, a String.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IAddAddressAvtivity extends IMVP {
     void delectaddress();
     void addaddress(String v);

}
