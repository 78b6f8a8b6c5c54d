/*
 * Declares a lookup from a Kotlin class reference to a serializer.
 */
package kotlinx.serialization.internal;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface b2_2 {
    KSerializer a(KClass kClass);
}
