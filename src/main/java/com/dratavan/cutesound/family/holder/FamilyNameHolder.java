/*
 * Event posted on EventBus when the family announcement was changed; name is the new text.
 */
package com.dratavan.cutesound.family.holder;

public class FamilyNameHolder {
    public final String name;

    public FamilyNameHolder(String name) {
        this.name = name;
    }
}
