/* Stand-in for the MSA device-identifier SDK's IIdentifierListener (com.bun.miitmdid; served by
 * no registry here). */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
