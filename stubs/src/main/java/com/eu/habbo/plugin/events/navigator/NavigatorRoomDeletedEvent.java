// Emulator stand-in: fired when a user has deleted a room.
package com.eu.habbo.plugin.events.navigator;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;

public class NavigatorRoomDeletedEvent {
	public Habbo habbo;
	public Room room;

	public NavigatorRoomDeletedEvent(Habbo habbo, Room room) {
		this.habbo = habbo;
		this.room = room;
	}
}
