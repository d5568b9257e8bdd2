/*
 * Tracks per-world outbreak state that is saved with the level: a day count, night and blood-moon
 * flags, a final lock, and a contamination value per chunk. The level calls tick once per server
 * tick. The day advances only when time moves forward one tick at a time, and tick fires new-day
 * and night-start events. On fixed intervals it also spawns mutant zombies near players, spreads
 * and decays contamination, and applies effects. Spawns and nearby mutants raise chunk
 * contamination, which in turn weakens players standing in those chunks.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class ParasiticOutbreakSystem extends SavedData {
    /**
     * Maps a packed key from chunkKey to a contamination level. Merged values are capped at 100,
     * and entries that fall to 0 are removed rather than stored.
     */
    private final Map<Long, Integer> contamination = new HashMap<>();
    /**
     * Only day, the night flags, finalLocked and the contamination map are saved. tick,
     * lastDayTime, naturalDayTicks and giantWaveBudget restart on each load. A day of -1 comes
     * only from a fresh instance that tick has not yet dated.
     */
    private long day = -1; private int tick = 0; private boolean bloodMoonNight = false, night = false, finalLocked = false;
    private long lastDayTime = Long.MIN_VALUE; private int naturalDayTicks = 0; private int giantWaveBudget = 0;

    /**
     * Fetches or creates the instance stored under "jbtd_outbreak", using load for saved data and
     * the no-argument constructor otherwise.
     */
    public static ParasiticOutbreakSystem of(ServerLevel level) { return level.m_8895_().m_164861_(ParasiticOutbreakSystem::load, ParasiticOutbreakSystem::new, "jbtd_outbreak"); }
    public static ParasiticOutbreakSystem load(CompoundTag tag) { ParasiticOutbreakSystem s = new ParasiticOutbreakSystem(); s.day = tag.m_128454_("Day"); s.bloodMoonNight = tag.m_128471_("BloodMoonNight"); s.night = tag.m_128471_("Night"); s.finalLocked = tag.m_128471_("FinalLocked"); ListTag l = tag.m_128437_("Contamination", 10); for (int i=0;i<l.size();i++){CompoundTag t=l.m_128728_(i); s.contamination.put(t.m_128454_("Chunk"), t.m_128451_("Value")); } return s; }
    @Override public CompoundTag m_7176_(CompoundTag tag) { tag.m_128356_("Day", day); tag.m_128379_("BloodMoonNight", bloodMoonNight); tag.m_128379_("Night", night); tag.m_128379_("FinalLocked", finalLocked); ListTag l=new ListTag(); for(Map.Entry<Long,Integer> e:contamination.entrySet()){CompoundTag t=new CompoundTag(); t.m_128356_("Chunk", e.getKey()); t.m_128405_("Value", e.getValue()); l.add(t);} tag.m_128365_("Contamination", l); return tag; }

    /**
     * With tiers disabled every caller sees T0. Otherwise the tier comes from the day, with the
     * unset value -1 treated as day 0.
     */
    public DayTier dayTier(){ return ModConfig.tiers()? DayTier.forDay(day<0?0:day): DayTier.T0; }
    public long day(){ return Math.max(0,day); }
    public boolean isBloodMoon(){ return bloodMoonNight; }
    public boolean locked(){ return finalLocked; }
    public int contaminationAt(BlockPos p){ return contamination.getOrDefault(chunkKey(p),0); }
    /**
     * Non-positive amounts and a disabled base-defense setting are ignored. The sum with any
     * existing value is capped at 100, so adding 30 to 85 stores 100.
     */
    public void addContamination(BlockPos p, int a){ if(!ModConfig.baseDefense()||a<=0)return; contamination.merge(chunkKey(p),a,(o,n)->Math.min(100,o+n)); m_77762_(); }
    /**
     * Works in chunk units over a square of (2·radius+1)² chunks; radius 1 at block x=35 covers
     * chunk columns 1 to 3. Absent chunks stay absent, and a chunk dropping to 0 is removed.
     */
    public void purify(BlockPos center, int radius, int amount){ if(!ModConfig.baseDefense())return; int cx=center.m_123341_()>>4,cz=center.m_123343_()>>4; for(int x=cx-radius;x<=cx+radius;x++) for(int z=cz-radius;z<=cz+radius;z++){ long k=chunkKey(x,z); Integer v=contamination.get(k); if(v!=null){int nv=Math.max(0,v-amount); if(nv==0)contamination.remove(k); else contamination.put(k,nv);} } m_77762_(); }

    public void tick(ServerLevel level) {
        tick++; long gt=level.m_46468_();
        // The first tick after loading has no previous time. It syncs the in-day counter to time
        // modulo 24000 and, only for undated data, sets day to time/24000+1, so time 30000 gives
        // day 2. Afterwards only a one-tick step advances the counter and rolls a new day at
        // 24000. Any other jump just resyncs the counter and leaves the day unchanged.
        if(lastDayTime==Long.MIN_VALUE){lastDayTime=gt;naturalDayTicks=(int)Math.floorMod(gt,24000L);if(day<0){day=gt/24000L+1;broadcast(level,Component.m_237110_("jbtd.message.new_day",day));ModNetwork.sendDayToAll(day);m_77762_();}}
        else if(gt==lastDayTime+1){naturalDayTicks++;if(naturalDayTicks>=24000){naturalDayTicks-=24000;day++;onNaturalNewDay(level);}}
        else if(gt!=lastDayTime){naturalDayTicks=(int)Math.floorMod(gt,24000L);}
        // Night spans 13000 to 22999 of each 24000-tick cycle. onNightStart fires only on entering
        // night, and leaving night clears the blood-moon flag.
        lastDayTime=gt; boolean nowNight=(gt%24000) >= 13000 && (gt%24000) < 23000; if(nowNight!=night){night=nowNight; if(night)onNightStart(level); else{bloodMoonNight=false;m_77762_();}}
        // The unsaved counter drives four schedules: spawning every 40 ticks (skipped once
        // locked), ground contamination every 100, player effects every 20 and decay every 600.
        if(tick%40==0&&ModConfig.spawning()&&!finalLocked) spawnNearPlayers(level); if(tick%100==0) contaminateGround(level); if(tick%20==0) updatePlayers(level); if(tick%600==0) decayContamination(); }
    /**
     * Reached only from a natural rollover in tick, so the day-50 single boss and the day-100
     * final wave of three never fire when the day is first derived after load.
     */
    private void onNaturalNewDay(ServerLevel level){ broadcast(level,Component.m_237110_("jbtd.message.new_day",day)); announceSunrise(level); if(ModConfig.baseDefense()&&DayTier.forDay(day).has(DayTier.F_FOODROT)) for(ServerPlayer p:level.m_8795_(x->true)) rotFood(p); if(ModConfig.tiers()){ if(day==50) spawnBosses(level,1,false); else if(day==100) spawnBosses(level,3,true);} m_77762_(); }
    private void announceSunrise(ServerLevel level) {
        Component main = Component.m_237110_("jbtd.hud.day_title", day);
        Component sub = Component.m_237115_(level.m_46471_() ? "jbtd.hud.weather_rain" : "jbtd.hud.weather_sunny");
        for (ServerPlayer p : level.m_7654_().m_6846_().m_11314_()) {
            // Fade-in, stay and fade-out times of 10, 80 and 20 ticks are sent before the subtitle
            // and title text.
            p.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(10, 80, 20));
            p.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(sub));
            p.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(main));
        }
        ModNetwork.sendDayToAll(day);
    }
    /**
     * From day 100 every qualifying night is a blood moon; before that each night rolls a 15%
     * chance. The horde spawns whether or not a blood moon was rolled.
     */
    private void onNightStart(ServerLevel level){ if(finalLocked||!ModConfig.tiers())return; DayTier t=dayTier(); if(t.has(DayTier.F_BLOODMOON)){ bloodMoonNight = day>=100 || level.f_46441_.m_188501_()<0.15F; if(bloodMoonNight)broadcast(level,Component.m_237115_("jbtd.message.blood_moon")); m_77762_(); } if(t.has(DayTier.F_HORDE)) spawnHorde(level); }
    /**
     * Each player gets one roll: chance 0.04 by day, 0.28 at night and 0.56 on a blood moon. The
     * roll is skipped if the box around the player already holds 2, 7 or 12 live mutants
     * respectively. Up to eight surface points 26 to 44 blocks away are tried, and the first
     * accepted spawn adds contamination (4 at night, 1 by day) and ends that player's attempts.
     */
    private void spawnNearPlayers(ServerLevel level){ double chance = night?0.28:0.04; if(bloodMoonNight) chance*=2.0; for(ServerPlayer player:level.m_8795_(x->true)){ AABB b=player.m_20191_().m_82377_(48,24,48); List<Entity> existing=level.m_6249_(null,b,e->e instanceof MutantZombieEntity&&e.m_6084_()); int allow=bloodMoonNight?12:(night?7:2); if(existing.size()>=allow||level.f_46441_.m_188500_()>chance) continue; Vec3 c=player.m_146892_(); for(int i=0;i<8;i++){ double a=level.f_46441_.m_188500_()*Math.PI*2, d=26+level.f_46441_.m_188500_()*18; BlockPos p=level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,BlockPos.m_274561_(c.f_82479_+Math.cos(a)*d,c.f_82480_,c.f_82481_+Math.sin(a)*d)); if(spawnableSurface(level,p)&&level.m_6249_(null,new AABB(p).m_82377_(1,2,1),e->e instanceof MutantZombieEntity).isEmpty()){ MutantZombieEntity z=ModSpecialSpawns.create(level,p,false); if(z!=null&&level.m_7967_(z)){ addContamination(p,night?4:1); break; } } } } }
    /**
     * The cap of 16 is shared by all players, so the first player can use all of it within 64
     * attempts, 18 to 32 blocks out, and later players then get none.
     */
    private void spawnHorde(ServerLevel level){ int total=0; for(ServerPlayer p:level.m_8795_(x->true)) for(int i=0;i<64&&total<16;i++){ double a=level.f_46441_.m_188500_()*Math.PI*2, d=18+level.f_46441_.m_188500_()*14; BlockPos pos=level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,BlockPos.m_274561_(p.m_20185_()+Math.cos(a)*d,p.m_20186_(),p.m_20189_()+Math.sin(a)*d)); if(spawnableSurface(level,pos)){MutantZombieEntity z=ModSpecialSpawns.create(level,pos,true); if(z!=null&&level.m_7967_(z)) total++;} } }
    /**
     * Besides the height band -60..280 and the checks on this block, the one above and the one
     * below, a point within radius 6 of a registered UV lamp is refused.
     */
    private boolean spawnableSurface(ServerLevel l,BlockPos p){ return p.m_123342_()>=-60&&p.m_123342_()<=280&&l.m_46859_(p)&&l.m_46859_(p.m_7494_())&&l.m_8055_(p.m_7495_()).m_60796_(l,p.m_7495_())&&!UvLampRegistry.hasLampWithin(l,p,6); }
    /**
     * Counts live giants within 64 blocks, and three or more blocks any reservation. When none
     * remain the budget refills to 3, so a wave allows at most three reservations until the area
     * clears. For example, a call with no giants sets the budget to 3, returns true and leaves 2.
     * The budget is shared by every position and is not saved.
     */
    public boolean tryReserveGiantSlot(ServerLevel level, BlockPos p){ int count = level.m_6443_(GiantZombieEntity.class, new AABB(p).m_82377_(64,64,64), LivingEntity::m_6084_).size(); if(count>=3) return false; if(count==0) giantWaveBudget=3; if(giantWaveBudget<=0) return false; giantWaveBudget--; return true; }
    /**
     * A mutant near two players is rolled twice, each roll a 6% chance of adding 2 to its chunk.
     */
    private void contaminateGround(ServerLevel level){ for(ServerPlayer player:level.m_8795_(p->true)){ for(Entity e:level.m_6249_(null,player.m_20191_().m_82377_(64,32,64),x->x instanceof MutantZombieEntity&&x.m_6084_())) if(level.f_46441_.m_188501_()<0.06F) addContamination(e.m_20183_(),2); } }
    /**
     * Each entry loses 1 per call, so a full 100 fades after 100 calls, which is 60000 ticks.
     */
    private void decayContamination(){ if(contamination.isEmpty())return; contamination.replaceAll((k,v)->Math.max(0,v-1)); contamination.entrySet().removeIf(e->e.getValue()==0); m_77762_(); }
    /**
     * Effects last 80 ticks but are reapplied every 20, so they persist while the player stays in
     * a chunk at 55 or more. tick%80 holds on every fourth call. The blood-moon mark is refreshed
     * the same way and removed once the blood moon ends.
     */
    private void updatePlayers(ServerLevel level){ for(ServerPlayer player:level.m_8795_(p->true)){ int k=contaminationAt(player.m_20183_()); if(k>=55&&ModConfig.baseDefense()){ player.m_7292_(new MobEffectInstance(MobEffects.f_19597_,80,0,true,false)); player.m_7292_(new MobEffectInstance(MobEffects.f_19613_,80,0,true,false)); if(tick%80==0) player.m_36399_(0.05F);} if(bloodMoonNight&&ModConfig.tiers()) player.m_7292_(new MobEffectInstance(ModTypes.BLOOD_MOON_MARK.get(),60,0,true,false)); else if(player.m_21023_(ModTypes.BLOOD_MOON_MARK.get())) player.m_21195_(ModTypes.BLOOD_MOON_MARK.get()); } }
    /**
     * Each qualifying stack has a 20% chance to become Items.f_42583_ with the same count. That
     * item is one of the five excluded, so converted stacks are never rolled again.
     */
    public static void rotFood(ServerPlayer player){ Inventory inv=player.m_150109_(); for(int i=0;i<inv.m_6643_();i++){ ItemStack s=inv.m_8020_(i); if(!s.m_41619_()&&s.m_41614_()){ Item item=s.m_41720_(); if(item!=Items.f_42583_&&item!=Items.f_42591_&&item!=Items.f_42675_&&item!=Items.f_42529_&&item!=Items.f_42730_&&player.m_9236_().f_46441_.m_188501_()<0.20F) inv.m_6836_(i,new ItemStack(Items.f_42583_,s.m_41613_())); } } }
    /**
     * Each boss picks a random player and tries 24 heightmap points 20 to 46 blocks out. The 2500
     * squared-distance limit also rejects points over 50 blocks away once height differences
     * count. If no point is valid it falls back to the player's column. Only ParasiteBossEntity
     * results count toward the broadcast.
     */
    private void spawnBosses(ServerLevel level,int count,boolean finalWave){ List<ServerPlayer> players=level.m_8795_(p->true); if(players.isEmpty())return; int spawned=0; for(int i=0;i<count;i++){ ServerPlayer base=players.get(level.f_46441_.m_188503_(players.size())); BlockPos center=null; for(int attempt=0;attempt<24&&center==null;attempt++){ double angle=level.f_46441_.m_188500_()*Math.PI*2; double dist=20+level.f_46441_.m_188500_()*26; BlockPos p=level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,BlockPos.m_274561_(base.m_20185_()+Math.cos(angle)*dist,base.m_20186_(),base.m_20189_()+Math.sin(angle)*dist)); if(p.m_123331_(base.m_20183_())<=2500&&level.m_46859_(p)&&level.m_46859_(p.m_7494_())&&level.m_8055_(p.m_7495_()).m_60796_(level,p.m_7495_())) center=p; } if(center==null) center=level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,base.m_20183_().m_6630_(2)); Entity boss=ModEntities.BOSS.get().m_262496_(level,center,MobSpawnType.EVENT); if(boss instanceof ParasiteBossEntity parasite){ if(finalWave)parasite.markNaturalFinal(); parasite.m_21530_(); spawned++; } } if(spawned>0)broadcast(level,Component.m_237115_("jbtd.message.boss_spawn")); }
    /**
     * The lock stops periodic spawning and makes onNightStart return early for the rest of the
     * save.
     */
    public void lockAfterBoss(ServerLevel level){ finalLocked=true; bloodMoonNight=false; m_77762_(); broadcast(level,Component.m_237115_("jbtd.message.locked")); }
    private static void broadcast(ServerLevel l,Component c){ l.m_7654_().m_6846_().m_240416_(c,false); }
    private static long chunkKey(BlockPos p){ return chunkKey(p.m_123341_()>>4,p.m_123343_()>>4); }
    /**
     * z is masked to 32 bits so a negative z cannot sign-extend over x; chunk (2, -1) packs to
     * 0x2FFFFFFFF.
     */
    private static long chunkKey(int x,int z){ return (((long)x)<<32) ^ (z & 0xffffffffL); }
}
