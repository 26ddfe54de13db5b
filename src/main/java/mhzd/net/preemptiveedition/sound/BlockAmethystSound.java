/*
 * Sound type for the amethyst block, built like the cluster sound type. The constructor fills the
 * base class slots with fixed events, and the five overridden getters replace each with a random
 * variant from a static picker, in the order break, step, place, break, step. Its break and place
 * sets are the AMETHYST_BREAK and AMETHYST_PLACE events. Steps come from the same fourteen
 * AMETHYST_STEP events the cluster uses.
 */
package mhzd.net.preemptiveedition.sound;

import java.util.Random;

import mhzd.net.preemptiveedition.init.ModSound;

import net.minecraft.block.SoundType;
import net.minecraft.util.SoundEvent;

public class BlockAmethystSound extends SoundType {


    /**
     * Shared instance at volume and pitch 1.0, made in the static initializer.
     */
    public static final SoundType BLOCK_AMETHYST;

    static {
        BLOCK_AMETHYST = new BlockAmethystSound(1.0f, 1.0f);
    }

    public BlockAmethystSound(float volumeIn, float pitchIn) {
        // The third argument here is STEP1, yet the overridden third getter returns a PLACE
        // variant, so that stored value is not what the getter hands out.
        super(volumeIn, pitchIn, ModSound.AMETHYST_BREAK1, ModSound.AMETHYST_STEP1, ModSound.AMETHYST_STEP1, ModSound.AMETHYST_BREAK1, ModSound.AMETHYST_STEP1);
    }


    @Override
    public SoundEvent func_185845_c() {
        return getRandomBreak();
    }

    @Override
    public SoundEvent func_185844_d() {
        return getRandomStep();
    }

    @Override
    public SoundEvent func_185841_e() {
        // Draws from AMETHYST_PLACE1 to AMETHYST_PLACE4, not from the STEP1 given to the
        // constructor.
        return getRandomPlace();
    }

    @Override
    public SoundEvent func_185846_f() {
        return getRandomBreak();
    }

    @Override
    public SoundEvent func_185842_g() {
        return getRandomStep();
    }

    public static SoundEvent getRandomBreak() {
        SoundEvent event = ModSound.AMETHYST_BREAK1;
        Random random = new Random();
        // Index 0 to 3, where only 1 to 3 match a case. Index 0 falls back to BREAK1, so each
        // variant is picked one time in four.
        int i = random.nextInt(4);
        switch (i){
            case 1:{
                event = ModSound.AMETHYST_BREAK2;
            }
            break;
            case 2:{
                event = ModSound.AMETHYST_BREAK3;
            }
            break;
            case 3:{
                event = ModSound.AMETHYST_BREAK4;
            }
            break;
        }
        return event;
    }

    public static SoundEvent getRandomStep() {
        SoundEvent event = ModSound.AMETHYST_STEP1;
        Random random = new Random();
        // Index n from 1 to 13 selects STEP n+1 and 0 keeps STEP1, so 13 gives STEP14. Each of the
        // fourteen events is equally likely.
        int i = random.nextInt(14);
        switch (i){
            case 1:{
                event = ModSound.AMETHYST_STEP2;
            }
            break;
            case 2:{
                event = ModSound.AMETHYST_STEP3;
            }
            break;
            case 3:{
                event = ModSound.AMETHYST_STEP4;
            }
            break;
            case 4:{
                event = ModSound.AMETHYST_STEP5;
            }
            break;
            case 5:{
                event = ModSound.AMETHYST_STEP6;
            }
            break;
            case 6:{
                event = ModSound.AMETHYST_STEP7;
            }
            break;
            case 7:{
                event = ModSound.AMETHYST_STEP8;
            }
            break;
            case 8:{
                event = ModSound.AMETHYST_STEP9;
            }
            break;
            case 9:{
                event = ModSound.AMETHYST_STEP10;
            }
            break;
            case 10:{
                event = ModSound.AMETHYST_STEP11;
            }
            break;
            case 11:{
                event = ModSound.AMETHYST_STEP12;
            }
            break;
            case 12:{
                event = ModSound.AMETHYST_STEP13;
            }
            break;
            case 13:{
                event = ModSound.AMETHYST_STEP14;
            }
            break;
        }
        return event;
    }

    public static SoundEvent getRandomPlace() {
        SoundEvent event = ModSound.AMETHYST_PLACE1;
        Random random = new Random();
        // Same four-way pick as for breaks, defaulting to PLACE1 on index 0.
        int i = random.nextInt(4);
        switch (i){
            case 1:{
                event = ModSound.AMETHYST_PLACE2;
            }
            break;
            case 2:{
                event = ModSound.AMETHYST_PLACE3;
            }
            break;
            case 3:{
                event = ModSound.AMETHYST_PLACE4;
            }
            break;
        }
        return event;
    }
}
