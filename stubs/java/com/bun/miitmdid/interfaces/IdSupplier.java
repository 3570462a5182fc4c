// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid, not to be had here): the device
// identifiers an OAID provider hands over. The MdidSdkHelper stand-in never hands one over.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    boolean isSupported();

    String getOAID();
}
