/*
 * Typed reads and writes of values in NBT compounds. Each nullable getter returns null when the
 * compound is null or the key is missing or holds the wrong tag type, and the matching getValue
 * overload swaps that null for a caller default. Block positions and int lists are stored as lists
 * of int tags, and object lists as lists of compounds built by a writer function and read back
 * through an init-then-fold pair. compute performs a read-modify-write of an int key.
 */
package mhzd.net.preemptiveedition.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;

public class NBTUtils {

	public static @Nullable Boolean getValueBoolean(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null){
			return null;
		}

		// Reads only when the key holds the tag type given by the code; otherwise null, which lets
		// the boolean overload fall back to its default.
		if (nbt.func_150297_b(key, 1)) {
			return nbt.func_74767_n(key);
		} else{
			return null;
		}
	}

	public static boolean getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final boolean defaultValue) {

		Boolean val = getValueBoolean(nbt, key);
		return val == null ? defaultValue : val;
	}



	public static @Nullable Integer getValueInt(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}

		// The same type code is checked before reading int, byte, float and long values.
		if (nbt.func_150297_b(key, 99)) {
			return nbt.func_74762_e(key);
		} else{
			return null;
		}
	}

	public static int getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final int defaultValue) {
		Integer ret = getValueInt(nbt, key);
		return ret == null ? defaultValue : ret;
	}

	public static @Nullable Byte getValueByte(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null){
			return null;
		}

		if (nbt.func_150297_b(key, 99)) {
			return nbt.func_74771_c(key);
		} else{
			return null;
		}
	}

	public static byte getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final byte defaultValue) {
		Byte ret = getValueByte(nbt, key);
		return ret == null ? defaultValue : ret;
	}

	public static @Nullable Float getValueFloat(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}

		if ( nbt.func_150297_b(key, 99)) {
			return nbt.func_74760_g(key);
		} else{
			return null;
		}
	}

	public static float getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final float defaultValue) {
		Float ret = getValueFloat(nbt, key);
		return ret == null ? defaultValue : ret;
	}

	public static @Nullable Long getValueLong(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}

		if (nbt.func_150297_b(key, 99)) {
			return nbt.func_74763_f(key);
		} else{
			return null;
		}
	}

	public static long getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final long defaultValue) {
		Long ret = getValueLong(nbt, key);
		return ret == null ? defaultValue : ret;
	}

	public static @Nullable UUID getValueUUID(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}

		if (nbt.func_186855_b(key)) {
			return nbt.func_186857_a(key);
		} else{
			return null;
		}
	}

	public static UUID getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final Supplier<UUID> defaultValue) {
		UUID ret = getValueUUID(nbt, key);
		// The supplier runs only when no UUID is stored, so a default such as a freshly generated
		// one is built only in that case.
		return ret == null ? defaultValue.get() : ret;
	}

	public static @Nullable String getValueString(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null){
			return null;
		}

		if ( nbt.func_150297_b(key, 8)) { // 8: string
			return nbt.func_74779_i(key);
		} else{
			return null;
		}
	}

	public static String getValue(
            final @Nullable NBTTagCompound nbt,
            final String key,
            final String defaultValue) {
		String ret = getValueString(nbt, key);
		return ret == null ? defaultValue : ret;
	}

	/**
	 * Delegates to getValueBlockPos, declared further down, which reads the three-int list that
	 * setValue writes.
	 */
	public static BlockPos getValue(
            final @Nullable NBTTagCompound nbt,
            final String key,
            final BlockPos defaultValue) {
		BlockPos pos = getValueBlockPos(nbt, key);
		return pos == null ? defaultValue : pos;
	}

	public static @Nullable ItemStack getValueItemStack(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}
		if (!nbt.func_150297_b(key, 10)) { // 10: compound
			return null;
		}

		NBTTagCompound tag = nbt.func_74775_l(key);
		// The stack is rebuilt from the stored compound, the form that setValue writes with
		// serializeNBT.
		return new ItemStack(tag);
	}

	public static ItemStack getValue(
        final @Nullable NBTTagCompound nbt,
        final String key,
		final ItemStack defaultValue) {
		ItemStack stack = getValueItemStack(nbt, key);
		return stack == null ? defaultValue : stack;
	}

    public static void setValue(
            final NBTTagCompound nbt,
            final String key,
            final ItemStack val) {
		// Empty stacks are not written and any earlier value under the key is left in place, so a
		// later read gives either null or the previous stack.
		if (!val.func_190926_b()) {
			nbt.func_74782_a(key, val.serializeNBT());
		}
	}

    public static void setValue(
            final NBTTagCompound nbt,
            final String key,
            final BlockPos val) {
		// Stored as a three-int list in x, y, z order; for example (10, 64, -5) becomes [10, 64,
		// -5], which getValueBlockPos reads back by index 0, 1 and 2.
		NBTTagList list = new NBTTagList();
		list.func_74742_a(new NBTTagInt(val.func_177958_n()));
		list.func_74742_a(new NBTTagInt(val.func_177956_o()));
		list.func_74742_a(new NBTTagInt(val.func_177952_p()));
		nbt.func_74782_a(key, list);
	}

	public static @Nullable BlockPos getValueBlockPos(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}
		if (nbt.func_150297_b(key, 9)) { // 9: list
			NBTTagList tagList = nbt.func_150295_c(key, 3);
			int x = tagList.func_186858_c(0);
			int y = tagList.func_186858_c(1);
			int z = tagList.func_186858_c(2);
			return new BlockPos(x, y, z);
		} else{
			return null;
		}
	}

    public static void setValue(
            final NBTTagCompound nbt,
            final String key,
            final List<Integer> val) {
		// An empty list writes nothing, so getValueListInt later returns null rather than an empty
		// list.
		if (val.isEmpty()) {
			return;
		}
		NBTTagList list = new NBTTagList();
		for (Integer e : val) {
			list.func_74742_a(new NBTTagInt(e));
		}
		nbt.func_74782_a(key, list);
	}

	public static @Nullable List<Integer> getValueListInt(
        final @Nullable NBTTagCompound nbt,
        final String key) {

		if (nbt == null) {
			return null;
		}
		if (nbt.func_150297_b(key, 9)) { // 9: list
			NBTTagList tagList = nbt.func_150295_c(key, 3);
			// The result list is sized up front and filled in stored order.
			int size = tagList.func_74745_c();
			List<Integer> ret = new ArrayList<Integer>(size);

			for (int i = 0; i < size; i++) {
				ret.add(tagList.func_186858_c(i));
			}

			return ret;
		}
		else{
			return null;
		}
	}


	public static<T> void setValue(
            final NBTTagCompound nbt,
            final String key,
            final @Nullable Iterable<T> list,
            final Function<T, NBTTagCompound> writer) {

		if (list == null) {
			return;
		}
		NBTTagList tagList = new NBTTagList();
		for (T e : list) {
			NBTTagCompound item = writer.apply(e);
			tagList.func_74742_a(item);
		}

		// A null or empty iterable leaves the key untouched, so a later read through getValueFold
		// gives null for it.
		if (tagList.func_82582_d()) {
			// List is empty
			return;
		}

		nbt.func_74782_a(key, tagList);
	}


	public static @Nullable <T> T getValueFold(
        final @Nullable NBTTagCompound nbt,
        final String key,
        final IntFunction<T> init,
        final Fold<T> fold) {

		if (nbt == null) {
			return null;
		}
		if (nbt.func_150297_b(key, 9)) { // 9: list
			NBTTagList tagList = nbt.func_150295_c(key, 10);
			int size = tagList.func_74745_c();
			// init receives the stored element count, for example to size a collection; fold is
			// then called once per compound with the accumulator, the compound and its zero-based
			// index.
			T ret = init.apply(size);

			for (int i = 0; i < size; i++) {
				NBTTagCompound item = tagList.func_150305_b(i);
				fold.each(ret, item, i);
			}

			return ret;
		}
		else{
			return null;
		}
	}

	public static NBTTagCompound createIfAbsent(
            final ItemStack itemStack) {

		// Reuses the stack's existing tag when there is one.
		NBTTagCompound compound = itemStack.func_77978_p();
		if (compound != null) {
			return compound;
		}

		compound = new NBTTagCompound();
		// The new compound is attached before it is returned, so writes into it land on the stack.
		itemStack.func_77982_d(compound);
		return compound;
	}

	/**
	 * Compute a value at a key.
	 *
	 * @return New value
	 */
	public static int compute(
            final NBTTagCompound nbt,
            final String key,
			final int defaultValue,
            final IntComputer fn) {
		// A missing key, or one holding a non-matching tag type, starts from defaultValue. In both
		// cases the result is written back as an int and returned. With default 0 and fn x -> x +
		// 1, a missing key becomes 1 and a stored 5 becomes 6.
		if (!nbt.func_150297_b(key, 99)) {
			int val = fn.apply(defaultValue);
			nbt.func_74768_a(key, val);
			return val;
		} else {
			int oldVal = nbt.func_74762_e(key);
			int newVal = fn.apply(oldVal);
			nbt.func_74768_a(key, newVal);
			return newVal;
		}
	}

	/**
	 * Transforms an int for compute: it receives the current or default value and returns the one
	 * to store.
	 */
	@FunctionalInterface
	public static interface IntComputer {
		int apply(int value);
	}

	/**
	 * Callback for getValueFold that changes the accumulator in place; since it returns nothing,
	 * the object from init is the final result.
	 */
	@FunctionalInterface
	public static interface Fold<T> {
		void each(final T acc, final NBTTagCompound item, final int index);
	}
}
