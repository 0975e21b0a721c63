// Stand-in for Realm's RealmList (io.realm): a list field of a model class; here a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
