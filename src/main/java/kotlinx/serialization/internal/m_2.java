package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one nullable serializer in a final field set by the constructor.
 */
public final class m_2 {
    public final KSerializer a;

    public m_2(@Nullable KSerializer serializer) {
        this.a = serializer;
    }
}
