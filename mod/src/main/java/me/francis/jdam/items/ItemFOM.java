package me.francis.jdam.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Food that, once eaten, adds whichever of three potion effects the player lacks.
 */
public class ItemFOM extends ItemFood
{
    /**
     * RegItems passes 0, 0.0F and false, which go straight to ItemFood.
     */
    public ItemFOM(int healAmount, float saturation, boolean isWolfsFavoriteMeat)
    {
        super(healAmount, saturation, isWolfsFavoriteMeat);

        this.func_77655_b("FOM");
        this.func_111206_d("jdam:fom");
        this.func_77848_i();
    }

    @Override
    public int func_77626_a(ItemStack item)
    {
        // The same value for every stack: 100 ticks, or 5 seconds at 20 ticks per second.
        return 100;
    }

    @Override
    public void func_77849_c(ItemStack item, World world, EntityPlayer player)
    {
        Potion potion1 = Potion.field_76430_j;
        Potion potion2 = Potion.field_76420_g;
        Potion potion3 = Potion.field_76424_c;

        // Only missing effects are added, so an effect the player already has keeps its current
        // timer and is not reapplied.
        if(player.func_70644_a(potion1) && player.func_70644_a(potion2) && player.func_70644_a(potion3))
        {
            //player already has all three forms
        }
        else if(player.func_70644_a(potion1) && player.func_70644_a(potion2)) //if player has form 1 and 2, add form 3
        {
            // 12 * 50 = 600 ticks, which is 30 seconds. The last argument is the amplifier.
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
        }
        else if(player.func_70644_a(potion1) && player.func_70644_a(potion3))  //if player has form 1 and 3, add form 2
        {
            // potion2 always gets amplifier 5000. potion1 gets 10 in this branch and 15 in the
            // others.
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, 5000));
        }
        else if(player.func_70644_a(potion2) && player.func_70644_a(potion3)) //if player has form 2 and 3, add form 1
        {
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 10));
        }
        else if(player.func_70644_a(potion1)) //if player has form 1, add forms 2 and 3
        {
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, 5000));
        }
        else if(player.func_70644_a(potion2)) //if player has form 2, add forms 1 and 3
        {
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
        }
        else if(player.func_70644_a(potion3)) //if player has form 3, add forms 1 and 2
        {
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, 5000));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
        }
        else //if player has no forms, add forms 1, 2, and 3
        {
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, 5000));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
        }
    }
}
