/*
 * Drives the plug-in through the CraftServer stub: enable writes the config and builds the server,
 * and each test feeds console lines to run, then checks what was printed and what SQLStats reads
 * back. All tests share one server, one OUT buffer and one Stats table, which is emptied only
 * once, so each test uses player names of its own.
 */
package de.elbemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elbemex.main.Main;
import de.elbemex.stats.SQLStats;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Needs the ffa database of .ci/run. */
class FFATest {
	/**
	 * CraftServer hands the plug-in plugins/ plus its plugin.yml name, so this path assumes that
	 * name is FFA.
	 */
	static final Path CONFIG = Paths.get("plugins/FFA/config.yml");
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	static CraftServer server;

	@BeforeAll
	static void enable() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// Written before the server is built, because its constructor runs onEnable;
		// enableCompletesTheConfig checks what enabling added to this file.
		Files.write(CONFIG, "MySQL:\n  host: localhost\n  user: ffa\n  database: ffa\n  password: ffa\n".getBytes());
		System.setOut(new PrintStream(OUT, true, "UTF-8"));
		server = new CraftServer();
		Main.mysql.update("DELETE FROM Stats");
	}

	/**
	 * Resets OUT, so the result holds only what these lines printed, in order.
	 */
	static String run(String... lines) throws Exception {
		OUT.reset();
		for (String line : lines) {
			server.run(line);
		}
		return OUT.toString("UTF-8");
	}

	static String uuid(String name) {
		// Builds the same offline-mode UUID as CraftPlayer, so the test reads the plug-in's row
		// for that name.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()).toString();
	}

	@Test
	void enableCompletesTheConfig() throws Exception {
		String config = new String(Files.readAllBytes(CONFIG), "UTF-8");
		assertTrue(config.startsWith("# Viel Spaß :)\n\nMySQL:\n  host: localhost\n"));
		assertTrue(config.contains("Titel: §6DeinServer.example\nUknownCmd:\n  Nachricht: §cUnbekannter Befehl\nYoutuberCmd:"));
		assertTrue(config.endsWith("FixCmd:\n  Nachricht: §3Du wurdest erfolgreich §egefixt§3.\n"));
	}

	@Test
	void joinGivesKitTitlesTagAndOneStatsRow() throws Exception {
		String out = run("join Jana 20 system.mod", "inv Jana");
		assertTrue(out.startsWith("[Jana] §6Blockhain§8 ┃ §3Willkommen auf §6FFA\n[Jana] tab list: §6Blockhain.example §8» §eFFA-1 / "));
		assertTrue(out.contains("[Jana] title: §6DeinServer.example\n[Jana] subtitle: §7Gamemode §8» §aFFA\n") && out.contains("[Jana] name tag: §cJana\n"));
		assertTrue(out.contains("[Jana] slot 7: ARROW x5 §6Pfeile durability 0\n[Jana] slot 8: FLINT_AND_STEEL x1 §6Feuerzeug durability 63\n"
				+ "[Jana] slot 36: IRON_BOOTS x1 §cSchuhe durability 0\n[Jana] slot 37: IRON_LEGGINGS x1 §4Hose"));
		SQLStats.addKills(uuid("Jana"), 3);
		// Empty because broadcast skips a null or empty quit message.
		assertEquals("", run("quit Jana"));
		// Rejoining must keep the existing row, so the 3 kills added above survive.
		run("join Jana 20");
		assertEquals(3, SQLStats.getKills(uuid("Jana")));
	}

	@Test
	void respawnGivesTheKitAgain() throws Exception {
		// Death empties the inventory, so inv lists no slot.
		assertTrue(run("join Rolf 20", "death Rolf", "inv Rolf").endsWith("exp 0\n[Rolf] health 0.0, food level 20\n"));
		assertTrue(run("respawn Rolf", "inv Rolf").contains("[Rolf] slot 8: FLINT_AND_STEEL x1 §6Feuerzeug durability 63\n"));
	}

	@Test
	void killRewardsTheKiller() throws Exception {
		// Kai kills Vic: Kai gains 10 points and Vic loses 5, which leaves Vic at -5.
		String out = run("join Kai 20", "join Vic 20", "death Vic Kai", "inv Kai");
		assertTrue(out.contains("[Kai] §6FFA§8 ┃§3Du hast den Spieler §eVic §3getötet\n[Kai] §6FFA§8 ┃§a+ 10 Punkte\n"
				+ "[Vic] §6FFA§8 ┃§c- 5 Punkte\n[Vic] §6FFA§8 ┃§3Du wurdest vom Spieler §eKai §3getötet\n"));
		assertTrue(out.contains("[Kai] health set to 20.0\ndrops [], exp 0\n") && out.contains("[Kai] sound EXPLODE"));
		assertTrue(out.contains("[Kai] slot 3: ARROW x2 §7Pfeile durability 0\n[Kai] slot 4: FLINT_AND_STEEL x1 §6Feuerzeug durability 63\n"));
		assertEquals(1, SQLStats.getKills(uuid("Kai")));
		assertEquals(10, SQLStats.getPoints(uuid("Kai")));
		assertEquals(1, SQLStats.getDeaths(uuid("Vic")));
		assertEquals(-5, SQLStats.getPoints(uuid("Vic")));
	}

	@Test
	void deathWithoutKillerCountsTheDeath() throws Exception {
		assertTrue(run("join Dora 20", "death Dora").endsWith("Dora died\ndrops [], exp 0\n"));
		assertEquals(1, SQLStats.getDeaths(uuid("Dora")));
	}

	@Test
	void chatShowsPointsAndRank() throws Exception {
		run("join Olaf 20 op", "join Sam 20");
		SQLStats.addPoints(uuid("Sam"), 7);
		// Olaf joined as op and shows as Admin with 0 points; the % checks that the text reaches
		// String.format as an argument.
		assertEquals("§20 §8┃ §4Admin §8┃ §4Olaf §8» §f100% da\n", run("chat Olaf 100% da"));
		assertEquals("§27 §8┃ §9Spieler §8┃ §9Sam §8» §fhi\n", run("chat Sam hi"));
	}

	@Test
	void chatFilterCancels() throws Exception {
		run("join Finn 20");
		// A cancelled chat event is not broadcast, so only the warning shows.
		assertEquals("[Finn] §8❙ §cSystem§8 ┃ §cAchte auf deine Wortwahl!\n", run("chat Finn ficken"));
	}

	@Test
	void statsShowsRankAndKdRatio() throws Exception {
		// Kurt's 1000 points top every other test's, so he ranks 1 in any test order.
		run("join Kurt 20", "join Null 20");
		SQLStats.addKills(uuid("Kurt"), 7);
		SQLStats.addDeaths(uuid("Kurt"), 3);
		SQLStats.addPoints(uuid("Kurt"), 1000);
		String out = run("cmd Kurt stats");
		assertTrue(out.contains("§3Rang §8» §e1\n[Kurt] §6FFA§8 ┃§3Points §8» §e1000\n"));
		// 7 kills over 3 deaths give 2.333…, shown as 2.33.
		assertTrue(out.endsWith("§3Kills §8» §e7\n[Kurt] §6FFA§8 ┃§3Deaths §8» §e3\n[Kurt] §6FFA§8 ┃§3KD/r §8» §e2.33\n"));
		SQLStats.addKills(uuid("Null"), 4);
		// 0 deaths give a ratio of 0.
		assertTrue(run("cmd Null stats").endsWith("§3KD/r §8» §e0\n"));
		assertEquals("[CONSOLE] FEHLER!\n", run("stats"));
	}

	@Test
	void commands() throws Exception {
		run("join Paul 42 system.admin");
		SQLStats.addPoints(uuid("Paul"), 12);
		assertEquals("[Paul] §6FFA§8 ┃§3Punkte §8» §e12\n", run("cmd Paul punkte"));
		assertTrue(run("cmd Paul youtuber").endsWith("§6FFA§8 ┃§8» §7Melde dich im Forum §aForum.Blockhain.example\n[Paul] \n"));
		assertTrue(run("cmd Paul rang").contains("[Paul] §8❙ §cSystem§8 ┃  §7Dein Rang §8» §4Admin\n"));
		// The stub console has every permission, so it too shows as Admin.
		assertEquals("[CONSOLE] \n[CONSOLE] §8❙ §cSystem§8 ┃  §7Dein Rang §8» §4Admin\n[CONSOLE] \n", run("rang"));
		// Every CraftPlayer stands at 0 64 0, so fix teleports him to that spot.
		assertEquals("[Paul] teleport to 0.0 64.0 0.0\n[Paul] §6FFA§8 ┃§3Du wurdest erfolgreich §egefixt§3.\n", run("cmd Paul fix"));
		assertEquals("[Paul] §6FFA§8 ┃§3Dein Ping §8» §e42ms\n", run("cmd Paul ping"));
		// /spawn has no help topic, so the command is cancelled.
		assertEquals("[Paul] §8❙ §6Blockhain§8 ┃ §cUnbekannter Befehl\n", run("cmd Paul spawn now"));
	}

	@Test
	void arenaStopsHungerAndExplosions() throws Exception {
		// The hunger event is cancelled, so food stays at 20.
		assertTrue(run("join Hans 20", "hunger Hans 3", "inv Hans").endsWith("[Hans] health 20.0, food level 20\n"));
		assertEquals("0 blocks broke\n", run("explode Hans 9"));
	}

	@Test
	void sendAsksBungeeCordToConnect() throws Exception {
		run("join Ben 20");
		// Main.send bypasses run, so OUT is reset here.
		OUT.reset();
		Main.send(Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals("Ben")).findFirst().get(), "lobby");
		// CraftPlayer throws on an unregistered channel, so this also proves that enabling
		// registered BungeeCord.
		assertEquals("[Ben] plugin message BungeeCord: Connect lobby\n", OUT.toString("UTF-8"));
	}
}
