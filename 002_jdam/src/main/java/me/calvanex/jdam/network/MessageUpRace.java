/*
 * Handles a player's request to buy the next Superform level, a message with no payload whose work
 * happens only on the server. handleServerSide reads the player's race from JRMCore (jrmcRace) and
 * from the persisted NBT (JdamRace), plus the current level JdamTR and the TP balance. It then
 * runs through a set of race blocks. Each block compares JdamTR against a cost table, from
 * ConfigHandler or from JdamCoreHandler arrays, to either raise the level by one and deduct TP, or
 * tell the player how much TP is missing. Some levels also write the jrmcSSltX string or the
 * FalSSJ flag into the same compound.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Carries no fields: what a request buys depends only on the server's stored state for the sending
 * player, so two identical requests can buy two successive levels.
 */
public class MessageUpRace extends MessageBase<MessageUpRace> {

	/**
	 * Left empty because the message has no fields. If a field is ever added, it must be read here
	 * in the same order toBytes writes it, or the two sides will disagree on the byte layout.
	 */
	public void fromBytes(ByteBuf buf) {


	}

	/**
	 * Writes nothing, matching the empty fromBytes. Any field added later must be written here in
	 * the order fromBytes reads it.
	 */
	public void toBytes(ByteBuf buf) {

	}

	/**
	 * Does nothing on the client. Purchases, TP deduction and the chat replies all come from the
	 * server handler below.
	 */
	@Override
	public void handleClientSide(MessageUpRace message, EntityPlayer player) {

	}

