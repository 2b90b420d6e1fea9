/*
 * Posts a Discord webhook message whenever a room is created or deleted through the navigator. On
 * enable the plugin stores itself in a static field, subscribes its handlers and registers default
 * webhook settings and message templates. It registers them at once if the emulator is already
 * ready, otherwise on the loaded event. Each handler reads the URL, avatar and username for its
 * action, fills the %username% and %room% placeholders, and sends the request on the emulator's
 * thread pool.
 */
package com.pridaza.createdeleteroomdiscordlog;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.plugin.events.navigator.NavigatorRoomCreatedEvent;
import com.eu.habbo.plugin.events.navigator.NavigatorRoomDeletedEvent;

public class CreateDeleteRoomDiscordLog extends HabboPlugin implements EventListener {

    /**
     * Set in onEnable and read by the static loaded-event handler, so that handler relies on
     * onEnable having run first.
     */
    public static CreateDeleteRoomDiscordLog INSTANCE = null;

	@Override
	public void onEnable() {
        INSTANCE = this;
		Emulator.getPluginManager().registerEvents(this, this);
		
		// If the plugin loads after startup, the loaded event has already fired, so the defaults
		// are registered here instead.
		if(Emulator.isReady) {
            this.checkDatabase();
		}

		Emulator.getLogging().logStart("[CreateDeleteRoomDiscordLog] Started CreateDeleteRoomDiscordLog Plugin!");
	}

	@Override
	public void onDisable() {
		Emulator.getLogging().logShutdownLine("[CreateDeleteRoomDiscordLog] Stopped CreateDeleteRoomDiscordLog Plugin!");
	}
	
	@EventHandler
    public static void onEmulatorLoaded(EmulatorLoadedEvent event) {
		INSTANCE.checkDatabase();
	}

	/**
	 * Denies every permission check for any user and permission name.
	 */
	@Override
	public boolean hasPermission(Habbo habbo, String s) {
		return false;
	}

	/**
	 * Registers defaults for the config and text keys that both handlers read; creation and
	 * deletion use parallel key sets.
	 */
	private void checkDatabase() {
		Emulator.getConfig().register("discord.webhooks.createroom.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
		Emulator.getConfig().register("discord.webhooks.createroom.avatar.url", "https://i.imgur.com/O5kafm9.png");
		Emulator.getTexts().register("discord.webhooks.createroom.username", "Webhooks!");
		Emulator.getTexts().register("discord.webhooks.createroom.title", "%username% has created a room called %room%");

		Emulator.getConfig().register("discord.webhooks.deleteroom.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
		Emulator.getConfig().register("discord.webhooks.deleteroom.avatar.url", "https://i.imgur.com/O5kafm9.png");
		Emulator.getTexts().register("discord.webhooks.deleteroom.username", "Webhooks!");
		Emulator.getTexts().register("discord.webhooks.deleteroom.title", "%username% has deleted a room called %room%");
	}



	//LOGIC TO WEBHOOK stuff

	@EventHandler
	public static void onNavigatorRoomCreatedEvent(NavigatorRoomCreatedEvent event) {
	    // Events with no user or no connected client are ignored, so no message is sent for them.
	    if(event.habbo == null || event.habbo.getClient() == null) return;

		DiscordWebhook webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.createroom.url"));

		webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.createroom.avatar.url"));

		webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.createroom.username"));

		// With the default template, user "user1" creating room "Lobby" gives "user1 has created a
		// room called Lobby".
		webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.createroom.title").replace("%username%", event.habbo.getHabboInfo().getUsername()).replace("%room%", event.room.getName()));

		// The HTTP call runs off the event thread, and a failure is only printed, so the room
		// action is unaffected.
		Emulator.getThreading().run(() -> {
			try {
				webhook.execute();
			} catch(Exception e) {
				e.printStackTrace();
			}
		});
	}

	@EventHandler
	public static void onNaviDelete(NavigatorRoomDeletedEvent event) {
		// Mirrors the creation handler with the deleteroom keys and the same skip rule.
		if(event.habbo == null || event.habbo.getClient() == null) return;

		DiscordWebhook webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.deleteroom.url"));

		webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.deleteroom.avatar.url"));

		webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.deleteroom.username"));

		webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.deleteroom.title").replace("%username%", event.habbo.getHabboInfo().getUsername()).replace("%room%", event.room.getName()));

		Emulator.getThreading().run(() -> {
			try {
				webhook.execute();
			} catch(Exception e) {
				e.printStackTrace();
			}
		});
	}

	/**
	 * Only prints a notice, since the plugin does its work when the emulator loads it.
	 */
	public static void main(String[] args) {
    	System.out.println("Don't run this seperately");
	}

}
