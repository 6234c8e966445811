// Runs the stand-in server with FakeChat and checks all that it prints, colours left out.
package me.garrivik.FakeChat;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Players and console both print to System.out, captured here.
 */
public class FakeChatTest {
	@Test
	public void fakesChat() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each line is sender, label, words; console is no player name, so it sends and its
		// replies print without a "to" prefix.
		System.setIn(new ByteArrayInputStream("Op fc al hi there\nOp FAKE bo hi\nconsole fakechat bo yo\nOp fakechat al\nOp fc zed hi\nconsole fc al /op Al\nBob fc al hi\n".getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The + makes Op the only operator, so Bob's last command is refused.
		Server.main(new String[] {"+Op", "Alice", "Al", "Bob"});
		// Removing each section sign and the next character drops colour codes.
		assertEquals("[FakeChat] FakeChat 1.0 enabled!\n[FakeChat] Made by ExampleDev:)\n<Al> hi there\n<Bob> hi\n<Bob> yo\n"
				+ "to Op: /fake <player> <msg> - Fake chat as a player\nto Op: [FakeChat] zed is not online.\n[FakeChat] Messages can't start with '/'.\n"
				+ "to Bob: [FakeChat] You don't have permission to do that.\n[FakeChat] FakeChat 1.0 disabled.\n[FakeChat] Made by ExampleDev:)\n",
				out.toString("UTF-8").replaceAll("\u00A7.", ""));
	}
}
