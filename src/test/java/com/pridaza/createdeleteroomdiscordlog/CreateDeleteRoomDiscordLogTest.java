package com.pridaza.createdeleteroomdiscordlog;

import static org.junit.Assert.assertEquals;

import com.eu.habbo.Emulator;
import com.eu.habbo.plugin.events.navigator.NavigatorRoomCreatedEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class CreateDeleteRoomDiscordLogTest {

	@Test
	public void postsCreatedAndDeletedRooms() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Emulator.main(new String[] {"Ann", "Bo\"s"});
		// The assertion expects this event to add no output, because it is fired after `main` has
		// disabled the plug-in and stopped the server.
		Emulator.getPluginManager().fireEvent(new NavigatorRoomCreatedEvent(null, null));
		// Body prefix shared by both posts, in the order the keys were set.
		String post = " {\"avatar_url\":\"https://i.imgur.com/O5kafm9.png\",\"username\":\"Webhooks!\",\"content\":\"Ann has ";
		assertEquals("[CreateDeleteRoomDiscordLog] Started CreateDeleteRoomDiscordLog Plugin!\n"
				+ "/createroom" + post + "created a room called Bo\\\"s\"}\n/deleteroom" + post + "deleted a room called Bo\\\"s\"}\n"
				+ "[CreateDeleteRoomDiscordLog] Stopped CreateDeleteRoomDiscordLog Plugin!\n", out.toString());
	}
}
