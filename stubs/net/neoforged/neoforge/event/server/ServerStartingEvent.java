package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.*;

// Stand-in.
public class ServerStartingEvent extends Event {
}
