// Stand-in for Realm's @RealmModule (io.realm.annotations): marks a set of model classes; the in-memory
// Realm stand-in takes any RealmObject class, so it reads nothing from it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;

    boolean allClasses() default false;
}
