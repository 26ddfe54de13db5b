// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

public class FoodStats {
    private int field_75127_a = 20;
    private float field_75125_b = 5.0F;
    private float field_75126_c;

    // saturation grows by food * modifier * 2, never past the food level
    public void func_75122_a(int food, float saturationModifier) {
        field_75127_a = Math.min(food + field_75127_a, 20);
        field_75125_b = Math.min(field_75125_b + food * saturationModifier * 2.0F, field_75127_a);
    }

    public int func_75116_a() {
        return field_75127_a;
    }

    public void func_75114_a(int foodLevel) {
        field_75127_a = foodLevel;
    }

    public boolean func_75121_c() {
        return field_75127_a < 20;
    }

    public void func_75113_a(float exhaustion) {
        field_75126_c = Math.min(field_75126_c + exhaustion, 40.0F);
    }
}
