// Emulator stand-in: an event handler.
package com.eu.habbo.plugin;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
