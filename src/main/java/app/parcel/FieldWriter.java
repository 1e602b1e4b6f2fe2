package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the field writers: holds the reflection caches that a writer hands on to the sub-writers
 * it creates, and the field framing that each writer implements.
 */
public abstract class FieldWriter {
    protected final ArrayMap<String, Method> methodOut;
    protected final ArrayMap<String, Method> methodIn;
    protected final ArrayMap<String, Class> constructorIn;

    public FieldWriter(ArrayMap<String, Method> methodOut, ArrayMap<String, Method> methodIn,
            ArrayMap<String, Class> constructorIn) {
        this.methodOut = methodOut;
        this.methodIn = methodIn;
        this.constructorIn = constructorIn;
    }

    /** Starts field i, closing the one before. */
    public abstract void setOutputField(int i);

    /** Ends the open field. */
    public abstract void closeField();

    /** A writer over the same data, starting at the current position. */
    public abstract FieldWriter createSubParcel();

    /** Scans forward for field f and leaves the position after its header. */
    public abstract boolean hasField(int f);
}
