package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

// Stand-in.
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    String id;
    Object value;

    public String getId() { return id; }

    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}
