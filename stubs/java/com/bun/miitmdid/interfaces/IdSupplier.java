/* Stand-in for the MSA device-identifier SDK's IdSupplier (com.bun.miitmdid; served by no
 * registry here). */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
