/*
 * Event posted on EventBus to make the family account pages load their period again.
 */
package com.dratavan.cutesound.family.holder;

public class FamilyEmptyHolder {
}
