/*
 * Gson-mapped, serializable description of a noble resource package: a zip URL, an int version and
 * a JSON config string taken from the resConf key.
 */
package com.dratavan.xchat_android_core.initial;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NobleResourceComponent implements Serializable {

    /**
     * No annotation, so Gson reads this from a key named exactly zipUrl.
     */
    private String zipUrl;

    /**
     * Stays 0 when the version key is missing.
     */
    private int version;

    /**
     * 资源配置 json
     */
    @SerializedName(value = "resConf")
    private String resourceConfig;

    public String getResourceConfig() {
        return resourceConfig;
    }

    public int getVersion() {
        return version;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setResourceConfig(String resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    /**
     * Lists all three fields; null strings print as null inside the quotes.
     */
    @Override
    public String toString() {
        return "NobleResourceComponent{" +
                "zipUrl='" + zipUrl + '\'' +
                ", version=" + version +
                ", resourceConfig='" + resourceConfig + '\'' +
                '}';
    }
}
