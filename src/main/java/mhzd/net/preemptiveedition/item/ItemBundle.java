/*
 * Implements a bundle item that stores other stacks in its NBT tag. Each stored stack costs space
 * in proportion to how close it is to a full stack, and the total cost is capped at MAX_SPACE.
 * BundleItemStackHandler rebuilds the contents from a stack's tag for each operation and writes
 * them back with an occupy total, which drives the fill model property and the durability bar.
 * Using the bundle in hand empties it into the player's inventory. Right clicks in inventory
 * screens are handled after the game applies them: on the server, a Netty handler on each player's
 * connection records the button of each window click packet and, as a container listener, rewrites
 * the changed slot and the cursor to move items into or out of a bundle. On the client,
 * ClientInventoryListener does the same for the creative screen, keyed on the last mouse button
 * event.
 */
package mhzd.net.preemptiveedition.item;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.ModUtils;
import mhzd.net.preemptiveedition.util.NBTUtils;
import mhzd.net.preemptiveedition.util.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemShulkerBox;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketCreativeInventoryAction;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Mouse;

@Mod.EventBusSubscriber
public class ItemBundle extends ItemBase {
	private static final Logger log = LogManager.getLogger();
	/**
	 * This is both the total weighted space of one bundle and its slot count; a full stack of any
	 * item costs exactly this much.
	 */
	public static int MAX_SPACE = 64;

	public ItemBundle(String name) {
		super(name);
		// Bundles never stack, so each stack carries its own contents tag.
		func_77625_d(1);

		// 物品の充填状態をレンダリングで反映させる
		func_185043_a(new ResourceLocation("filled"), (stack, world, entity) -> getFilled(stack.func_77978_p()));
	}

	/**
	 * Fraction of space used, taken from the occupy value that serializeNBT writes, with 0 as the
	 * default. For example, occupy 48 gives 48 / 64 = 0.75.
	 */
	public static float getFilled(@Nullable NBTTagCompound nbt) {
		var occupy = NBTUtils.getValue(nbt, "occupy", 0);
		return (float) occupy / MAX_SPACE;
	}

