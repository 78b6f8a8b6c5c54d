/*
 * Extends the serializer contract with child and type-parameter serializer arrays; a nested helper
 * returns a static array from s1_2.
 */
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

public interface h0_2 extends KSerializer {

    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();

    // default implementations of the interface's methods
    public abstract class a_2 {
        public static KSerializer[] a(h0_2 serializer) {
            return s1_2.a;
        }
    }
}
