/*
 * The room faces part of the start-up configuration: the JSON list of the faces.
 */
package com.dratavan.xchat_android_core.initial;

import java.io.Serializable;

import lombok.Data;

@Data
public class FaceComponent implements Serializable {
    private String json;
}
