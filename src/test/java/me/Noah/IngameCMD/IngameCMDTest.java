/*
 * Runs the plugin compiled into target/classes through the Bukkit stub's console and checks what
 * it prints. Each test first deletes players.txt and config.yml, redirects System.out into a
 * buffer, enables the plugin and joins Alice and Bob. A line that starts with a player name is
 * sent as that player, and a bare command is sent by the console. run clears the buffer first, so
 * it returns only the output of its own lines.
 */
package me.Noah.IngameCMD;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class IngameCMDTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File players = new File("plugins/IngameCMD/players.txt");
	private final File config = new File(players.getParent(), "config.yml");

	@Before
	public void enable() throws Exception {
		players.delete();
		config.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.enable(new File("target/classes"));
		run("join Alice", "join Bob");
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for(String line : lines)
			Bukkit.run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void info() throws Exception {
		assertEquals("You must be a player to run this command!\n", run("/igcmd"));
		assertTrue(run("Alice /igcmd").contains("] Version: v1.0\n"));
	}

	@Test
	public void help() throws Exception {
		assertTrue(run("Alice /igcmd help").contains("/igcmd mode <on/off> - Turns"));
	}

	@Test
	public void mode() throws Exception {
		String said = run("Alice /ingamecmd mode on", "Alice /igcmd mode on", "Alice /igcmd mode maybe",
				"Alice /igcmd foo", "Alice /igcmd mode off", "Alice /igcmd mode off");
		for(String message : "now see,that enabled,mode <on/off>,<help>,no longer,that disabled".split(","))
			assertTrue(message, said.contains(message));
	}

	@Test
	public void watch() throws Exception {
		assertTrue(run("Alice /igcmd mode on", "Bob /spawn").contains("Command [Bob\u00a7a]: \u00a73/spawn"));
		assertFalse(run("Alice /igcmd mode off", "Bob /home").contains("/home"));
	}

	@Test
	public void keepsPlayers() throws Exception {
		// Alice turns watching on and then survives a reload and two stop-and-enable cycles, so
		// she must be saved in players.txt. Stop also empties the online list, so both players
		// rejoin before Bob's command is checked to reach her.
		run("Alice /igcmd mode on", "reload", "stop");
		Bukkit.enable(new File("target/classes"));
		run("stop");
		Bukkit.enable(new File("target/classes"));
		assertEquals("Alice\r\n", Files.readString(players.toPath()));
		assertTrue(run("join Bob", "join Alice", "Bob /spawn").contains("[Alice]"));
	}

	@Test
	public void deletesPlayers() throws Exception {
		// With saving turned off, a stop must leave no players.txt behind.
		Files.writeString(config.toPath(), "options:\n  save-players-on-restart: false");
		run("reload", "stop");
		assertFalse(players.exists());
		config.delete();
	}
}
