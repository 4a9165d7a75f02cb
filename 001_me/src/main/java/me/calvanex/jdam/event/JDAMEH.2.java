package me.calvanex.jdam.event;

import JinRyuu.DragonBC.common.Npcs.EntityDBCWildlife;
import JinRyuu.JRMCore.JRMCoreH;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

// Reacts when a player interacts with an entity, covering the Namekian heal,
// the absorb skill and the over charge skill.
public class JDAMEH
{
 @SubscribeEvent
 public void onClickPlayer(EntityInteractEvent event)
 {
  // Only player targets enter this block. Every interaction, with any entity, still reaches the
  // over charge section below.
  if(event.target instanceof EntityPlayerMP)
  {
   final EntityPlayerMP player = (EntityPlayerMP) event.entityPlayer;
   EntityPlayerMP target = (EntityPlayerMP) event.target;
   NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
   // Skill 4 selects the heal. Skill 6 selects both absorb and over charge.
   int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
   byte Race = JRMCoreH.getByte(player, "jrmcRace");
   int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
   
   // Absorb and its disabled message are checked outside this condition, so they apply on every
   // player click, not just this case.
   if(player.func_70093_af())
    {
     int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");
     // The disabled message goes out on every player click, whatever skill is selected.
     if(!JdamCoreHandler.EnJDSkil[2]) player.func_146105_b(new ChatComponentText("Namekian Healing is disabled!"));
     else if(NamHeaSkill == 1)
     if(Race == 3)
      {
       if(JdamSkillSelected == 4)
        {
         int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
         // The threshold is compared as a double. For example, Spi 10 needs Ki of at least 48, and
         // Spi 7 needs at least 33.6, so 34 or more.
         if(Ki >= (Spi * 4.8))
          {
           // The sound is played once in every server world, not just the player's own.
           for (final World world : MinecraftServer.func_71276_C().field_71305_c)
            {
               world.func_72956_a(player, "JDAM:NamekianHeal", 1.0F, 1.0F);
             }
          }
        }   
      }
   
   int JdamRace = nbt.func_74762_e("JdamRace");
   nbt.func_74762_e("MajAbsTmr");
   if(!JdamCoreHandler.EnJDSkil[3]) player.func_146105_b(new ChatComponentText("Absorb is disabled!"));
   else if(JdamSkillSelected == 6)
    if(JdamRace == 1)
     {
      // Levels 1 to 4 move 30, 50, 70 or 90 percent of each target attribute to the player. Level
      // 0 only sends a message, and any other value does nothing.
      if(ConfigHandler.majAbsPwr == 0)
       {
        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb is disabled, sorry :("));
       }
      if(ConfigHandler.majAbsPwr == 1)
       {
        // The player's gain has to be read before the target's value is cut on the next line.
        // Swapping the two would base the gain on the reduced value. For example, with target 100
        // and player 50, the player ends at 80 and the target at 70.
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        // The two shares add back to the original total, less up to one point per side lost to the
        // int cast. For example, a target at 15 gives the player 4 and keeps 10.
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.7)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.7)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.7)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.7)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.7)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.3) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.7)), target, JRMCoreH.AttrbtNbtI[5]);
         // The timer goes to 1 after every absorb, on the same tag the over charge section reads.
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      if(ConfigHandler.majAbsPwr == 2)
       {
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.5)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.5)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.5)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.5)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.5)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.5) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.5)), target, JRMCoreH.AttrbtNbtI[5]);
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      if(ConfigHandler.majAbsPwr == 3)
       {
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.3)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.3)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.3)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.3)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.3)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.7) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.3)), target, JRMCoreH.AttrbtNbtI[5]);
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      if(ConfigHandler.majAbsPwr == 4)
       {
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])), player, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*(0.1)), target, JRMCoreH.AttrbtNbtI[0]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])), player, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*(0.1)), target, JRMCoreH.AttrbtNbtI[1]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])), player, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*(0.1)), target, JRMCoreH.AttrbtNbtI[2]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])), player, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*(0.1)), target, JRMCoreH.AttrbtNbtI[3]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])), player, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*(0.1)), target, JRMCoreH.AttrbtNbtI[4]);
        JRMCoreH.setInt((int) ((JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*0.9) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])), player, JRMCoreH.AttrbtNbtI[5]);
        JRMCoreH.setInt((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*(0.1)), target, JRMCoreH.AttrbtNbtI[5]);
         nbt.func_74768_a("MajAbsTmr", 1);
       }
      }
    }
   }
  
  
  // This section runs for every target type, including players that were just absorbed above.
  EntityPlayer player = event.entityPlayer;
  NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
  int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
  int JdamRace = nbt.func_74762_e("JdamRace");
  // This is read after the absorb block, so an absorb on this same click already makes it 1. The
  // click then gets the wait message.
  int MajAbsTmr = nbt.func_74762_e("MajAbsTmr");
  JdamCoreHandler.getBasePunchDamage(player);
  
  if(!JdamCoreHandler.EnJDSkil[1]) player.func_146105_b(new ChatComponentText("Over Chrage is disabled!"));
  else if(JdamSkillSelected == 6)
   if(JdamRace == 1)
   {
    // Over charge only proceeds while the timer is 0.
    if(MajAbsTmr == 0)
    {
     // The timer is set before the target type is checked, so clicking any entity starts the wait,
     // even one that grants nothing.
     nbt.func_74768_a("MajAbsTmr", 1);
     
      if (event.target instanceof EntityZombie)
       {
        // Indices 0 to 5 cover all six attributes in AttrbtNbtI.
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 20, player, JRMCoreH.AttrbtNbtI[i]);
        }
        // The flag is set only after the stats are granted, so the bonus is counted once per
        // click.
        event.target.field_70128_L = true;
       }
     if (event.target instanceof EntityCreeper)
       {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 20, player, JRMCoreH.AttrbtNbtI[i]);
        }
        event.target.field_70128_L = true;
       }
     if (event.target instanceof EntitySkeleton)
      {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 20, player, JRMCoreH.AttrbtNbtI[i]);
        }
       event.target.field_70128_L = true;
      }
    // Spiders give 16 per attribute, while zombies, creepers and skeletons give 20.
    if (event.target instanceof EntitySpider)
      {
        for(int i = 0; i <= 5; i += 1)
        {
         JRMCoreH.setInt(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + 16, player, JRMCoreH.AttrbtNbtI[i]);
        }
      event.target.field_70128_L = true;
      }
    
    if (event.target instanceof EntityDBCWildlife)
    {
     // The gain is a float that is added before the int cast, so the fraction is dropped. For
     // example, 100 + 35.5 stores 135.
     float HP = ( (EntityDBCWildlife)event.target).func_110138_aP();
      for(int i = 0; i <= 5; i += 1)
     {
      // The same HP value is added to all six attributes.
      JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) + HP), player, JRMCoreH.AttrbtNbtI[i]);
     }
     event.target.field_70128_L = true;
    }
    
    } else player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't absorb anyone for " + (6000-MajAbsTmr)/20 + " seconds"));
   }
  }
}
