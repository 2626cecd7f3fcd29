/* Stand-in for Realm's RealmList (Realm is served by no registry here): the list type of model
 * fields, here a plain in-memory list. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
