package net.minecraft.network.chat;

import java.util.*;

// Stand-in.
public interface Component {
    String getString();

    static Component literal(String text) { return new Literal(text); }
    static Component translatable(String key, Object... args) { return new Translatable(key, List.of(args)); }

    record Literal(String getString) implements Component {
    }

    record Translatable(String key, List<Object> args) implements Component {
        public String getString() {
            // Key plus argument list; the game gives translated text.
            return key + args.stream().map(arg -> arg instanceof Component text ? text.getString() : arg).toList();
        }
    }
}
