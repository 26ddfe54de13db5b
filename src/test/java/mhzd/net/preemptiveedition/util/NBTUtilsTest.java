/*
 * Checks NBTUtils reads and writes on one compound. A getter's result type follows its default,
 * numeric tags convert across widths, and a tag of an unrelated type gives the default. Null or
 * empty compounds give the default, or null for the list getters. The test also round-trips UUIDs,
 * strings, positions, item stacks and lists, and checks compute's read-modify-write.
 */
package mhzd.net.preemptiveedition.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import mhzd.net.preemptiveedition.TestGame;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NBTUtilsTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.SERVER);
    }

    @Test
    void valuesRoundTripAndDefault() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74774_a("byte", (byte) 7);
        nbt.func_74776_a("float", 2.5f);
        nbt.func_74772_a("long", 1L << 40);
        nbt.func_74768_a("int", 300);
        nbt.func_74757_a("bool", true);
        assertEquals(7, NBTUtils.getValue(nbt, "byte", 0));
        assertEquals(7L, NBTUtils.getValue(nbt, "byte", 0L));
        // Numbers convert as Java casts do: 2.5f read as an int truncates to 2.
        assertEquals(2, NBTUtils.getValue(nbt, "float", 0));
        assertEquals(2.5f, NBTUtils.getValue(nbt, "float", 0f));
        assertEquals(1L << 40, NBTUtils.getValue(nbt, "long", 0L));
        // 300 narrowed to a byte is 300 − 256 = 44.
        assertEquals((byte) 44, NBTUtils.getValue(nbt, "int", (byte) 0));
        assertTrue(NBTUtils.getValue(nbt, "bool", false));
        UUID id = UUID.randomUUID();
        nbt.func_186854_a("id", id);
        assertEquals(id, NBTUtils.getValue(nbt, "id", UUID::randomUUID));
        nbt.func_74778_a("s", "text");
        assertEquals("text", NBTUtils.getValue(nbt, "s", ""));
        // An int tag read with a String default gives the default, not the number as text.
        assertEquals("d", NBTUtils.getValue(nbt, "int", "d"));
        NBTUtils.setValue(nbt, "pos", new BlockPos(1, -2, 3));
        assertEquals(new BlockPos(1, -2, 3), NBTUtils.getValueBlockPos(nbt, "pos"));
        ItemStack stack = new ItemStack(Items.field_151069_bo, 3, 2);
        NBTUtils.createIfAbsent(stack).func_74768_a("k", 1);
        // The first call adds a tag to the stack and the second returns that same instance.
        assertSame(stack.func_77978_p(), NBTUtils.createIfAbsent(stack));
        NBTUtils.setValue(nbt, "item", stack);
        // The stack read back matches the one written: count 3, damage 2 and the k tag set above.
        assertTrue(ItemStack.func_77989_b(stack, NBTUtils.getValueItemStack(nbt, "item")));
        NBTUtils.setValue(nbt, "ints", List.of(4, 5, 6));
        assertEquals(List.of(4, 5, 6), NBTUtils.getValueListInt(nbt, "ints"));
        NBTUtils.setValue(nbt, "names", List.of("a", "b"), s -> {
            NBTTagCompound t = new NBTTagCompound();
            t.func_74778_a("n", s);
            return t;
        });
        // The fold takes a factory, here a constructor taking an int, and an accumulator called
        // with each compound and its index, which gives 0a and 1b.
        assertEquals(List.of("0a", "1b"), NBTUtils.getValueFold(nbt, "names", ArrayList<String>::new, (acc, t, i) -> acc.add(i + t.func_74779_i("n"))));
        // A missing key starts from the default 4; the function makes 5, which is stored. The next
        // call reads 5 and stores 6.
        assertEquals(5, NBTUtils.compute(nbt, "count", 4, x -> x + 1));
        assertEquals(6, NBTUtils.compute(nbt, "count", 4, x -> x + 1));
        assertEquals(6, nbt.func_74762_e("count"));

        BlockPos pos = new BlockPos(9, 9, 9);
        for (NBTTagCompound c : Arrays.asList(null, new NBTTagCompound())) {
            assertEquals(9, NBTUtils.getValue(c, "k", 9));
            assertEquals(9L, NBTUtils.getValue(c, "k", 9L));
            assertEquals((byte) 9, NBTUtils.getValue(c, "k", (byte) 9));
            assertEquals(9f, NBTUtils.getValue(c, "k", 9f));
            assertTrue(NBTUtils.getValue(c, "k", true));
            assertEquals(id, NBTUtils.getValue(c, "k", () -> id));
            assertEquals("d", NBTUtils.getValue(c, "k", "d"));
            assertEquals(pos, NBTUtils.getValue(c, "k", pos));
            assertSame(stack, NBTUtils.getValue(c, "k", stack));
            assertNull(NBTUtils.getValueListInt(c, "k"));
            assertNull(NBTUtils.getValueFold(c, "k", n -> "", (acc, t, i) -> {}));
        }
    }
}
