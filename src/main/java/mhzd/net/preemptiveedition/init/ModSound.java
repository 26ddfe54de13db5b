/*
 * Builds the mod's amethyst sound events as static constants, 31 in all, and appends each one to
 * LIST as it is created, so LIST holds them in declaration order.
 */
package mhzd.net.preemptiveedition.init;

import java.util.ArrayList;
import java.util.List;

import mhzd.net.preemptiveedition.util.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ModSound {
	/**
	 * This must stay declared above the constants. Static fields initialize in textual order, and
	 * create adds to this list, so declaring it later would leave it null when the first constant
	 * is built.
	 */
	public static final List<SoundEvent> LIST = new ArrayList<>();
	/**
	 * Numbered variants of one action, such as four breaks or fourteen steps, are separate events
	 * with one sound name each.
	 */
	public static final SoundEvent AMETHYST_BREAK1 = create("amethyst_break1");
	public static final SoundEvent AMETHYST_BREAK2 = create("amethyst_break2");
	public static final SoundEvent AMETHYST_BREAK3 = create("amethyst_break3");
	public static final SoundEvent AMETHYST_BREAK4 = create("amethyst_break4");
	public static final SoundEvent AMETHYST_CLUSTER_BREAK1 = create("amethyst_cluster_break1");
	public static final SoundEvent AMETHYST_CLUSTER_BREAK2 = create("amethyst_cluster_break2");
	public static final SoundEvent AMETHYST_CLUSTER_BREAK3 = create("amethyst_cluster_break3");
	public static final SoundEvent AMETHYST_CLUSTER_BREAK4 = create("amethyst_cluster_break4");
	public static final SoundEvent AMETHYST_CLUSTER_PLACE1 = create("amethyst_cluster_place1");
	public static final SoundEvent AMETHYST_CLUSTER_PLACE2 = create("amethyst_cluster_place2");
	public static final SoundEvent AMETHYST_CLUSTER_PLACE3 = create("amethyst_cluster_place3");
	public static final SoundEvent AMETHYST_CLUSTER_PLACE4 = create("amethyst_cluster_place4");
	public static final SoundEvent AMETHYST_PLACE1 = create("amethyst_place1");
	public static final SoundEvent AMETHYST_PLACE2 = create("amethyst_place2");
	public static final SoundEvent AMETHYST_PLACE3 = create("amethyst_place3");
	public static final SoundEvent AMETHYST_PLACE4 = create("amethyst_place4");
	public static final SoundEvent AMETHYST_SHIMMER = create("amethyst_shimmer");
	public static final SoundEvent AMETHYST_STEP1 = create("amethyst_step1");
	public static final SoundEvent AMETHYST_STEP2 = create("amethyst_step2");
	public static final SoundEvent AMETHYST_STEP3 = create("amethyst_step3");
	public static final SoundEvent AMETHYST_STEP4 = create("amethyst_step4");
	public static final SoundEvent AMETHYST_STEP5 = create("amethyst_step5");
	public static final SoundEvent AMETHYST_STEP6 = create("amethyst_step6");
	public static final SoundEvent AMETHYST_STEP7 = create("amethyst_step7");
	public static final SoundEvent AMETHYST_STEP8 = create("amethyst_step8");
	public static final SoundEvent AMETHYST_STEP9 = create("amethyst_step9");
	public static final SoundEvent AMETHYST_STEP10 = create("amethyst_step10");
	public static final SoundEvent AMETHYST_STEP11 = create("amethyst_step11");
	public static final SoundEvent AMETHYST_STEP12 = create("amethyst_step12");
	public static final SoundEvent AMETHYST_STEP13 = create("amethyst_step13");
	public static final SoundEvent AMETHYST_STEP14 = create("amethyst_step14");

	/**
	 * The event's sound location is the mod id plus name, and its registry name is the bare name.
	 * Appending to LIST here means every constant built through create ends up in that list.
	 */
	private static SoundEvent create(String name) {
		var sound = new SoundEvent(new ResourceLocation(Reference.MODID, name)).setRegistryName(name);
		LIST.add(sound);
		return sound;
	}
}
