// Emulator stand-in: an event listener.
package com.eu.habbo.plugin;

public interface EventListener {
}
