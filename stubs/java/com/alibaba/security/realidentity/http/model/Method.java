/* Stand-in for the real-person verification SDK's HTTP Method (served by no registry here). */
package com.alibaba.security.realidentity.http.model;

public enum Method {
    GET, POST
}
