// Emulator stand-in: its main loads the plug-in and posts to a Discord stand-in.
package com.eu.habbo;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.*;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.plugin.events.navigator.*;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;

public class Emulator {
	public static boolean isReady;
	static final Emulator emulator = new Emulator();
	static final Settings config = new Settings(), texts = new Settings();
	private final ArrayList<EventListener> listeners = new ArrayList<>();

	public static class Settings extends HashMap<String, String> {
		public void register(String key, String value) { this.putIfAbsent(key, value); }

		public String getValue(String key) { return this.getOrDefault(key, ""); }
	}

	public static Emulator getPluginManager() { return emulator; }

	public static Emulator getLogging() { return emulator; }

	public static Emulator getThreading() { return emulator; }

	public static Settings getConfig() { return config; }

	public static Settings getTexts() { return texts; }

	public void registerEvents(HabboPlugin plugin, EventListener listener) { this.listeners.add(listener); }

	public void fireEvent(Object event) throws Exception {
		for (EventListener listener : this.listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public void logStart(String line) { System.out.println(line); }

	public void logShutdownLine(String line) { System.out.println(line); }

	/**
	 * Runs the task at once on the calling thread, whereas the emulator's thread pool runs it
	 * asynchronously, so here each post finishes before the next event is fired.
	 */
	public void run(Runnable task) { task.run(); }

	public static void main(String[] args) throws Exception {
		HttpServer discord = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		discord.createContext("/", exchange -> {
			System.out.println(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		discord.start();
		String url = "http://127.0.0.1:" + discord.getAddress().getPort();
		config.register("discord.webhooks.createroom.url", url + "/createroom");
		config.register("discord.webhooks.deleteroom.url", url + "/deleteroom");
		String main = JsonParser.parseReader(new InputStreamReader(Emulator.class.getResourceAsStream("/plugin.json"))).getAsJsonObject().get("main").getAsString();
		HabboPlugin plugin = (HabboPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		isReady = true;
		emulator.fireEvent(new EmulatorLoadedEvent());
		for (int i = 1; i < args.length; i++) {
			Room room = new Room(args[i]);
			emulator.fireEvent(new NavigatorRoomCreatedEvent(new Habbo(args[0]), room));
			emulator.fireEvent(new NavigatorRoomDeletedEvent(new Habbo(args[0]), room));
		}
		plugin.onDisable();
		discord.stop(0);
	}
}
