/*
 * Builds a JSON body through the three setters, then `execute` sends it once as a UTF-8 POST to
 * the URL given at construction.
 */
package com.pridaza.createdeleteroomdiscordlog;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// Posts one message to a Discord webhook; an error status throws an IOException.
public class DiscordWebhook {

	/**
	 * JsonObject keeps keys in insertion order, so the body lists them in the order the setters
	 * were first called; calling a setter again replaces its value.
	 */
	private final JsonObject json = new JsonObject();
	private final String url;

	public DiscordWebhook(String url) {
		this.url = url;
	}

	public void setContent(String content) {
		this.json.addProperty("content", content);
	}

	public void setUsername(String username) {
		this.json.addProperty("username", username);
	}

	public void setAvatarUrl(String avatarUrl) {
		this.json.addProperty("avatar_url", avatarUrl);
	}

	public void execute() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("User-Agent", "CreateDeleteRoomDiscordLog");
		connection.setDoOutput(true);
		connection.getOutputStream().write(this.json.toString().getBytes("UTF-8"));
		// Opening the response stream completes the request, and it is closed at once without
		// reading the body.
		connection.getInputStream().close();
	}
}
