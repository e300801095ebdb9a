/*
 * Reads and adds to a player's kills, deaths and points in table Stats by UUID string, through
 * Main.mysql and MySQL.getInt. createPlayer inserts a row of zeros only where none exists, so
 * calling it again keeps the counts. Without a row, the getters give 0 and the add methods change
 * nothing.
 */
package de.elbemex.stats;

import de.elbemex.main.Main;

/**
 * Kills, deaths and points of a player, by UUID, in table Stats; the points are the COIN column.
 */
public class SQLStats {

	public static void createPlayer(String uuid) {
		Main.mysql.update("INSERT INTO Stats (UUID, KILLS, DEATHS, COIN) SELECT ?, 0, 0, 0 FROM DUAL WHERE NOT EXISTS (SELECT * FROM Stats WHERE UUID = ?)", uuid, uuid);
	}

	public static int getKills(String uuid) {
		return get(uuid, "KILLS");
	}

	public static int getDeaths(String uuid) {
		return get(uuid, "DEATHS");
	}

	public static int getPoints(String uuid) {
		return get(uuid, "COIN");
	}

	public static void addKills(String uuid, int kills) {
		add(uuid, "KILLS", kills);
	}

	public static void addDeaths(String uuid, int deaths) {
		add(uuid, "DEATHS", deaths);
	}

	public static void addPoints(String uuid, int points) {
		add(uuid, "COIN", points);
	}

	public static void removePoints(String uuid, int points) {
		add(uuid, "COIN", -points);
	}

	/**
	 * A ? can stand only for a value, so the column name goes into the SQL text; every caller here
	 * passes a fixed name.
	 */
	private static int get(String uuid, String column) {
		return MySQL.getInt("SELECT " + column + " FROM Stats WHERE UUID = ?", uuid);
	}

	private static void add(String uuid, String column, int amount) {
		Main.mysql.update("UPDATE Stats SET " + column + " = " + column + " + ? WHERE UUID = ?", amount, uuid);
	}
}
