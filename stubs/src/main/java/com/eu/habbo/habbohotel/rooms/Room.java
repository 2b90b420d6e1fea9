// Emulator stand-in: a room by name.
package com.eu.habbo.habbohotel.rooms;

public class Room {
	private String name;

	public Room(String name) { this.name = name; }

	public String getName() { return this.name; }
}
