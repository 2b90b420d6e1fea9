// Emulator stand-in: a user by name, online.
package com.eu.habbo.habbohotel.users;

public class Habbo {
	private String username;

	public Habbo(String username) { this.username = username; }

	public Object getClient() { return this; }

	public Habbo getHabboInfo() { return this; }

	public String getUsername() { return this.username; }
}
