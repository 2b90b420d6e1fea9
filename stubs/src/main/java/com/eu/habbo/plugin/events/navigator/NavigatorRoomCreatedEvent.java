// Emulator stand-in: fired when a user has created a room.
package com.eu.habbo.plugin.events.navigator;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;

public class NavigatorRoomCreatedEvent {
	public Habbo habbo;
	public Room room;

	public NavigatorRoomCreatedEvent(Habbo habbo, Room room) {
		this.habbo = habbo;
		this.room = room;
	}
}
