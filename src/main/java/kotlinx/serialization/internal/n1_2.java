/*
 * Declares one method taking a Kotlin class and a list, returning an object.
 */
package kotlinx.serialization.internal;

import java.util.List;

import kotlin.reflect.KClass;

public interface n1_2 {
    Object a(KClass kClass, List list);
}
