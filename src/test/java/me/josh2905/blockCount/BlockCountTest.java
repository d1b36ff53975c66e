/*
 * Drives the BlockCount plug-in through a Server built from plugin.yml, sending it bc commands and
 * block clicks and checking the text each player gets back. JUnit makes a new instance for each
 * test method, so every test starts with a fresh plug-in that has no counts or corners. bc empties
 * a player's inbox before it dispatches, so its result holds only that command's replies. click
 * adds to the inbox instead, so a later check of got also sees the messages that clicks caused.
 */
package me.josh2905.blockCount;

import static java.util.Arrays.asList;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class BlockCountTest {
	static final String USAGE = "/bc [info|reset]", DENIED = "You don't have permission to use this command.";

	/** A player who keeps what it is sent, without colour codes. */
	static class P extends Player {
		List<String> got = new ArrayList<String>();
		P(String name) { super(name); setOp(true); }
		public void sendMessage(String message) { got.add(message.replaceAll("\u00A7.", "")); }
	}

	P steve = new P("steve");
	Server server;

	/**
	 * With no grants the Permissions plugin is not loaded, so operator status decides; steve is an
	 * operator.
	 */
	public BlockCountTest() throws Exception { server = new Server(null); }

	List<String> bc(P p, String args) {
		p.got.clear();
		server.dispatch(p, "bc " + args);
		return p.got;
	}

	/**
	 * The held item is set on the player before the event fires, and the event is returned so a
	 * test can check whether it was cancelled.
	 */
	PlayerInteractEvent click(P p, int item, Action action, int x, int y, int z) {
		p.setItemInHand(new ItemStack(item));
		PlayerInteractEvent event = new PlayerInteractEvent(p, action, new Block(new Location(x, y, z)));
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	public void thePermissionsNodeDecidesElseOperators() throws Exception {
		P alex = new P("alex");
		alex.setOp(false);
		assertEquals(asList("[BlockCount] enabled!"), bc(steve, ""));
		assertEquals(asList(DENIED, USAGE), bc(alex, ""));
		// With grants the Permissions plugin is loaded, so steve is refused: he is an operator but
		// lacks the node.
		server = new Server(Collections.singletonMap("alex", asList("BlockCount.use")));
		assertEquals(asList("[BlockCount] enabled!"), bc(alex, ""));
		assertEquals(asList(DENIED, USAGE), bc(steve, ""));
	}

	@Test
	public void bcSwitchesCountingAndOffClearsTheCount() {
		bc(steve, "");
		click(steve, 280, RIGHT_CLICK_BLOCK, 1, 64, 1);
		bc(steve, "");
		click(steve, 280, RIGHT_CLICK_BLOCK, 2, 64, 1);
		// The click made after disabling added no message.
		assertEquals(asList("[BlockCount] disabled!"), steve.got);
		bc(steve, "");
		click(steve, 280, RIGHT_CLICK_BLOCK, 3, 64, 1);
		assertEquals(asList("[BlockCount] enabled!", "Count: 1"), steve.got);
	}

	@Test
	public void rightClicksWithTheStickCountEachBlockOnceInARow() {
		bc(steve, "");
		click(steve, 280, RIGHT_CLICK_BLOCK, 1, 64, 1);
		click(steve, 280, RIGHT_CLICK_BLOCK, 1, 64, 1);
		click(steve, 280, LEFT_CLICK_BLOCK, 2, 64, 1);
		click(steve, 1, RIGHT_CLICK_BLOCK, 3, 64, 1);
		click(steve, 280, RIGHT_CLICK_BLOCK, 4, 64, 1);
		// The repeated click on the same block, the left click and the click with another item add
		// nothing.
		assertEquals(asList("[BlockCount] enabled!", "Count: 1", "Count: 2"), steve.got);
	}

	@Test
	public void theFeatherSetsCornersThatInfoMeasures() {
		bc(steve, "");
		bc(steve, "");
		click(steve, 288, LEFT_CLICK_BLOCK, 3, 60, 7);
		bc(steve, "");
		// Corners clicked while counting was off were not kept.
		assertEquals(asList("No point was set!"), bc(steve, "info"));
		assertFalse(click(steve, 288, LEFT_CLICK_BLOCK, 3, 60, 7).isCancelled());
		assertEquals(asList("No second point was set!"), bc(steve, "info"));
		click(steve, 288, RIGHT_CLICK_BLOCK, 7, 61, 9);
		// Corners (3,60,7) and (7,61,9) span x 3..7 = 5, z 7..9 = 3 and y 60..61 = 2, counting
		// both ends, so the area is 5*3 = 15 and the volume is 15*2 = 30.
		assertEquals(asList("", "______AREA_INFO______", "", "Area(x*z): 15", "Volume(x*y*z): 30", "Length(x): 5",
				"Width(z): 3", "Height(y): 2"), bc(steve, "info"));
		steve.setGameMode(GameMode.CREATIVE);
		// In creative mode the corner click is cancelled.
		assertTrue(click(steve, 288, LEFT_CLICK_BLOCK, 3, 60, 7).isCancelled());
		P alex = new P("alex");
		bc(alex, "");
		click(alex, 288, RIGHT_CLICK_BLOCK, 7, 61, 9);
		// Each player has his own corners, so alex has only a second one.
		assertEquals(asList("No first point was set!"), bc(alex, "info"));
	}

	@Test
	public void resetDropsTheCountAndCorners() {
		bc(steve, "");
		click(steve, 280, RIGHT_CLICK_BLOCK, 1, 64, 1);
		click(steve, 288, LEFT_CLICK_BLOCK, 3, 60, 7);
		click(steve, 288, RIGHT_CLICK_BLOCK, 7, 61, 9);
		assertEquals(asList("[BlockCount] reset for Player steve !"), bc(steve, "reset"));
		bc(steve, "info");
		click(steve, 280, RIGHT_CLICK_BLOCK, 2, 64, 1);
		assertEquals(asList("No point was set!", "Count: 1"), steve.got);
	}

	@Test
	public void wrongUseGetsTheUsage() {
		assertEquals(asList("BlockCount is disabled!", USAGE), bc(steve, "info"));
		assertEquals(asList("BlockCount is disabled!", USAGE), bc(steve, "reset"));
		bc(steve, "");
		assertEquals(asList("Too many arguments!", USAGE), bc(steve, "info now"));
		List<String> console = new ArrayList<String>();
		// CommandSender has one method, so a method reference can act as a console sender that is
		// not a Player.
		server.dispatch(console::add, "bc");
		assertEquals(asList(USAGE), console);
	}
}