	/**
	 * Snapshots TP, JdamTR, JdamRace and Race once at the start, then tests them in a fixed order
	 * of race blocks. Every affordability test and shortfall message uses these snapshots. Each
	 * deduction instead re-reads jrmcTpint, so the amount subtracted is taken from the live value.
	 * Because the local JdamTR is never updated after a write, later checks in the same block
	 * still see the old level. As a result, one message raises the level by at most one step per
	 * block.
	 */
	@Override
	public void handleServerSide(MessageUpRace message, EntityPlayer player) {

		// All Jdam state (JdamTR, JdamRace, FalSSJ, jrmcSSltX) is read from and written into this
		// PlayerPersisted sub-compound of the player's entity data.
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// TP balance as it stands when the message arrives. It is the value compared against every
		// cost and used in every "You need" figure below.
		int TP = JRMCoreH.getInt(player, "jrmcTpint");
		nbt.func_74762_e("JdamState");
		// JdamTR holds the Superform level the player has already bought
		int JdamTR = nbt.func_74762_e("JdamTR");
		// Zero means the player is on one of the JRMCore race tracks picked by Race. Values 1 to 4
		// route to the JdamCoreHandler-priced tracks at the end of the method.
		int JdamRace = nbt.func_74762_e("JdamRace");
		// JRMCore race id. Values 0 to 4 each select a block below. With JdamRace 0, any other
		// value matches no block, and the request does nothing.
		byte Race = JRMCoreH.getByte(player, "jrmcRace");

		// Five-level track for Race 0. Each check pairs a cost with one exact JdamTR value, so the
		// branches are mutually exclusive. For example, with JdamTR 1 and enough TP for
		// humFulRelCost, the handler writes 2. The later check for JdamTR 2 still sees the local 1
		// and does not fire.
		if (Race == 0 && JdamRace == 0) {
			// Buying a level always does three things together: write the new JdamTR, send the
			// confirmation, and subtract the cost from the freshly read jrmcTpint. The check uses
			// the snapshot TP.
			if (TP >= ConfigHandler.buffCost && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				// Only levels 1 and 2 of this track write jrmcSSltX (TR1, then TR2). Levels 3 to 5
				// leave it at whatever was last written.
				nbt.func_74778_a("jrmcSSltX", "TR1");
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 1 (Buffed)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.buffCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (Buffed) for " + ConfigHandler.buffCost);
			} else if (TP < ConfigHandler.buffCost && JdamTR == 0) {
				// Shortfall is cost minus snapshot TP. For example, a buffCost of 1000 with 400 TP
				// prints "You need 600 more TP". Nothing is written or deducted.
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.buffCost-TP) + " more TP to buy JDE Superform lvl 1 (Buffed)"));
			}
			// This check is a separate if, not an else-if. It still cannot fire in the same call
			// as level 1, because it needs the snapshot JdamTR to be 1.
			if (TP >= ConfigHandler.humFulRelCost && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				nbt.func_74778_a("jrmcSSltX", "TR2");
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 2 (Full Release)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.humFulRelCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (Full Release) for " + ConfigHandler.humFulRelCost);
			} else if (TP < ConfigHandler.humFulRelCost && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.humFulRelCost-TP) + " more TP to buy JDE Superform lvl 2 (Full Release)"));
			}

			// No jrmcSSltX write here, so a player at level 3 keeps the TR2 set when level 2 was
			// bought.
			if (TP >= ConfigHandler.holSpiCost && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 3 (Holy Spirit)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.holSpiCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (Holy Spirit) for " + ConfigHandler.holSpiCost);
			} else if (TP < ConfigHandler.holSpiCost && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.holSpiCost-TP) + " more TP to buy JDE Superform lvl 3 (Holy Spirit)"));
			}

			if (TP >= ConfigHandler.demiGodCost && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 4 (Demi-God)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.demiGodCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (Demi-God) for " + ConfigHandler.demiGodCost);
			} else if (TP < ConfigHandler.demiGodCost && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.demiGodCost-TP) + " more TP to buy JDE Superform lvl 4 (Demi-God)"));
			}
			// Last step of the Race 0 track. Once JdamTR is 5 or more, none of these checks match,
			// and the player gets no chat reply at all.
			if (TP >= ConfigHandler.asceCost && JdamTR == 4) {
				nbt.func_74768_a("JdamTR", 5);
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 5 (Ascended)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.asceCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 5 (Ascended) for " + ConfigHandler.asceCost);
			} else if (TP < ConfigHandler.asceCost && JdamTR == 4) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.asceCost-TP) + " more TP to buy JDE Superform lvl 5 (Ascended)"));
			}
		}

		// Ten-level track shared by races 1 and 2 when JdamRace is 0. From level 2 to level 8,
		// each purchase writes a jrmcSSltX string one number below the new level (TR1 at level 2
		// up to TR7 at level 8). Level 1 writes FalSSJ instead.
		if ((Race == 1 || Race == 2) && JdamRace == 0) {
			if (TP >= ConfigHandler.fssjCost && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				// FalSSJ is set to 1 only on this first purchase. Nothing in this handler clears
				// it or writes jrmcSSltX at this level.
				nbt.func_74768_a("FalSSJ", 1);
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 1 (False SSJ)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.fssjCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (False SSJ) for " + ConfigHandler.fssjCost);
			} else if (TP < ConfigHandler.fssjCost && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.fssjCost-TP) + " more TP to buy JDE Superform lvl 1 (False SSJ)"));
			}
			// Level 2 writes TR1, because level 1 on this track wrote no TR string. This is where
			// the one-below numbering starts.
			if (TP >= ConfigHandler.ssjCost && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				nbt.func_74778_a("jrmcSSltX", "TR1");
				player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 2 (SSJ)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssjCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (SSJ) for " + ConfigHandler.ssjCost);
			} else if (TP < ConfigHandler.ssjCost && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.ssjCost-TP) + " more TP to buy JDE Superform lvl 2 (SSJ)"));
			}
			// Confirmation and shortfall texts from this level on drop the "JDE" word. The cost is
			// still read from ConfigHandler like the earlier levels.
			if (TP >= ConfigHandler.ssjg2Cost && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				nbt.func_74778_a("jrmcSSltX", "TR2");
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (SSJG2)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssjg2Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (SSJG2) for " + ConfigHandler.ssjg2Cost);
			} else if (TP < ConfigHandler.ssjg2Cost && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.ssjg2Cost-TP) + " more TP to buy Superform lvl 3 (SSJG2)"));
			}
			if (TP >= ConfigHandler.ssjg3Cost && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				nbt.func_74778_a("jrmcSSltX", "TR3");
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (SSJG3)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssjg3Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (SSJG3) for " + ConfigHandler.ssjg3Cost);
			} else if (TP < ConfigHandler.ssjg3Cost && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.ssjg3Cost-TP) + " more TP to buy Superform lvl 4 (SSJG3)"));
			}
			// From this level onward, chat lines start with Reference.MESSAGE_PREFIX. The earlier
			// levels of this track send unprefixed text.
			if (TP >= ConfigHandler.fpssjCost && JdamTR == 4) {
				nbt.func_74768_a("JdamTR", 5);
				nbt.func_74778_a("jrmcSSltX", "TR4");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 5 (FPSSJ)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.fpssjCost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 5 (FPSSJ) for " + ConfigHandler.fpssjCost );
			} else if (TP < ConfigHandler.fpssjCost && JdamTR == 4) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.fpssjCost-TP) + " more TP to buy Superform lvl 5 (FPSSJ)"));
			}
			// Level 6 writes TR5. As an example trace, with snapshot JdamTR 5 and TP at least
			// ssj2Cost, the handler writes JdamTR 6 and jrmcSSltX "TR5", then deducts ssj2Cost.
			if (TP >= ConfigHandler.ssj2Cost && JdamTR == 5) {
				nbt.func_74768_a("JdamTR", 6);
				nbt.func_74778_a("jrmcSSltX", "TR5");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought Superform lvl 6 (SSJ2)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssj2Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 6 (SSJ2) for " + ConfigHandler.ssj2Cost );
			} else if (TP < ConfigHandler.ssj2Cost && JdamTR == 5) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.ssj2Cost-TP) + " more TP to buy Superform lvl 6 (SSJ2)"));
			}
			if (TP >= ConfigHandler.ssj3Cost && JdamTR == 6) {
				nbt.func_74768_a("JdamTR", 7);
				nbt.func_74778_a("jrmcSSltX", "TR6");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought Superform lvl 7 (SSJ3)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssj3Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 7 (SSJ3) for " + ConfigHandler.ssj3Cost );
			} else if (TP < ConfigHandler.ssj3Cost && JdamTR == 6) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.ssj3Cost-TP) + " more TP to buy Superform lvl 7 (SSJ3)"));
			}
			// Level 8 is the last level on this track that writes a TR string. Levels 9 and 10
			// leave jrmcSSltX at TR7.
			if (TP >= ConfigHandler.ssj4Cost && JdamTR == 7) {
				nbt.func_74768_a("JdamTR", 8);
				nbt.func_74778_a("jrmcSSltX", "TR7");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought Superform lvl 8 (SSJ4)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssj4Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 8 (SSJ4) for " + ConfigHandler.ssj4Cost );
			} else if (TP < ConfigHandler.ssj4Cost && JdamTR == 7) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.ssj4Cost-TP) + " more TP to buy Superform lvl 8 (SSJ4)"));
			}
			// Purchase checks stop at JdamTR 9. The final check only reports the cap and never
			// deducts TP.
			if (TP >= ConfigHandler.fpssj4Cost && JdamTR == 8) {
				nbt.func_74768_a("JdamTR", 9);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought Superform lvl 9 (FPSSJ4)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.fpssj4Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 9 (FPSSJ4) for " + ConfigHandler.fpssj4Cost );
			} else if (TP < ConfigHandler.fpssj4Cost && JdamTR == 8) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.fpssj4Cost-TP) + " more TP to buy Superform lvl 9 (FPSSJ4)"));
			}
			if (TP >= ConfigHandler.ssj5Cost && JdamTR == 9) {
				nbt.func_74768_a("JdamTR", 10);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought Superform lvl 10 (SSJ5)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ssj5Cost, player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 10 (SSJ5) for " + ConfigHandler.ssj5Cost );
			} else if (TP < ConfigHandler.ssj5Cost && JdamTR == 9) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.ssj5Cost-TP) + " more TP to buy Superform lvl 10 (SSJ5)"));
			}
			// Reached only with snapshot JdamTR exactly 10. A value above 10 matches nothing in
			// this block and produces no reply.
			if (JdamTR == 10) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You're already Maxed!"));
			}
		}

		// Seven-level track for Race 3. This condition does not test JdamRace, so a Race 3 player
		// with a nonzero JdamRace also enters one of the JdamRace blocks below in the same call.
		// This block prints no console log line for its purchases.
		if (Race == 3) {
			// Levels 1 to 4 of this track all charge the same hundFormCost. For example, a cost of
			// 500 with 350 TP at JdamTR 2 prints "You need 150 more TP".
			if (TP >= ConfigHandler.hundFormCost && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				nbt.func_74778_a("jrmcSSltX", "TR1");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 1 (Giant Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.hundFormCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.hundFormCost && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.hundFormCost-TP) + " more TP to buy JDE Superform lvl 1 (Giant Form)"));
			}
			// Only levels 1 and 2 on this track write jrmcSSltX (TR1, TR2). From level 3 up, it
			// stays at TR2.
			if (TP >= ConfigHandler.hundFormCost && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				nbt.func_74778_a("jrmcSSltX", "TR2");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 2 (Full Release Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.hundFormCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.hundFormCost && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.hundFormCost-TP) + " more TP to buy JDE Superform lvl 2 (Full Release Form)"));
			}
			if (TP >= ConfigHandler.hundFormCost && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 3 (Super Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.hundFormCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.hundFormCost && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.hundFormCost-TP) + " more TP to buy JDE Superform lvl 3 (Super Form)"));
			}
			if (TP >= ConfigHandler.hundFormCost && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 4 (Ultra Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.hundFormCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.hundFormCost && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.hundFormCost-TP) + " more TP to buy JDE Superform lvl 4 (Ultra Form)"));
			}
			// Levels 5 to 7 switch to their own ConfigHandler costs, each used for both the check
			// and the deduction.
			if (TP >= ConfigHandler.sNamGodCost && JdamTR == 4) {
				nbt.func_74768_a("JdamTR", 5);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 5 (Super God Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.sNamGodCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.sNamGodCost && JdamTR == 4) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.sNamGodCost-TP) + " more TP to buy JDE Superform lvl 5 (Super God Form)"));
			}
			if (TP >= ConfigHandler.uNamGodCost && JdamTR == 5) {
				nbt.func_74768_a("JdamTR", 6);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 6 (Ultra God Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.uNamGodCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.uNamGodCost && JdamTR == 5) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.uNamGodCost-TP) + " more TP to buy JDE Superform lvl 6 (Ultra God Form)"));
			}
			// Final purchase on the Race 3 track. At JdamTR 7 or more no check matches, and there
			// is no maxed reply here, unlike the Race 4 track.
			if (TP >= ConfigHandler.sNamGod2Cost && JdamTR == 6) {
				nbt.func_74768_a("JdamTR", 7);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 7 (Super God Form 2)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.sNamGod2Cost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.sNamGod2Cost && JdamTR == 6) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.sNamGod2Cost-TP) + " more TP to buy JDE Superform lvl 7 (Super God Form 2)"));
			}
		}

		// Seven-level track for Race 4, also entered regardless of JdamRace. Level 1 reuses
		// hundFormCost. The only jrmcSSltX writes are TR3 at level 2 and TR6 at level 3.
		if (Race == 4) {
			if (TP >= ConfigHandler.hundFormCost && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 1 (100% Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.hundFormCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.hundFormCost && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.hundFormCost-TP) + " more TP to buy JDE Superform lvl 1 (100% Form)"));
			}
			// Jumps jrmcSSltX straight to TR3, since this track never writes TR1 or TR2.
			if (TP >= ConfigHandler.fifCost && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				nbt.func_74778_a("jrmcSSltX", "TR3");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 2 (Fifth Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.fifCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.fifCost && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.fifCost-TP) + " more TP to buy JDE Superform lvl 2 (Fifth Form)"));
			}
			// Writes TR6. Levels 4 to 7 then leave jrmcSSltX at TR6.
			if (TP >= ConfigHandler.ultimateCost && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				nbt.func_74778_a("jrmcSSltX", "TR6");
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 3 (Ultimate Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.ultimateCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.ultimateCost && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.ultimateCost-TP) + " more TP to buy JDE Superform lvl 3 (Ultimate Form)"));
			}
			// The shortfall text for this level has a space before the closing parenthesis, unlike
			// the confirmation text. Both use perfFifCost.
			if (TP >= ConfigHandler.perfFifCost && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 4 (Perfected Golden)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.perfFifCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.perfFifCost && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.perfFifCost-TP) + " more TP to buy JDE Superform lvl 4 (Perfected Golden )"));
			}
			if (TP >= ConfigHandler.goldFifCost && JdamTR == 4) {
				nbt.func_74768_a("JdamTR", 5);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 5 (Golden Fifth)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.goldFifCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.goldFifCost && JdamTR == 4) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.goldFifCost-TP) + " more TP to buy JDE Superform lvl 5 (Golden Fifth)"));
			}
			// The confirmation names the form "Onyx Form" while the shortfall text says "Onyx".
			// The same sArcoGodCost drives both.
			if (TP >= ConfigHandler.sArcoGodCost && JdamTR == 5) {
				nbt.func_74768_a("JdamTR", 6);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 6 (Onyx Form)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.sArcoGodCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.sArcoGodCost && JdamTR == 5) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.sArcoGodCost-TP) + " more TP to buy JDE Superform lvl 6 (Onyx)"));
			}
			if (TP >= ConfigHandler.uArcoGodCost && JdamTR == 6) {
				nbt.func_74768_a("JdamTR", 7);
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You have bought JDE Superform lvl 7 (Ultra Arcosian God)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-ConfigHandler.uArcoGodCost, player, "jrmcTpint");
			} else if (TP < ConfigHandler.uArcoGodCost && JdamTR == 6) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You need " + (ConfigHandler.uArcoGodCost-TP) + " more TP to buy JDE Superform lvl 7 (Ultra Arcosian God)"));
			}
			// Cap message for the Race 4 track. It fires only when snapshot JdamTR equals 7 and
			// charges nothing.
			if (JdamTR == 7) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX+"You're already Maxed!"));
			}
		}

		// Four-level custom track. It uses a single else-if chain, so at most one branch runs.
		// Costs come from row 0 of CRaceFormCost, indexed by the current level: JdamTR 2 checks
		// and deducts CRaceFormCost[0][2]. Replies here say "You need X TP" without "more", and
		// there is no console log.
		if (JdamRace == 1) {

			// The chain's first two branches both require JdamTR 0. Whichever matches ends the
			// chain, so the level-1 and level-2 checks can never both run in one call.
			if (TP >= JdamCoreHandler.CRaceFormCost[0][0] && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (Super)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CRaceFormCost[0][0], player, "jrmcTpint");
			} else if (TP < JdamCoreHandler.CRaceFormCost[0][0] && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][0]-TP) + " TP to buy JDE Superform lvl 1"));
			} else if (TP >= JdamCoreHandler.CRaceFormCost[0][1] && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (Kid)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CRaceFormCost[0][1], player, "jrmcTpint");
			} else if (TP < JdamCoreHandler.CRaceFormCost[0][1] && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][1]-TP) + " TP to buy Superform lvl 2"));
			}

			else if (TP >= JdamCoreHandler.CRaceFormCost[0][2] && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (Buffed)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CRaceFormCost[0][2], player, "jrmcTpint");
			} else if (TP < JdamCoreHandler.CRaceFormCost[0][2] && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][2]-TP) + " TP to buy Superform lvl 3"));
			}

			else if (TP >= JdamCoreHandler.CRaceFormCost[0][3] && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (God)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CRaceFormCost[0][3], player, "jrmcTpint");
			} else if (TP < JdamCoreHandler.CRaceFormCost[0][3] && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][3]-TP) + " TP to buy Superform lvl 4"));
			} else if (JdamTR == 4) {
				player.func_146105_b(new ChatComponentText("You have maxed out your Superform"));
			}
		}

		// Five-level track priced by the one-dimensional LegSaiFormCost, indexed by the current
		// level (JdamTR n uses LegSaiFormCost[n]). It is an else-if chain with console logging on
		// every purchase. At JdamTR 5 or more nothing matches and no reply is sent.
		if (JdamRace == 2) {
			if (TP >= JdamCoreHandler.LegSaiFormCost[0] && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (Ikari)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.LegSaiFormCost[0], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (Ikari) for " + JdamCoreHandler.LegSaiFormCost[0]);
			} else if (TP < JdamCoreHandler.LegSaiFormCost[0] && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[0]-TP) + " TP to buy JDE Superform lvl 1 (Ikari)"));
			} else if (TP >= JdamCoreHandler.LegSaiFormCost[1] && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (SS Type C)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.LegSaiFormCost[1], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (SS Type C) for " + JdamCoreHandler.LegSaiFormCost[1]);
			} else if (TP < JdamCoreHandler.LegSaiFormCost[1] && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[1]-TP) + " TP to buy Superform lvl 2 (SS Type C)"));
			} else if (TP >=  JdamCoreHandler.LegSaiFormCost[2] && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (LSS)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")- JdamCoreHandler.LegSaiFormCost[2], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (LSS) for " + JdamCoreHandler.LegSaiFormCost[2] );
			} else if (TP < JdamCoreHandler.LegSaiFormCost[2] && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[2]-TP) + " TP to buy Superform lvl 3 (LSS)"));
			} else if (TP >= JdamCoreHandler.LegSaiFormCost[3] && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (LSS2)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.LegSaiFormCost[3], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (LSS2) for " + JdamCoreHandler.LegSaiFormCost[3] );
			} else if (TP < JdamCoreHandler.LegSaiFormCost[3] && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[3]-TP) + " TP to buy Superform lvl 4 (LSS2)"));
			} else if (TP >= JdamCoreHandler.LegSaiFormCost[4] && JdamTR == 4) {
				nbt.func_74768_a("JdamTR", 5);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 5 (LSS3)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.LegSaiFormCost[4], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 5 (LSS3) for " + JdamCoreHandler.LegSaiFormCost[4] );
			} else if (TP < JdamCoreHandler.LegSaiFormCost[4] && JdamTR == 4) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[4]-TP) + " TP to buy Superform lvl 5 (LSS3)"));
			}
		}

		// Three-level track priced by AndFormCost, indexed by the current level. Levels 1 and 2
		// form one else-if chain, and level 3 is a separate if. The JdamTR values tested are
		// disjoint, so at most one purchase still happens per call.
		if (JdamRace == 3) {

			if (TP >= JdamCoreHandler.AndFormCost[0] && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (Super Android)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.AndFormCost[0], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (Super Android ) for " + JdamCoreHandler.AndFormCost[0]);
			} else if (TP < JdamCoreHandler.AndFormCost[0] && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.AndFormCost[0]-TP) + " TP to buy JDE Superform lvl 1 (Super Android)"));
			} else if (TP >= JdamCoreHandler.AndFormCost[1] && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (Super Android 2)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.AndFormCost[1], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (Super Android 2) for " + JdamCoreHandler.AndFormCost[1]);
			} else if (TP < JdamCoreHandler.AndFormCost[1] && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.AndFormCost[1]-TP) + " TP to buy Superform lvl 2 (Super Android 2)"));
			}
			// Runs independently of the chain above. Because that chain only fires for JdamTR 0 or
			// 1 and the local JdamTR is unchanged, this block never runs in the same call as a
			// level 1 or 2 purchase.
			if (JdamTR == 2) {
				if (TP >= JdamCoreHandler.AndFormCost[2]) {
					nbt.func_74768_a("JdamTR", 3);
					player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (Super Android 3)"));
					JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.AndFormCost[2], player, "jrmcTpint");
					System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (Super Android 3) for " + JdamCoreHandler.AndFormCost[2]);
				} else if (TP < JdamCoreHandler.AndFormCost[2]) {
					player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.AndFormCost[2] - TP) + " TP to buy Superform lvl 3 (Super Android 3)"));
				}
			}
		}

		// Four-level track priced by CostBioAnd, offset by one: JdamTR n checks and deducts
		// CostBioAnd[n + 1], so index 0 is not read here. For example, at JdamTR 2 the cost is
		// CostBioAnd[3].
		if (JdamRace == 4) {
			if (TP >= JdamCoreHandler.CostBioAnd[1] && JdamTR == 0) {
				nbt.func_74768_a("JdamTR", 1);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (FP Imperfect)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CostBioAnd[1], player, "jrmcTpint");
				// The console line says "Imerfect", while the chat line says "Imperfect". Both
				// report the CostBioAnd[1] amount just deducted.
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (FP Imerfect) for " + JdamCoreHandler.CostBioAnd[1] );
			} else if (TP < JdamCoreHandler.CostBioAnd [1] && JdamTR == 0) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[1]-TP) + " TP to buy JDE Superform lvl 1 (Full Power Perfect)"));
			} else if (TP >= JdamCoreHandler.CostBioAnd[2] && JdamTR == 1) {
				nbt.func_74768_a("JdamTR", 2);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (Semi Perfect)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CostBioAnd[2], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (Semi Perfect) for " + JdamCoreHandler.CostBioAnd[2] );
			} else if (TP < JdamCoreHandler.CostBioAnd [2] && JdamTR == 1) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[2]-TP) + " TP to buy Superform lvl 2 (Semi Perfect)"));
			} else if (TP >= JdamCoreHandler.CostBioAnd[3] && JdamTR == 2) {
				nbt.func_74768_a("JdamTR", 3);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (Perfect)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CostBioAnd[3], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (Perfect) for " + JdamCoreHandler.CostBioAnd[3] );
			} else if (TP < JdamCoreHandler.CostBioAnd [3] && JdamTR == 2) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[3]-TP) + " TP to buy Superform lvl 3 (Perfect)"));
			} else if (TP >= JdamCoreHandler.CostBioAnd[4] && JdamTR == 3) {
				nbt.func_74768_a("JdamTR", 4);
				player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (Super Perfect)"));
				JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint")-JdamCoreHandler.CostBioAnd[4], player, "jrmcTpint");
				System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (Super Perfect) for " + JdamCoreHandler.CostBioAnd[4] );
			} else if (TP < JdamCoreHandler.CostBioAnd [4] && JdamTR == 3) {
				player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[4]-TP) + " TP to buy Superform lvl 4 (Super Perfect)"));
			}
		}
	}
}
