/* Stand-in for NewbieGuide's RelativeGuide (served by no registry here): a layout placed next
 * to a highlight. The callers pass none, so it has no members. */
package com.app.hubert.guide.model;

public class RelativeGuide {
}
