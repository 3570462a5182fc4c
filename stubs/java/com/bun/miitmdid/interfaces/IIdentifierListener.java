// Stand-in for the MSA OAID SDK's IIdentifierListener (com.bun.miitmdid, not to be had here):
// told whether the device supports OAID and, if so, given the identifiers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
