package net.minecraft.world.food;

// Stand-in.
public class FoodData {
    public int foodLevel = 20;
    public float saturationLevel = 5.0F;

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public void setSaturation(float saturationLevel) { this.saturationLevel = saturationLevel; }
}