	/**
	 * Using a non-empty bundle empties it. On the server the contents go into the player's
	 * inventory, with anything that does not fit dropped, and a copy carrying the emptied tag is
	 * returned as the held stack. The client returns the stack unchanged.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack item = playerIn.func_184586_b(handIn);

		// An empty bundle does nothing but still reports success.
		if (getFilled(item.func_77978_p()) == 0) return new ActionResult<>(EnumActionResult.SUCCESS, item);

		if (!worldIn.field_72995_K) {
			var handler = new BundleItemStackHandler(item);
			bundleRelease(handler, playerIn.field_71071_by);
			// The tag is set on a copy, so only the returned stack carries the emptied contents.
			ItemStack cp = item.func_77946_l();
			cp.func_77982_d(handler.serializeNBT());
			return new ActionResult<>(EnumActionResult.SUCCESS, cp);
		}

		return new ActionResult<>(EnumActionResult.SUCCESS, item);
	}

	/**
	 * The bar shows only for a partly filled bundle; empty (0) and full (1) hide it.
	 */
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		var filled = getFilled(stack.func_77978_p());
		return filled > 0 && filled < 1;
	}

	/**
	 * Bar length is the free fraction, so a bundle that is 0.75 full shows a 0.25 bar.
	 */
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		return 1 - getFilled(stack.func_77978_p());
	}

	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		// Hue runs from 0 (red, bundle full) to 1/3 (green, bundle empty) at full saturation and
		// brightness. With 0.25 free, the hue is 0.083.
		return MathHelper.func_181758_c(Math.max(0, (float) getDurabilityForDisplay(stack)) / 3, 1, 1);
	}

	/**
	 * Empty stacks, other bundles and shulker boxes are refused, so this check keeps either kind
	 * of container item out of a bundle.
	 */
	public static boolean bundleCanHold(ItemStack itemStack) {
		if (itemStack.func_190926_b()) return false;
		if (itemStack.func_77973_b() == ModItem.BUNDLE) return false;
		if (itemStack.func_77973_b() instanceof ItemShulkerBox) return false;
		return true;
	}

	// 詰められたアイテムを放出する
	static void bundleRelease(BundleItemStackHandler handler, InventoryPlayer inventory) {
		// Takes each slot out whole, moves it into the player's inventory and drops through the
		// inventory's player whatever did not fit. The handler is left empty, so callers must
		// write its serializeNBT back onto the bundle.
		for (var i = 0; i < handler.getSlots(); i++) {
			var item = handler.extractItem(i, Integer.MAX_VALUE, false);
			inventory.func_70441_a(item);
			if (!item.func_190926_b()) {
				inventory.field_70458_d.func_71019_a(item, false);
			}
		}
	}

	// アイテムをマージする余りを返す
	static ItemStack bundlePutItemStack(BundleItemStackHandler handler, ItemStack item) {
		// Works in two passes. The first tops up slots that already hold items, so like items
		// merge into existing stacks; the second places whatever is left in any slot. Each insert
		// is capped by getStackLimit, so weighted space, not slot count, is the limit. Returns the
		// part that did not fit, which is empty when everything went in.
		for (var i = 0; i < handler.getSlots(); i++) {
			var merge = handler.getStackInSlot(i);
			if (!merge.func_190926_b()) {
				item = handler.insertItem(i, item, false);
				// Stops early once everything is placed.
				if (item.func_190926_b()) break;
			}
		}
		for (var i = 0; i < handler.getSlots() && !item.func_190926_b(); i++) {
			item = handler.insertItem(i, item, false);
		}
		return item;
	}

	// スタックアイテムを吸い込みえるインベントリ
	public static class BundleItemStackHandler extends ItemStackHandler {
		/**
		 * Holds MAX_SPACE slots, but total contents are bounded by weighted space rather than slot
		 * count. A stack without a tag starts empty. The stack's other tag data (such as its name)
		 * is kept for serializeNBT.
		 */
		private final NBTTagCompound tag;

		public BundleItemStackHandler(ItemStack stack) {
			super(MAX_SPACE);
			NBTTagCompound nbt = stack.func_77978_p();
			// Works on a copy of the tag, so the stack itself only changes when a caller sets
			// serializeNBT's result back on it.
			tag = nbt == null ? new NBTTagCompound() : nbt.func_74737_b();
			if (nbt != null) {
				// Loads the stored slots from that tag; a tagless bundle skips this and starts
				// with every slot empty.
				deserializeNBT(nbt);
			}
		}

		@Override
		protected int getStackLimit(int slot, @Nonnull ItemStack stack) {
			// Items allowed in this slot, its own stack included, from the space the other slots
			// leave, where each item weighs MAX_SPACE / max stack size. With 40 taken by other
			// slots and a max of 16, that is 24 / 4 = 6.
			var occupySpace = getOccupySpace() - getOccupySpace(getStackInSlot(slot));
			var remain = MAX_SPACE - occupySpace;
			// The double division keeps fractional weights such as 64 / 3, and flooring allows an
			// item only when its whole weight fits.
			return (int) Math.floor(remain / ((double) MAX_SPACE / stack.func_77976_d()));
		}

		private int getOccupySpace(ItemStack stack) {
			if (stack.func_190926_b()) return 0;
			// Space taken, rounded up. 5 items with a max of 16 take ceil(4 * 5) = 20; a full
			// stack always takes MAX_SPACE.
			return (int) Math.ceil((double) MAX_SPACE / stack.func_77976_d() * stack.func_190916_E());
		}

		/**
		 * Total weighted space over the stacks ModUtils.iter yields for this handler; serializeNBT
		 * saves it as occupy.
		 */
		private int getOccupySpace() {
			var count = 0;
			for (var stack : ModUtils.iter(this)) {
				count += getOccupySpace(stack);
			}
			return count;
		}


		@Override
		public NBTTagCompound serializeNBT() {
			// Starts from the original tag so other data survives. It then overlays the slot data
			// from ItemStackHandler and finally the fresh occupy total that getFilled reads.
			var nbt = tag.func_74737_b();
			nbt.func_179237_a(super.serializeNBT());
			nbt.func_74768_a("occupy", getOccupySpace());
			return nbt;
		}
	}


	/**
	 * Login installs the connection handler and hooks it to the player's own inventory container.
	 */
	@SubscribeEvent
	public static void intercept(PlayerEvent.PlayerLoggedInEvent event) {
		installListener((EntityPlayerMP) event.player);
	}

	/**
	 * Respawn creates a new player entity, so the handler must be pointed at it and added to that
	 * entity's new container.
	 */
	@SubscribeEvent
	public static void intercept(PlayerEvent.PlayerRespawnEvent event) {
		installListener((EntityPlayerMP) event.player);
	}

	@SubscribeEvent
	public static void intercept(PlayerContainerEvent.Open event) {
		// Only server players have the connection handler, so client-side events are ignored.
		if (!(event.getEntityPlayer() instanceof EntityPlayerMP)) return;
		EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
		// Relies on installListener having already added the handler named preemptiveedition to
		// this connection.
		ServerInventoryListener channelHandler = (ServerInventoryListener) player.field_71135_a.func_147362_b().channel().pipeline().get(Reference.MODID);
		// Adding the handler as a listener of the opened container lets that container's slot
		// changes reach func_71111_a.
		event.getContainer().func_75132_a(channelHandler);

	}

	// スロット書き換えイベントを組み込むインストール
	private static void installListener(EntityPlayerMP player) {
		// There is one handler per connection, stored under the mod id. Inserting it before
		// packet_handler means channelRead sees each click packet and records its button before
		// the game processes the click and reports slot changes.
		var pipeline = player.field_71135_a.func_147362_b().channel().pipeline();
		var handler = pipeline.get(Reference.MODID);
		ServerInventoryListener listener;
		if (handler == null) {
			listener = new ServerInventoryListener(player);
			pipeline.addBefore("packet_handler", Reference.MODID, listener);
		} else {
			// An existing handler is reused and retargeted, so a respawn never adds a second
			// handler to the pipeline.
			listener = (ServerInventoryListener) handler;
			listener.player = player;
		}
		// Listening to the player's inventory container covers clicks made while no other
		// container is open.
		player.field_71069_bz.func_75132_a(listener);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void intercept(GuiScreenEvent.InitGuiEvent.Post event) {
		// When the creative screen opens, this attaches the client listener to the player's
		// inventory container. It is removed first because Container.addListener rejects a
		// listener that is already present, and the screen can be initialized more than once.
		GuiScreen gui = event.getGui();
		if (gui instanceof GuiContainerCreative) {
			Container container = Minecraft.func_71410_x().field_71439_g.field_71069_bz;
			container.func_82847_b(ClientInventoryListener.INSTANCE);
			container.func_75132_a(ClientInventoryListener.INSTANCE);
		}
	}

	/**
	 * Sits in the connection pipeline to see incoming and outgoing packets and also listens to
	 * containers. preBtn holds the mouse button of the latest window click, or -1 once a bundle
	 * action has used it up.
	 */
	public static class ServerInventoryListener extends ChannelDuplexHandler implements IContainerListener {
		/**
		 * Not final, because installListener retargets it after a respawn.
		 */
		private EntityPlayerMP player;
		private int preBtn = -1;

		public ServerInventoryListener(EntityPlayerMP player) {
			this.player = player;
		}

		/**
		 * Only single-slot updates are acted on; the other listener callbacks are empty.
		 */
		@Override
		public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList) {

		}

		@Override
		public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack) {
			// Acts only when the last click was a right click (button 1); other clicks keep the
			// game's own result.
			if (preBtn != 1) return;

			log.debug("server content update {} {}", preBtn, slotInd);

			// hold is the cursor stack after the game has applied the click, and stack is the
			// slot's new content.
			ItemStack hold = player.field_71071_by.func_70445_o();

			// 持ってる物がバンドルの処理
			if (hold.func_77973_b() == ModItem.BUNDLE) {
				// 場所に何もないときは放出を試みる
				if (stack.func_190926_b()) {
					// An empty bundle has nothing to release, so the pending click is cleared and
					// the game's result stands.
					if (ItemBundle.getFilled(hold.func_77978_p()) <= 0) {
						preBtn = -1;
						return;
					}
					player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
					// The bundle goes into the clicked slot before release, so when that slot
					// belongs to the player's inventory, released items cannot land in it.
					containerToSend.func_75139_a(slotInd).func_75215_d(hold);
					var handler = new ItemBundle.BundleItemStackHandler(hold);
					ItemBundle.bundleRelease(handler, player.field_71071_by);
					// hold is now the object in the slot, so setting its tag here updates the
					// bundle in the slot.
					hold.func_77982_d(handler.serializeNBT());

					// preBtn is cleared before change detection runs, because that pass calls back
					// into this method for the slots rewritten here and must not handle them
					// again. The player's quantity-only flag is cleared so that those updates are
					// sent.
					preBtn = -1;
					player.field_71137_h = false;
					containerToSend.func_75142_b();
					return;
				}


				// 場所がバンドルアイテムを受け付けないときはキャンセル
				if (!ItemBundle.bundleCanHold(stack)) {
					return;
				}

				// 場所にマージ
				var bh = new ItemBundle.BundleItemStackHandler(hold);
				// The slot's stack goes into the held bundle, the bundle moves into the slot and
				// the leftover stays on the cursor. For example, 20 ender pearls (weight 4 each)
				// into a bundle with 32 space free: 8 fit and 12 stay on the cursor.
				var remain = ItemBundle.bundlePutItemStack(bh, stack);
				hold.func_77982_d(bh.serializeNBT());
				player.field_71071_by.func_70437_b(remain);
				containerToSend.func_75139_a(slotInd).func_75215_d(hold);

				preBtn = -1;
				player.field_71137_h = false;
				containerToSend.func_75142_b();
				return;
			}

			// 場所にあるものがバンドルの処理
			if (stack.func_77973_b() == ModItem.BUNDLE) {

				if (!ItemBundle.bundleCanHold(hold)) {
					return;
				}

				// Reverse case: the cursor stack goes into the bundle in the slot, the bundle
				// moves to the cursor and the leftover takes its place in the slot.
				var bh = new ItemBundle.BundleItemStackHandler(stack);
				var remain = ItemBundle.bundlePutItemStack(bh, hold);
				stack.func_77982_d(bh.serializeNBT());
				player.field_71071_by.func_70437_b(stack);
				containerToSend.func_75139_a(slotInd).func_75215_d(remain);

				preBtn = -1;
				player.field_71137_h = false;
				containerToSend.func_75142_b();
			}

		}

		@Override
		public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {

		}

		@Override
		public void func_175173_a(Container containerIn, IInventory inventory) {

		}

		@Override
		public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
			if (msg instanceof CPacketClickWindow) {
				// Records the button of every window click; each packet is passed on unchanged.
				preBtn = ((CPacketClickWindow) msg).func_149543_e();
			}
			// Creative inventory actions are only logged.
			if (msg instanceof CPacketCreativeInventoryAction) {
				CPacketCreativeInventoryAction m = (CPacketCreativeInventoryAction) msg;
				log.debug("CPacketCreativeInventoryAction {}, {}", m.func_149627_c(), m.func_149625_d());
			}

			super.channelRead(ctx, msg);
		}

		@Override
		public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
			// Outgoing set-slot packets are logged and passed on unchanged.
			if (msg instanceof SPacketSetSlot) {
				SPacketSetSlot p = (SPacketSetSlot) msg;
				log.debug("SPacketSetSlot {} {}", p.func_149173_d(), p.func_149174_e());
			}
			super.write(ctx, msg, promise);
		}


	}

	// クリエイティブモード用のクライアント側リスナー
	@SideOnly(Side.CLIENT)
	@Mod.EventBusSubscriber(Side.CLIENT)
	public static class ClientInventoryListener implements IContainerListener {
		/**
		 * A single shared instance, so the creative screen hook can remove and re-add the same
		 * listener. Its action field is set by the mouse hook and read on each slot update.
		 */
		public static final ClientInventoryListener INSTANCE = new ClientInventoryListener();
		/**
		 * Last mouse button event seen by the screen, or null once a bundle action has used it.
		 */
		private MouseBtnAction action = null;

		@Override
		public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList) {

		}

		@Override
		public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack) {
			log.debug("client content update {}={}", slotInd, stack);
			EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
			// On right release, the items merge in whichever direction applies, the same two cases
			// as in the server listener. action is cleared before change detection, so the
			// re-entrant updates that pass triggers are ignored.
			if (action == MouseBtnAction.RIGHT_RELEASE) {
				ItemStack hold = player.field_71071_by.func_70445_o();
				if (hold.func_77973_b() == ModItem.BUNDLE && ItemBundle.bundleCanHold(stack)) {
					var bh = new ItemBundle.BundleItemStackHandler(hold);
					var remain = ItemBundle.bundlePutItemStack(bh, stack);
					hold.func_77982_d(bh.serializeNBT());
					player.field_71071_by.func_70437_b(remain);
					containerToSend.func_75139_a(slotInd).func_75215_d(hold);
					action = null;
					containerToSend.func_75142_b();
					return;
				}

				if (stack.func_77973_b() == ModItem.BUNDLE && ItemBundle.bundleCanHold(hold)) {
					var bh = new ItemBundle.BundleItemStackHandler(stack);
					var remain = ItemBundle.bundlePutItemStack(bh, hold);
					stack.func_77982_d(bh.serializeNBT());
					player.field_71071_by.func_70437_b(stack);
					containerToSend.func_75139_a(slotInd).func_75215_d(remain);
					action = null;
					containerToSend.func_75142_b();
					return;
				}

				return;
			}


			if (action == MouseBtnAction.RIGHT_PRESS) {
				// 持ってる物がバンドルなら放出を試みる
				ItemStack hold = player.field_71071_by.func_70445_o();
				if (hold.func_77973_b() == ModItem.BUNDLE) {
					if (ItemBundle.getFilled(hold.func_77978_p()) <= 0) {
						return;
					}
					// As on the server, the bundle is put into the updated slot before its
					// contents are released, and its tag is updated in place afterward.
					player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
					containerToSend.func_75139_a(slotInd).func_75215_d(hold);
					var handler = new ItemBundle.BundleItemStackHandler(hold);
					ItemBundle.bundleRelease(handler, player.field_71071_by);
					hold.func_77982_d(handler.serializeNBT());
					action = null;
					containerToSend.func_75142_b();
					return;
				}
			}


		}

		@Override
		public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {

		}

		@Override
		public void func_175173_a(Container containerIn, IInventory inventory) {

		}

		@SubscribeEvent
		public static void intercept(GuiScreenEvent.MouseInputEvent.Pre event) {
			// This fires before the screen handles the mouse input, so action is already set when
			// the click's slot updates arrive. LWJGL reports button 0 as left and 1 as right;
			// other values, including -1 for plain movement, leave action unchanged.
			int btn = Mouse.getEventButton();
			boolean state = Mouse.getEventButtonState();
			if (btn == 0) {
				INSTANCE.action = state ? MouseBtnAction.LEFT_PRESS : MouseBtnAction.LEFT_RELEASE;
			} else if (btn == 1) {
				INSTANCE.action = state ? MouseBtnAction.RIGHT_PRESS : MouseBtnAction.RIGHT_RELEASE;
			}
		}

		/**
		 * Left actions are recorded, but no branch of the listener acts on them.
		 */
		private enum MouseBtnAction {
			LEFT_PRESS, LEFT_RELEASE,
			RIGHT_PRESS, RIGHT_RELEASE;
		}

	}


}
